/*
 * Starts timeshift playback of an EPG listing when its item is clicked. It builds the stream URL
 * from the listing's start and stop timestamps, the channel's stream id and the account details
 * held by the guide activity's helper. Listings created with catchup false ignore clicks.
 */
package app.ui.guide;

import com.velvenor.app.ui.guide.AdapterEPG;
import com.velvenor.app.ui.guide.GuideActivity;
import com.velvenor.app.ui.player.PlayerExo;

import android.view.View;

import com.velvenor.app.data.model.guide.EpgListing;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class CatchupClickListener implements View.OnClickListener {
    public final AdapterEPG adapter;

    public final boolean catchup;

    public final EpgListing listing;

    public final int position;

    @Override
    public void onClick(View view) {
        if (this.catchup) {
            AdapterEPG.EpgCallback callback = adapter.listener;
            // The adapter's listener must be the GuideActivity itself, because this cast is what
            // gives access to helper and channel.
            GuideActivity activity = (GuideActivity) callback;
            Objects.requireNonNull(activity);
            // Timestamps are seconds and are scaled by 1000 for Date. For start 3600 and stop
            // 9000, duration is 5400 / 60 = 90 minutes, and integer division drops any leftover
            // seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH:mm", new Locale("en"));
            format.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
            format.setTimeZone(TimeZone.getTimeZone(activity.helper.getTimeZone()));
            format.format(new Date(Long.parseLong(listing.getStartTimestamp()) * 1000L));
            // The zone set above already gives the local start time.
            String start = format.format(new Date((Long.parseLong(listing.getStartTimestamp())) * 1000L));
            // Duration in minutes
            Long duration = (Long.parseLong(listing.getStopTimestamp()) - Long.parseLong(listing.getStartTimestamp())) / 60L;
            Long streamId = activity.channel.getStreamId();
            // Timeshift URL for the listing, played by PlayerExo
            String url = activity.helper.getUrl() + "/streaming/timeshift.php?username=" + activity.helper.getUserName() + "&password="
                    + activity.helper.getPassword() + "&stream=" + streamId + "&start=" + start + "&duration=" + duration;
            // The "epg" argument goes to the player along with the URL.
            PlayerExo.startWithUrl(activity, url, "epg");
        }
    }

    public CatchupClickListener(AdapterEPG adapter, boolean catchup, EpgListing listing, int position) {
        this.adapter = adapter;
        this.catchup = catchup;
        this.listing = listing;
        this.position = position;
    }
}
