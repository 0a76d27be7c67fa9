/*
 * Reopens a live stream once a delay has run out. Ticks are ignored. onFinish releases the player,
 * zeroes position and startWindow, rebuilds the media source and initialises a new player, in that
 * order, so the new player is built on the fresh source.
 */
package core.ott.app.ui.player;

import android.os.CountDownTimer;

import com.velvenor.app.ui.player.PlayerExo;

/** After a live stream error: when the countdown ends the stream is opened again. */
public final class LiveCountDownTimer extends CountDownTimer {
    public final PlayerExo player;

    public LiveCountDownTimer(PlayerExo player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        player.releasePlayer();
        // Both values are zeroed so the reopened stream does not seek back to where the error
        // happened.
        player.position = 0;
        player.startWindow = 0;
        player.prepareMediaSource();
        player.initPlayer();
    }
}
