/*
 * Holds the live player for a count-up timer. The player stays reachable for as long as the timer
 * keeps this listener.
 */
package app.live.player.listeners;

import app.util.CountUpTimer;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Timer tick listener that keeps a reference to the player.
 */
public final class PlayerTickListener implements CountUpTimer.TickListener {

    /**
     * The only member declared here; tick handling comes from the interface.
     */
    public final LiveZalPlayer player;

    public PlayerTickListener(LiveZalPlayer player) {
        this.player = player;
    }

}
