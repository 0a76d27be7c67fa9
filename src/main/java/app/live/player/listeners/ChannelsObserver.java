/*
 * Reacts to each emitted channel list in three ways: null keeps the player's loading view shown,
 * an empty list clears the channel RecyclerView's view pool and redraws it, and a non-empty list
 * either just refreshes the adapter or copies the channels into the player and starts playback.
 * The player's categoriesPending flag separates the two non-empty cases. Resuming a saved channel
 * sets the flag, so later emissions only redraw. Starting from the first channel leaves the flag
 * unset.
 */
package app.live.player.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.util.Iterator;
import java.util.List;

/**
 * Observes the channel list LiveData and updates the adapter and player
 * when channel data changes.
 */
public final class ChannelsObserver implements Observer<List<ChannelModel>> {

    public final LiveZalPlayer player;

    public ChannelsObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(List<ChannelModel> channels) {
        // Null is treated as still loading, so the overlay stays up and nothing else is touched.
        if (channels == null) {
            player.zalPlayerLoadingView.setVisibility(View.VISIBLE);
            return;
        }

        player.zalPlayerLoadingView.setVisibility(View.GONE);

        if (channels.size() > 0) {
            player.loading.setVisibility(View.GONE);
            // Once a saved channel has been resumed, new lists only redraw the existing adapter
            // and do not restart playback or overwrite player.channels.
            if (player.categoriesPending) {
                RecyclerView.Adapter adapter = player.channelsAdapter;
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                return;
            }

            // Clearing before addAll replaces the player's list in place, so anything holding a
            // reference to player.channels sees the new contents.
            player.channels.clear();
            player.channels.addAll(channels);
            // The saved channel id is used directly as an index into channels, and -1 means none
            // saved. An id at or beyond channels.size() is taken as none saved.
            player.channelListIndex = Long.valueOf(player.userPrefs.getChannelId().intValue());

            // Example: a saved id of 3 with 10 channels resumes channel 3; an id of 12, or -1,
            // falls through to the first channel.
            if (player.channelListIndex != -1 && player.channelListIndex < player.channels.size()) {
                // Resume from last played channel
                Log.i("NovaHdApp", new StringBuilder("Last Played Channel ").append(String.valueOf(player.channelListIndex)).toString());
                player.currentChannel = player.channels.get(Math.toIntExact(player.channelListIndex));
                player.channelIndex = Math.toIntExact(player.channelListIndex);
                player.saveChannelIndex(player.currentChannel);
                // Setting this flag makes every later non-empty emission take the refresh-only
                // branch above.
                player.categoriesPending = true;

                // Select the matching category
                if (player.categories.size() > 0) {
                    Iterator<LiveCategoriesModel> it = player.categories.iterator();
                    // The loop never breaks on a match, so when several categories share the
                    // channel's category id the last one wins.
                    while (true) {
                        if (it.hasNext()) {
                            LiveCategoriesModel model = it.next();
                            if (model.getCategoryId().equals(player.currentChannel.getCategoryId())) {
                                player.liveViewModel.liveCategories = model;
                                player.catName.setText(model.getCategoryName());
                            }
                        } else {
                            break;
                        }
                    }
                }
                player.scheduleStreamPlay(player.currentChannel.getChannelStreamUrl(player.serverUrl, player.username, player.password));
                // A ChannelLoaderThread is started only on this resume path, not when playing the
                // first channel.
                new ChannelLoaderThread(player).start();
                return;
            }

            // No last played channel — play the first one
            Log.i("NovaHdApp", "First Channel ");
            // Index 0 is safe here because this branch is only reached when the list is non-empty.
            player.currentChannel = player.channels.get(0);
            player.channelIndex = 0;
            player.scheduleStreamPlay(player.currentChannel.getChannelStreamUrl(player.serverUrl, player.username, player.password));
            player.saveChannelIndex(player.currentChannel);
            return;
        }

        // Empty list — clear the recycled view pool and refresh
        player.rv_channels.getRecycledViewPool().clear();
        // Unlike the refresh branch, this dereferences channelsAdapter without a null check, so
        // the adapter must exist before an empty list arrives.
        RecyclerView.Adapter adapter = player.channelsAdapter;
        adapter.notifyDataSetChanged();
    }
}
