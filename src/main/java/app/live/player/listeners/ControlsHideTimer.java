/*
 * Countdown timer that, on expiry, reloads the player's channels only if keyHandled is true at
 * that moment; ticks are ignored.
 */
package app.live.player.listeners;

import android.os.CountDownTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class ControlsHideTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public ControlsHideTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (this.player.keyHandled) {
            this.player.reloadChannels();
        }
    }
}
