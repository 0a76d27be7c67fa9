/*
 * Reaching the bottom sentinel drives the player's motion layout to its end state, and
 * TransitionListener then moves focus onto the tools row. Losing focus does nothing.
 */
package core.ott.app.ui.player;

import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

/** The sentinel under the controls: reaching it slides the tools row in. */
public final class BottomFocusListener implements View.OnFocusChangeListener {
    public final PlayerExo player;

    public BottomFocusListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            player.motionLayout.transitionToEnd();
        }
    }
}
