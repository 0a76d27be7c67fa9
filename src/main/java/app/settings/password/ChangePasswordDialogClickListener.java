package app.settings.password;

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

/**
 * Uses the same phone and tv layouts as ChangePasswordClickListener, but
 * PasswordDialogShowListener wires them to check the category password instead of changing it.
 */
public final class ChangePasswordDialogClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public ChangePasswordDialogClickListener(NewSettingsActivity newSettingsActivity) {
        this.settingsActivity = newSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        NewSettingsActivity newSettingsActivity = this.settingsActivity;
        AppPrefs helper = newSettingsActivity.getHelper();
        LayoutInflater from = LayoutInflater.from(newSettingsActivity);
        View inflate = AppUtilsKt.getDeviceType(newSettingsActivity) == 0 ? from.inflate(R.layout.dialog_change_pass_phone, null) : from.inflate(R.layout.dialog_change_pass_tv, null);
        AlertDialog dialog = new AlertDialog.Builder(newSettingsActivity).setView(inflate).create();
        Window window = dialog.getWindow();
        // Fails immediately if the dialog has no window. Color 0 below is fully transparent.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The listener is set before show() so that it runs for this showing.
        dialog.setOnShowListener(new PasswordDialogShowListener(inflate, newSettingsActivity, dialog, helper));
        dialog.show();
    }
}
