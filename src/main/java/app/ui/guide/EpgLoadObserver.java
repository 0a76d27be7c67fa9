/*
 * Turns each EPG load result into guide screen state: a loading spinner, an error toast, a
 * no-content message or a list of listings. On success it drops listings that started more than
 * two days ago and writes the shortened list back into the loaded Epg. It then finds the first
 * listing that has not yet ended and gives the activity's list a new AdapterEPG scrolled to that
 * listing.
 */
package app.ui.guide;

import com.velvenor.app.ui.guide.AdapterEPG;
import com.velvenor.app.ui.guide.GuideActivity;

import android.util.Log;
import android.view.View;

import com.sdsmdg.tastytoast.TastyToast;
import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.data.model.guide.EpgListing;

import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Objects;
import java.util.TimeZone;

public final class EpgLoadObserver implements Observer {
    public final GuideActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        Objects.requireNonNull(activity);
        // Ordinal 0 shows the listings. 1 hides the spinner and shows the "Error happened"
        // message. 2 keeps the spinner.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    activity.epgLoading.setVisibility(View.VISIBLE);
                }
            } else {
                activity.epgLoading.setVisibility(View.GONE);
                TastyToast.makeText(activity, "Error happened", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
            }
        } else if (((Epg) resource.data).getEpgListings() != null) {
            activity.epgLoading.setVisibility(View.GONE);
            Epg data = (Epg) resource.data;
            ArrayList<EpgListing> recentListings = new ArrayList<>();
            if (!(data.getEpgListings() == null || data.getEpgListings().size() == 0)) {
                for (EpgListing epgListing : data.getEpgListings()) {
                    // Start timestamps are seconds, so they are scaled to milliseconds. Since
                    // 172800000 ms is 48 hours, a listing that started 47 hours ago is kept and
                    // one that started 49 hours ago is dropped.
                    Date date = new Date(Long.parseLong(epgListing.getStartTimestamp()) * 1000);
                    // Keep listings that started within the last two days
                    if (System.currentTimeMillis() - 172800000 < date.getTime()) {
                        recentListings.add(epgListing);
                    }
                }
                data.setEpgListings(recentListings);
                // Stays -1 when every kept listing has already ended, and that value still goes to
                // the adapter and to scrollToPosition.
                int currentIndex = -1;
                TimeZone timeZone = TimeZone.getTimeZone(activity.helper.getTimeZone());
                GregorianCalendar calendar = new GregorianCalendar(timeZone);
                calendar.setTimeInMillis(new Date().getTime());
                Log.e("Brazil", String.valueOf(calendar.getTimeInMillis()));
                Log.e("Egypt", String.valueOf(System.currentTimeMillis()));
                TimeZone.getTimeZone(activity.helper.getTimeZone());
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
                // The calendar's zone changes only its fields, so this is the current epoch time
                // in milliseconds.
                long now = calendar.getTimeInMillis();
                // First listing that has not ended yet
                Iterator<EpgListing> it = recentListings.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    EpgListing next = it.next();
                    // The first listing in list order whose stop, scaled from seconds, lies after
                    // now becomes current. With now at 10000 s, a listing stopping at 10001 s is
                    // picked.
                    if (Long.parseLong(next.getStopTimestamp()) * 1000 > now) {
                        currentIndex = recentListings.indexOf(next);
                        break;
                    }
                }
                // The new adapter receives the filtered list and the current index, and the list
                // then scrolls to that index.
                AdapterEPG adapterEPG = new AdapterEPG(activity, recentListings, currentIndex, activity, currentIndex);
                activity.epg_rv.setAdapter(adapterEPG);
                activity.epg_rv.getLayoutManager().scrollToPosition(currentIndex);
            }
            activity.no_content_txt.setVisibility(View.GONE);
        } else {
            activity.epgLoading.setVisibility(View.GONE);
            activity.no_content_txt.setVisibility(View.VISIBLE);
        }
    }

    public EpgLoadObserver(GuideActivity activity) {
        this.activity = activity;
    }
}
