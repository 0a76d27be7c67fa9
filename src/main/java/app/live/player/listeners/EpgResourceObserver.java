/*
 * Observes EPG load results and updates the player's guide in two passes over the same Resource,
 * both branching on the status ordinal. On ordinal 0 with data, the first pass groups listings
 * into midnight-to-midnight days, from five days before today to three after. It then sets up the
 * day and listing lists and shows today. The second pass switches the loading indicator and guide
 * layouts, empties both adapters on ordinal 2, and stores the listings before calling
 * updateEpgInfo. A null resource, or ordinal 0 without data, changes nothing.
 */
package app.live.player.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sdsmdg.tastytoast.TastyToast;
import com.velvenor.app.data.model.GuideDayModel;
import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.live.AdapterDays;
import com.velvenor.app.ui.live.AdapterEpg;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class EpgResourceObserver implements Observer {
    public final LiveZalPlayer player;

    public EpgResourceObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(Object o) {
        LiveZalPlayer liveZalPlayer = this.player;
        Resource resource = (Resource) o;
        Objects.requireNonNull(liveZalPlayer);
        if (resource != null) {
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        liveZalPlayer.showEpgLoading();
                    }
                } else if (resource.message != null) {
                    TastyToast.makeText(liveZalPlayer, resource.message, TastyToast.LENGTH_SHORT, 0).show();
                } else {
                    liveZalPlayer.showEpgLoading();
                }
            } else if (resource.data != null) {
                Epg epg = (Epg) resource.data;
                liveZalPlayer.rv_epg.setFocusable(false);
                liveZalPlayer.rv_epg.setVisibility(View.VISIBLE);
                liveZalPlayer.rv_days.setVisibility(View.VISIBLE);
                // Formatting now with a day-only pattern and parsing it back drops the time of
                // day. This gives today's local midnight in the default time zone: 14:30 today
                // parses back to 00:00 today.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM EEEE, d, yyyy", new Locale("en"));
                long currentTimeMillis = System.currentTimeMillis();
                String format = simpleDateFormat.format(new Date(currentTimeMillis));
                Date date = null;
                try {
                    date = new SimpleDateFormat("MMMM EEEE, d, yyyy", new Locale("en")).parse(format);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                final ArrayList dayModels = new ArrayList();
                // time is today's midnight in seconds, and the EPG window spans that one day in
                // milliseconds. For example, time 172800 gives a window from 172800000 to
                // 259200000.
                long time = date.getTime() / 1000;
                liveZalPlayer.epgWindowStart = time * 1000;
                liveZalPlayer.epgWindowEnd = (time + 86400) * 1000;
                // Fallback day with no listings. It is replaced only when today's bucket is
                // non-empty; otherwise it is absent from dayModels and the selected position
                // becomes -1.
                GuideDayModel guideDayModel = new GuideDayModel(Long.valueOf(time));
                // Group listings into days, from five days back to three days ahead
                for (int dayOffset = -5; dayOffset <= 3; dayOffset++) {
                    // Each bucket starts a whole number of 86400-second days from today's
                    // midnight. Offset -5 gives time - 432000 and offset 3 gives time + 259200,
                    // nine buckets in all.
                    long dayStart = (((long) dayOffset) * 86400) + time;
                    ArrayList dayListings = new ArrayList();
                    if (epg.getEpgListings() != null) {
                        for (EpgListing epgListing : epg.getEpgListings()) {
                            // Start timestamps are compared as seconds, and a non-numeric value
                            // throws NumberFormatException. A listing at the next midnight
                            // belongs to the next day.
                            long startSeconds = Long.parseLong(epgListing.getStartTimestamp());
                            if (startSeconds >= dayStart && startSeconds < dayStart + 86400) {
                                dayListings.add(epgListing);
                            }
                        }
                    }
                    // Empty days are left out, so dayModels can hold fewer than nine entries and
                    // its positions do not map to fixed day offsets.
                    if (dayListings.size() > 0) {
                        GuideDayModel dayModel = new GuideDayModel(Long.valueOf(dayStart), dayListings);
                        dayModels.add(dayModel);
                        if (dayStart == time) {
                            guideDayModel = dayModel;
                        }
                    }
                }
                liveZalPlayer.daysAdapter = new AdapterDays(liveZalPlayer, dayModels, liveZalPlayer);
                liveZalPlayer.daysAdapter.selectedPosition = dayModels.indexOf(guideDayModel);
                liveZalPlayer.rv_days.setAdapter(liveZalPlayer.daysAdapter);
                liveZalPlayer.rv_days.setVisibility(View.VISIBLE);
                liveZalPlayer.rv_epg.setHasFixedSize(true);
                liveZalPlayer.rv_epg.setLayoutManager(new LinearLayoutManager(liveZalPlayer, LinearLayoutManager.VERTICAL, false));
                // The listing list gets the player's existing epgAdapter; this observer never
                // creates it.
                liveZalPlayer.rv_epg.setAdapter(liveZalPlayer.epgAdapter);
                liveZalPlayer.rv_days.setHasFixedSize(true);
                liveZalPlayer.rv_days.setLayoutManager(new LinearLayoutManager(liveZalPlayer, LinearLayoutManager.VERTICAL, false));
                liveZalPlayer.rv_days.setAdapter(liveZalPlayer.daysAdapter);
                liveZalPlayer.loginLoadingView.setVisibility(View.GONE);
                // Shows today's bucket, or the empty fallback day when today had no listings.
                liveZalPlayer.showEpgDay(guideDayModel, -2);
            }
        }
        // Second pass: the same resource is read again to set the loading indicator and layout
        // visibility.
        if (resource != null) {
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // On ordinal 2, both adapters get fresh empty lists so no stale days or
                    // listings stay visible while loading; a null adapter is skipped.
                    if (ordinal == 2) {
                        liveZalPlayer.epgLoading.setVisibility(View.VISIBLE);
                        liveZalPlayer.epglayout.setVisibility(View.INVISIBLE);
                        AdapterDays daysAdapter = liveZalPlayer.daysAdapter;
                        if (daysAdapter != null) {
                            daysAdapter.dayList = new ArrayList<>();
                            daysAdapter.notifyDataSetChanged();
                        }
                        AdapterEpg epgAdapter = liveZalPlayer.epgAdapter;
                        if (epgAdapter != null) {
                            epgAdapter.epgList = new ArrayList<>();
                            epgAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    liveZalPlayer.epgLoading.setVisibility(View.GONE);
                }
            } else if (resource.data != null) {
                Epg epg = (Epg) resource.data;
                // A null or empty listing list hides only the spinner and the current-EPG card,
                // leaving epg_disc and epglayout as they were.
                if (epg.getEpgListings() != null && epg.getEpgListings().size() > 0) {
                    liveZalPlayer.epgLoading.setVisibility(View.GONE);
                    liveZalPlayer.epg_disc.setVisibility(View.GONE);
                    liveZalPlayer.epglayout.setVisibility(View.VISIBLE);
                    liveZalPlayer.currentEpgCardView.setVisibility(View.VISIBLE);
                    liveZalPlayer.epgListings = epg.getEpgListings();
                    liveZalPlayer.updateEpgInfo();
                } else {
                    liveZalPlayer.epgLoading.setVisibility(View.GONE);
                    liveZalPlayer.currentEpgCardView.setVisibility(View.GONE);
                }
                // Runs after either outcome of the listings check. The draggable view animates in
                // only when it is fully transparent, so a view already shown is not restarted.
                if (liveZalPlayer.draggableAnimator != null && liveZalPlayer.draggableView.getAlpha() == 0.0F) {
                    liveZalPlayer.draggableAnimator.start();
                }
            }
        }
    }
}
