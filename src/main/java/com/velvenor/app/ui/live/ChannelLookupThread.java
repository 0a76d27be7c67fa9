/*
 * Turns the digits shown in tv_channel_number into a channel off the main thread: it parses the
 * text as an int, asks the channel repository for the channel at that position, and hands both to
 * ChannelLookupResult on the UI thread.
 */
package com.velvenor.app.ui.live;

import com.velvenor.app.data.model.live.ChannelModel;

public class ChannelLookupThread extends java.lang.Thread {
    public final ChannelNumberTimer numberTimer;

    public ChannelLookupThread(ChannelNumberTimer numberTimer) {
        this.numberTimer = numberTimer;
    }


    @Override
    public void run() {
        int channelNumber = Integer.parseInt(numberTimer.player.tv_channel_number.getText().toString());
        ChannelModel channel =
                numberTimer.player.liveViewModel.channelRepository.getChannelByPosition(channelNumber);
        numberTimer.player.runOnUiThread(new ChannelLookupResult(this, channelNumber, channel));
    }
}
