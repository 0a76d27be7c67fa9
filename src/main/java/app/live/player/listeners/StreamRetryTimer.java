/*
 * Countdown timer that, on expiry, clears the player's retryTimer reference. Only if the player is
 * still buffering does it schedule playback again, with the current channel's stream URL built
 * from the server URL and credentials.
 */
package app.live.player.listeners;

import android.os.CountDownTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class StreamRetryTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public StreamRetryTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The reference is cleared whether or not playback is retried.
        this.player.retryTimer = null;
        if (this.player.isBuffering) {
            LiveZalPlayer liveZalPlayer = this.player;
            liveZalPlayer.scheduleStreamPlay(liveZalPlayer.currentChannel.getChannelStreamUrl(liveZalPlayer.serverUrl, liveZalPlayer.username, liveZalPlayer.password));
        }
    }
}
