package core.ott.app.ui.player;

import com.velvenor.app.ui.player.PlayerExo;

import d.s.d.t;

/** Registered for the cast routes the player's media router scans for. */
public final class RouteCallback extends t.a {
    public final PlayerExo player;

    public RouteCallback(PlayerExo player) {
        this.player = player;
    }
}
