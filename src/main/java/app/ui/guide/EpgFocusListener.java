/*
 * Highlights an EPG item as focus moves. On focus gain it records the item as the adapter's
 * selected position and shows the listing's day in the guide activity's date field. A focused item
 * gets the plain background when available and a red-bordered one otherwise, and losing focus
 * always restores the plain border.
 */
package app.ui.guide;

import com.velvenor.app.ui.guide.AdapterEPG;
import com.velvenor.app.ui.guide.GuideActivity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.guide.EpgListing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class EpgFocusListener implements View.OnFocusChangeListener {
    public final AdapterEPG adapter;

    public final int position;

    public final boolean isAvailable;

    public final AdapterEPG.EpgListingViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(adapter);
        if (hasFocus) {
            adapter.selectedPosition = position;
            ViewGroup linear_epg_item = holder.linear_epg_item;
            Context context;
            int drawableRes;
            if (isAvailable) {
                context = adapter.context;
                drawableRes = R.drawable.guide_background;
            } else {
                context = adapter.context;
                drawableRes = R.drawable.guide_background_border_red;
            }
            linear_epg_item.setBackground((context.getDrawable(drawableRes)));
            // Only an empty list is guarded here. The position must still be a valid index into
            // adapter.listings, or get throws.
            if (adapter.listings.size() > 0) {
                AdapterEPG.EpgCallback callback = adapter.listener;
                EpgListing listing = adapter.listings.get(position);
                // As with the click listener, the adapter's listener must be the GuideActivity.
                GuideActivity activity = (GuideActivity) callback;
                Objects.requireNonNull(activity);
                // Shows the day of the focused listing
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", new Locale("en"));
                Date date;
                try {
                    // The start text must match a pattern whose hour field is 12-hour with no
                    // AM/PM marker, so a time such as 08:30:00 is read as morning. A parse failure
                    // prints the trace and returns before the date field changes.
                    date = format.parse(listing.getStart());
                } catch (ParseException e) {
                    // A start in another pattern leaves the shown day as it is.
                    e.printStackTrace();
                    return;
                }
                new SimpleDateFormat("hh:mm a", new Locale("en")).format(date);
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("en"));
                dayFormat.format(date);
                // The label holds a two-digit day, the full English month name and a four-digit
                // year.
                activity.date_tv.setText(dayFormat.format(date));
                activity.date_tv.setVisibility(View.VISIBLE);
            }

        } else {
            ViewGroup linear_epg_item = holder.linear_epg_item;
            Context context = adapter.context;
            // Unfocused items get the plain border whatever isAvailable says, so the red border
            // shows only while an item has focus.
            linear_epg_item.setBackground((context.getDrawable(R.drawable.guide_background_border)));

        }
    }

    public EpgFocusListener(AdapterEPG adapter, int position, boolean isAvailable, AdapterEPG.EpgListingViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.isAvailable = isAvailable;
        this.holder = holder;
    }
}
