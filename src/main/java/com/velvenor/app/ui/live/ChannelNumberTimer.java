/*
 * Delays a typed channel number: the player starts one of these for 3 s after each digit, the
 * ticks do nothing, and onFinish starts ChannelLookupThread, so the lookup runs only once typing
 * pauses.
 */
package com.velvenor.app.ui.live;

import android.os.CountDownTimer;

public class ChannelNumberTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public ChannelNumberTimer(LiveZalPlayer player, long millisInFuture, long
            countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
   }

    @Override
    public void onTick(long millisUntilFinished) {

    }


    @Override
    public void onFinish() {
        new ChannelLookupThread(this).start();
    }
}
