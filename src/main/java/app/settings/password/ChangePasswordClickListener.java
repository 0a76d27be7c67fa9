/*
 * Opens the change-password dialog from the settings screen. Each click picks a phone or TV
 * layout, builds a new AlertDialog around it, and hands the layout, dialog and preferences to
 * ChangePasswordShowListener, which wires the views once the dialog is shown. When the dialog
 * closes, by any route, the settings view model is refreshed.
 */
package app.settings.password;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.settings.NewSettingsActivity;

import java.util.Objects;

import app.prefs.AppPrefs;
import app.util.AppUtilsKt;

public final class ChangePasswordClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public ChangePasswordClickListener(NewSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs helper = settingsActivity.getHelper();
        LayoutInflater inflater = LayoutInflater.from(settingsActivity);
        // Device type 0 takes the phone layout; any other value takes the TV layout.
        View layout = AppUtilsKt.getDeviceType(settingsActivity) == 0 ? inflater.inflate(R.layout.dialog_change_pass_phone, null) : inflater.inflate(R.layout.dialog_change_pass_tv, null);
        AlertDialog dialog = new AlertDialog.Builder(settingsActivity).setView(layout).create();
        Window window = dialog.getWindow();
        // create() has already built the dialog, so a window is expected here; requireNonNull
        // fails at this line rather than inside setBackgroundDrawable.
        Objects.requireNonNull(window);
        // A transparent background leaves only the layout's own background showing.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new ChangePasswordShowListener(layout, settingsActivity, dialog, helper));
        // A changed category password is sent to the server with the other settings.
        dialog.setOnDismissListener(closed -> settingsActivity.settingsViewModel.refresh());
        dialog.show();
    }
}
