/*
 * Finishes a number-driven channel change on the UI thread after ChannelCategorySyncThread has
 * updated channels, currentChannel and channelIndex. It scrolls the channel list to channelIndex
 * and marks that row selected. It then schedules playback of currentChannel's stream URL, built
 * from serverUrl, username and password, and saves the channel's index.
 */
package com.velvenor.app.ui.live;

public class ChannelSelectRunnable implements Runnable {
    public final ChannelCategorySyncThread syncThread;

    public ChannelSelectRunnable(ChannelCategorySyncThread syncThread) {
        this.syncThread = syncThread;
    }

    @Override
    public void run() {
        // Without a channels adapter nothing happens here, so the stream is not played either.
        if (syncThread.lookupResult.lookupThread.numberTimer.player.channelsAdapter != null) {
            syncThread.lookupResult.lookupThread.numberTimer.player.channelsLayoutManager.scrollToPosition(syncThread.lookupResult.lookupThread.numberTimer.player.channelIndex);
            syncThread.lookupResult.lookupThread.numberTimer.player.channelsAdapter.selectedPosition =
                    syncThread.lookupResult.lookupThread.numberTimer.player.channelIndex;
            syncThread.lookupResult.lookupThread.numberTimer.player.channelsAdapter.notifyDataSetChanged();
            // scheduleStreamPlay also shows the info panel and waits 500 ms, so lookups that
            // finish close together end in a single play.
            syncThread.lookupResult.lookupThread.numberTimer.player.scheduleStreamPlay(syncThread.lookupResult.lookupThread.numberTimer.player.currentChannel.getChannelStreamUrl(syncThread.lookupResult.lookupThread.numberTimer.player.serverUrl, syncThread.lookupResult.lookupThread.numberTimer.player.username, syncThread.lookupResult.lookupThread.numberTimer.player.password));
            syncThread.lookupResult.lookupThread.numberTimer.player.saveChannelIndex(syncThread.lookupResult.lookupThread.numberTimer.player.currentChannel);
        }
    }
}
