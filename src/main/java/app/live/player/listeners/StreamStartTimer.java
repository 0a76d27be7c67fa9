/*
 * Countdown timer that, on expiry, clears the player's retryTimer reference and schedules playback
 * of the current channel's stream URL, built from the server URL and credentials.
 */
package app.live.player.listeners;

import android.os.CountDownTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class StreamStartTimer extends CountDownTimer {
    public final LiveZalPlayer player;

    public StreamStartTimer(LiveZalPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        LiveZalPlayer liveZalPlayer = this.player;
        liveZalPlayer.retryTimer = null;
        // There is no buffering check, unlike StreamRetryTimer; currentChannel must be non-null
        // here or building the URL throws NullPointerException.
        liveZalPlayer.scheduleStreamPlay(liveZalPlayer.currentChannel.getChannelStreamUrl(liveZalPlayer.serverUrl, liveZalPlayer.username, liveZalPlayer.password));
    }
}
