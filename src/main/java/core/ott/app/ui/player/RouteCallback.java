/*
 * Overrides no MediaRouter.Callback method, so every route event reaches the base class's empty
 * defaults.
 */
package core.ott.app.ui.player;

import com.velvenor.app.ui.player.PlayerExo;

import androidx.mediarouter.media.MediaRouter;

/** Registered for the cast routes the player's media router scans for. */
public final class RouteCallback extends MediaRouter.Callback {
    public final PlayerExo player;

    public RouteCallback(PlayerExo player) {
        this.player = player;
    }
}
