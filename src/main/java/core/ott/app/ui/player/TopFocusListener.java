/*
 * Reaching the top sentinel drives the player's motion layout back to its start state, and
 * TransitionListener then focuses the controls row. Losing focus does nothing.
 */
package core.ott.app.ui.player;

import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

/** The sentinel above the tools: reaching it slides the controls row back. */
public final class TopFocusListener implements View.OnFocusChangeListener {
    public final PlayerExo player;

    public TopFocusListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            player.motionLayout.transitionToStart();
        }
    }
}
