/*
 * A single method; calling it fills the player's injected members from the implementing component.
 */
package app.di.ui.player;

import com.velvenor.app.ui.player.PlayerExo;

/** Injects PlayerExo; the activity component implements it. */
public interface PlayerExoInjector {
    void injectPlayerExo(PlayerExo exo);
}
