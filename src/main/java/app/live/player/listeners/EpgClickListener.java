/*
 * Handles a click on an EPG row. When catchup is enabled, it takes the player from the adapter's
 * listener, parses the listing's timestamps, reads the stored time difference, and starts
 * PlayerExo on the listing's timeshift link with the tag "epg" if that link is non-empty. When
 * catchup is off, a click does nothing past the adapter null check.
 */
package app.live.player.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.live.AdapterEpg;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.player.PlayerExo;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class EpgClickListener implements View.OnClickListener {
    public final AdapterEpg epg;
    public final boolean catchupEnabled;
    public final EpgListing listing;

    public EpgClickListener(AdapterEpg epg, boolean catchupEnabled, EpgListing listing) {
        this.epg = epg;
        this.catchupEnabled = catchupEnabled;
        this.listing = listing;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(epg);
        if (catchupEnabled) {
            // The adapter's listener must be a LiveZalPlayer, or this cast throws
            // ClassCastException.
            LiveZalPlayer player = (LiveZalPlayer) epg.listener;
            Objects.requireNonNull(player);
            Locale locale = new Locale("en");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH:mm", locale);
            // Timestamps are seconds, hence the multiply by 1000; a non-numeric value throws
            // NumberFormatException even when the timeshift link is empty, because parsing comes
            // before the link check.
            long startMillis = Long.parseLong(listing.getStartTimestamp()) * 1000L;
            format.format(new Date(startMillis));
            long start = Long.parseLong(listing.getStartTimestamp());
            Objects.requireNonNull(player.userPrefs);
            SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // Start time shifted by the stored time difference
            long shiftedStartMillis = (start + sharedPreferences.getInt("Diffrence", 0)) * 1000L;
            format.format(new Date(shiftedStartMillis));
            long durationMinutes = (Long.parseLong(listing.getStopTimestamp()) - Long.parseLong(listing.getStartTimestamp())) / 60L;
            String timeshiftlink = listing.getTimeshiftlink();
            Log.e("playEpgListing", timeshiftlink);
            // An empty link means no catchup stream exists for this listing, so the click is
            // ignored.
            if (!timeshiftlink.isEmpty()) {
                PlayerExo.startWithUrl(player, timeshiftlink, "epg");
            }
        }
    }
}
