package app.live.player.listeners;

import android.view.View;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Shows the channel sub menu while the menu state is "player",
 * otherwise reloads the channels.
 */
public final class PlayPauseClickListener implements View.OnClickListener {

    public final LiveZalPlayer player;

    public PlayPauseClickListener(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        // Exact, case-sensitive match. Any other menu state name reloads the channels.
        if (player.menuState.getValue().equals("player")) {
            player.showChannelSubMenu();
        } else {
            player.reloadChannels();
        }
    }
}
