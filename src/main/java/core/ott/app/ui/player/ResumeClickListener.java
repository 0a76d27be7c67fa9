/*
 * Leaves position untouched before initPlayer, which is its only difference from
 * StartOverClickListener. The dialog is dismissed first, so it is gone before playback starts.
 */
package core.ott.app.ui.player;

import android.app.AlertDialog;
import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

/** Resume: closes the dialog and plays from the saved position. */
public final class ResumeClickListener implements View.OnClickListener {
    public final PlayerExo player;
    public final AlertDialog dialog;

    public ResumeClickListener(PlayerExo player, AlertDialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        player.initPlayer();
    }
}
