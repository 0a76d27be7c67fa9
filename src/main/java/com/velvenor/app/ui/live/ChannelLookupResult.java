/*
 * Runs on the UI thread after a number lookup. It hides the number overlay and clears the typed
 * digits. For a positive number it then shows a "Channel Not Found" toast when the lookup returned
 * null, or otherwise starts ChannelCategorySyncThread to switch channels.
 */
package com.velvenor.app.ui.live;

import android.view.View;

import com.velvenor.app.data.model.live.ChannelModel;

import com.sdsmdg.tastytoast.TastyToast;

public class ChannelLookupResult implements Runnable {
    public final ChannelModel channel;
    public final int channelNumber;
    public final ChannelLookupThread lookupThread;

    public ChannelLookupResult(ChannelLookupThread lookupThread, int channelNumber,
                               ChannelModel channel) {
        this.lookupThread = lookupThread;
        this.channelNumber = channelNumber;
        this.channel = channel;
    }

    @Override
    public void run() {
        lookupThread.numberTimer.player.channelNumView.setVisibility(View.GONE);
        lookupThread.numberTimer.player.channelNumberInput = "";
        // A number of 0 or less only clears the overlay and the input.
        if (channelNumber > 0) {
            if (channel == null) {
                TastyToast.makeText(lookupThread.numberTimer.player, "Channel Not Found", TastyToast.LENGTH_SHORT, 0).show();

                return;
            }
            new ChannelCategorySyncThread(this).start();
        }
    }
}
