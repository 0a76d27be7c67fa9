/*
 * Zeroes the player's saved position, dismisses the dialog and then calls initPlayer. The reset
 * comes before the step that starts playback, so the saved position is already 0 when initPlayer
 * runs.
 */
package core.ott.app.ui.player;

import android.app.AlertDialog;
import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

/** Start over: closes the dialog and plays from the beginning. */
public final class StartOverClickListener implements View.OnClickListener {
    public final PlayerExo player;
    public final AlertDialog dialog;

    public StartOverClickListener(PlayerExo player, AlertDialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        player.position = 0;
        dialog.dismiss();
        player.initPlayer();
    }
}
