/*
 * A single method the component implements to fill a LiveExoPlayer's injected members.
 */
package app.di.ui.liveExo;

import com.velvenor.app.ui.liveExo.LiveExoPlayer;

/**
 * Injects the alternative live player.
 */
public interface LiveExoPlayerInjector {
    void injectLiveExoPlayer(LiveExoPlayer player);
}
