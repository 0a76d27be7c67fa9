/*
 * Opens the password dialog for locked categories on each click. It inflates the phone layout for
 * device type 0 and the tv layout otherwise, wraps it in an AlertDialog with a transparent window
 * background, and attaches PasswordDialogShowListener to wire the views when shown. Every click
 * builds a fresh layout and dialog.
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

/**
 * Uses the same phone and tv layouts as ChangePasswordClickListener, but
 * PasswordDialogShowListener wires them to check the category password instead of changing it.
 */
public final class LockCategoriesClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public LockCategoriesClickListener(NewSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs helper = settingsActivity.getHelper();
        LayoutInflater inflater = LayoutInflater.from(settingsActivity);
        // With a null parent the layout's root layout_ attributes are ignored, so the dialog
        // window decides the size.
        View layout = AppUtilsKt.getDeviceType(settingsActivity) == 0 ? inflater.inflate(R.layout.dialog_change_pass_phone, null) : inflater.inflate(R.layout.dialog_change_pass_tv, null);
        AlertDialog dialog = new AlertDialog.Builder(settingsActivity).setView(layout).create();
        Window window = dialog.getWindow();
        // Fails immediately if the dialog has no window.
        Objects.requireNonNull(window);
        // The transparent background lets the layout's own background and shape show instead of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is set before show() so that it runs for this showing.
        dialog.setOnShowListener(new PasswordDialogShowListener(layout, settingsActivity, dialog, helper));
        dialog.show();
    }
}
