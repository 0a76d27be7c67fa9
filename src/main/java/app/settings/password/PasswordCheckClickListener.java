package app.settings.password;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import app.prefs.AppPrefs;

/**
 * OK button of the password-check dialog. It opens LockCategoriesActivity only when the entry
 * equals the stored category password.
 */
public final class PasswordCheckClickListener implements View.OnClickListener {

    public final EditText $editText;

    public final Activity $activity;

    public final AppPrefs $helper;

    public final AlertDialog $dialog;
    public SettingsDialog.UnlockCallback callback;

    public PasswordCheckClickListener(EditText editText, Activity activity, AppPrefs appPrefs, AlertDialog alertDialog) {
        this.$editText = editText;
        this.$activity = activity;
        this.$helper = appPrefs;
        this.$dialog = alertDialog;
    }

    public PasswordCheckClickListener(EditText editText, Activity activity, AppPrefs appPrefs, AlertDialog alertDialog, SettingsDialog.UnlockCallback callback) {
        this(editText, activity, appPrefs, alertDialog);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.$editText;
        Activity activity = this.$activity;
        AppPrefs appPrefs = this.$helper;
        AlertDialog alertDialog = this.$dialog;
        String obj = editText.getText().toString();
        boolean z = false;
        // Any entry under 3 characters, empty included, is rejected before comparison. For
        // example, "ab" shows write_password and is never compared.
        if (obj.length() == 0 || obj.length() < 3) {
            editText.setError(activity.getString(R.string.write_password));
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, activity.getString(R.string.write_password), 0).show();
        } else if (appPrefs.getCategoryPassword().equals(editText.getText().toString())) {
            z = true;
        } else {
            editText.setError(activity.getString(R.string.wrong_password));
            Toast.makeText(activity, activity.getString(R.string.wrong_password), 0).show();
        }
        // On any error the dialog stays open for a retry; it is dismissed only after a match.
        if (z) {
            if (callback != null) callback.onConfirm();
            else
            activity.startActivity(new Intent(activity, LockCategoriesActivity.class));
            alertDialog.dismiss();
        }
    }
}
