/*
 * Interface the generated activity component is cast to, so ContextAvailableListener can inject
 * the player activity.
 */
package app.live.player.listeners;

import com.velvenor.app.ui.live.LiveZalPlayer;

public interface PlayerCallback {
    void injectLiveZalPlayer(LiveZalPlayer player);
}
