package app.di.ui.live;

import app.live.player.listeners.PlayerCallback;

/**
 * Injects the live TV player; the same entry point that ContextAvailableListener calls as
 * PlayerCallback.
 */
public interface LiveZalPlayerInjector extends PlayerCallback {
}
