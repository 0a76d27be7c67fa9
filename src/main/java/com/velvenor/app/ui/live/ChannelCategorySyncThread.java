/*
 * Switches the player to the channel that a typed number resolved to, working off the main thread.
 * It loads every channel in that channel's category and swaps them into player.channels. It then
 * finds the entry with the same number to update previousChannel, currentChannel and channelIndex,
 * and points liveViewModel.liveCategories at the matching category. Finally it posts
 * ChannelSelectRunnable to the UI thread, which scrolls, selects and plays.
 */
package com.velvenor.app.ui.live;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;

import java.util.List;

public class ChannelCategorySyncThread extends java.lang.Thread {
    public final ChannelLookupResult lookupResult;

    public ChannelCategorySyncThread(ChannelLookupResult lookupResult) {
        this.lookupResult = lookupResult;
    }

    @Override
    public void run() {
        List<ChannelModel> channelModels =
                lookupResult.lookupThread.numberTimer.player.liveViewModel.getChannelsByCategory(lookupResult.channel.getCategoryId());
        // An empty category leaves all player state as it was, yet ChannelSelectRunnable still
        // runs below and replays the unchanged currentChannel.
        if (channelModels.size() > 0) {
            lookupResult.lookupThread.numberTimer.player.channels.clear();
            lookupResult.lookupThread.numberTimer.player.channels.addAll(channelModels);
            for (ChannelModel tempChannel : lookupResult.lookupThread.numberTimer.player.channels) {
                if (tempChannel.getNum() == null) {
                    continue;
                }
                // Channels are matched by number, not by object. If several share the number, the
                // last one in the list wins, and channelIndex becomes its position as found by
                // indexOf.
                if (tempChannel.getNum().equals(lookupResult.channel.getNum())) {
                    lookupResult.lookupThread.numberTimer.player.previousChannel = lookupResult.lookupThread.numberTimer.player.currentChannel;
                    lookupResult.lookupThread.numberTimer.player.currentChannel = tempChannel;
                    lookupResult.lookupThread.numberTimer.player.channelIndex =
                            lookupResult.lookupThread.numberTimer.player.channels.indexOf(tempChannel);
                }
            }
            // Only a category whose id equals the channel's becomes the selection; with no match
            // the previous selection stays.
            for (LiveCategoriesModel category : lookupResult.lookupThread.numberTimer.player.categories) {
                if (category.getCategoryId().equals(lookupResult.channel.getCategoryId())) {
                    lookupResult.lookupThread.numberTimer.player.liveViewModel.liveCategories = category;
                }
            }
        }
        lookupResult.lookupThread.numberTimer.player.runOnUiThread(new ChannelSelectRunnable(this));
    }
}
