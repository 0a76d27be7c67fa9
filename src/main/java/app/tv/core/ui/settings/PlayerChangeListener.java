/*
 * Attaches a click handler to the tv_close view on every show; the handler dismisses the stored
 * AlertDialog rather than the DialogInterface passed to onShow. Each show replaces the previous
 * handler, and a layout without tv_close throws NullPointerException on the setOnClickListener
 * call.
 */
package app.tv.core.ui.settings;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.newSettings.SettingsDialog;

/** Wires dialog_change_player: its close row dismisses it (the app has no other player to pick). */
public final class PlayerChangeListener implements DialogInterface.OnShowListener {
    public final SettingsDialog settingsDialog;
    public final View layout;
    public final AlertDialog dialog;

    public PlayerChangeListener(SettingsDialog settingsDialog, View layout, AlertDialog dialog) {
        this.settingsDialog = settingsDialog;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        layout.findViewById(R.id.tv_close).setOnClickListener(view -> dialog.dismiss());
    }
}
