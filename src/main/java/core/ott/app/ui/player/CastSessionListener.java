package core.ott.app.ui.player;

import com.velvenor.app.ui.player.PlayerExo;

import f.d.a.c.d.s.d_2;
import f.d.a.c.d.s.j_2;

/** Follows the player's cast session (added in onResume, removed in onPause). */
public final class CastSessionListener implements j_2<d_2> {
    public final PlayerExo player;

    public CastSessionListener(PlayerExo player) {
        this.player = player;
    }
}
