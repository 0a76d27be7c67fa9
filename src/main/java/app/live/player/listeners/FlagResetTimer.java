/*
 * Countdown timer that, on expiry, sets the player's keyRepeatAllowed flag back to true; it does
 * nothing on each tick.
 */
package app.live.player.listeners;

import android.os.CountDownTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class FlagResetTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public FlagResetTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        this.player.keyRepeatAllowed = true;
    }
}
