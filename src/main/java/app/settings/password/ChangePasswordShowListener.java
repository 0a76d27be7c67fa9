/*
 * Fills in the change-password dialog each time it is shown. onShow looks up the header, the three
 * password fields and the two buttons, makes every field visible, sets the header and the
 * old-password hint from resources, fixes the window width when the device type is not 0, and
 * attaches the OK and close handlers. Device type 0 is the type that gets the phone layout in
 * LockCategoriesClickListener. The constructor only stores its arguments, so the layout must
 * already be set on the dialog before show().
 */
package app.settings.password;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import app.prefs.AppPrefs;
import app.util.AppUtilsKt;

/**
 * Wires the change-password dialog once it is shown. Every view is looked up in the inflated
 * layout, so each id used here must exist in both the phone and tv layouts.
 */
public final class ChangePasswordShowListener implements DialogInterface.OnShowListener {

    public final View layout;

    public final Activity activity;

    public final AlertDialog dialog;

    public final AppPrefs helper;

    public ChangePasswordShowListener(View layout, Activity activity, AlertDialog dialog, AppPrefs helper) {
        this.layout = layout;
        this.activity = activity;
        this.dialog = dialog;
        this.helper = helper;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // A missing id gives null here, and the failure surfaces as a NullPointerException at the
        // first call on that view, not at the lookup.
        TextView headerText = (TextView) layout.findViewById(R.id.text_header);
        final EditText passwordField = (EditText) layout.findViewById(R.id.et_pass);
        final EditText newPasswordField = (EditText) layout.findViewById(R.id.et_new_pass);
        final EditText confirmPasswordField = (EditText) layout.findViewById(R.id.et_confirm_pass);
        TextView closeButton = (TextView) layout.findViewById(R.id.tv_close);
        TextView okButton = (TextView) layout.findViewById(R.id.tv_ok);
        // All three fields are forced visible because the same layouts also back the
        // single-password check dialog.
        passwordField.setVisibility(View.VISIBLE);
        newPasswordField.setVisibility(View.VISIBLE);
        confirmPasswordField.setVisibility(View.VISIBLE);
        // Any device type other than 0 gets a fixed 450 dp width; the height keeps wrapping its
        // content.
        if (AppUtilsKt.getDeviceType(activity) != 0) {
            Window window = dialog.getWindow();
            window.setLayout(SettingsDialog.dpToPx(activity, 450), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focus moves to the old-password field only when the device type is not 0; on type 0
            // it is left where the dialog puts it.
            passwordField.requestFocus();
        }
        headerText.setText(activity.getResources().getString(R.string.change_pass));
        passwordField.setHint(activity.getResources().getString(R.string.old_password));
        if (AppUtilsKt.getDeviceType(activity) != 0) {
            Window window = dialog.getWindow();
            window.setLayout(SettingsDialog.dpToPx(activity, 450), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // OK hands all three fields to PasswordChangeListener. Close cancels rather than
        // dismisses, so any cancel listener also runs.
        okButton.setOnClickListener(new PasswordChangeListener(passwordField, activity, helper, newPasswordField, confirmPasswordField, dialog));
        closeButton.setOnClickListener(new CancelDialogClickListener(dialogInterface));
    }
}
