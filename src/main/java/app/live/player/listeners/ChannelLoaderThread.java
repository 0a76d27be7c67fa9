/*
 * Background thread that fetches the channels of the view model's current category and then
 * rebuilds the player's channel list. Only the fetch runs off the main thread; every write to
 * player fields and views happens inside runOnUiThread.
 */
package app.live.player.listeners;

import android.view.View;

import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.live.subMenu.AdapterChannels;

import java.util.ArrayList;
import java.util.List;

public class ChannelLoaderThread extends Thread {
    public final LiveZalPlayer player;

    public ChannelLoaderThread(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        final List categoryChannels = this.player.liveViewModel.getChannelsByCategory(this.player.liveViewModel.liveCategories.getCategoryId());
        this.player.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast requires the returned list to be an ArrayList; any other List type
                // throws ClassCastException.
                player.channels = (ArrayList) categoryChannels;
                // channelIndex is -1 when the current channel is not in this category.
                player.channelIndex = player.channels.indexOf(player.currentChannel);
                player.channelsAdapter = new AdapterChannels(
                        player, (ArrayList) 
                        categoryChannels, player.currentChannel,
                        player.menuState.getValue(), player.channelIndex, player);
                player.rv_channels.setAdapter(player.channelsAdapter);
                // The count label is shown only for a non-empty list, as the size followed by a
                // space. An empty list hides it.
                if (player.channels.size() > 0) {
                    player.channelsNum.setVisibility(View.VISIBLE);
                    player.channelsNum.setText(player.channels.size() + " ");
                    return;
                }
                player.channelsNum.setVisibility(View.GONE);
            }
        });
    }
}
