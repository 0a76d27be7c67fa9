/*
 * Hands playback to a cast session. Started and resumed sessions both go through take, which
 * records the session on the player and casts from the current point. An ended session clears the
 * field. The other callbacks are empty, so a failed start or resume leaves the player unchanged.
 */
package core.ott.app.ui.player;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.velvenor.app.ui.player.PlayerExo;

/**
 * Follows the player's cast session (added in onResume, removed in onPause): a session that starts or resumes
 * takes what the player plays, from where it is; when it ends the player has no session.
 */
public final class CastSessionListener implements SessionManagerListener<CastSession> {
    public final PlayerExo player;

    public CastSessionListener(PlayerExo player) {
        this.player = player;
    }

    private void take(CastSession session) {
        player.castSession = session;
        // Uses the live player's position when a player exists and falls back to the saved
        // position field otherwise. For example, 90000 ms played gives castVideo(90000, true). The
        // long value is narrowed to int for castVideo.
        long position = player.player != null ? player.player.getCurrentPosition() : player.position;
        player.castVideo((int) position, true);
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        take(session);
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        take(session);
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        player.castSession = null;
    }

    @Override
    public void onSessionStarting(CastSession session) {
    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionEnding(CastSession session) {
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionSuspended(CastSession session, int reason) {
    }
}
