/*
 * Checks the category password typed into the password dialog when OK is pressed. Input shorter
 * than three characters is refused with a field error and a toast; longer input is compared with
 * the stored category password. A match runs the unlock callback if one was given, or else opens
 * LockCategoriesActivity, and then dismisses the dialog. A mismatch shows a wrong-password error
 * and leaves the dialog open.
 */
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

public final class PasswordCheckClickListener implements View.OnClickListener {

    public final EditText editText;

    public final Activity activity;

    public final AppPrefs helper;

    public final AlertDialog dialog;
    /**
     * Set only by the second constructor; when it is null, a right password opens the
     * lock-categories screen.
     */
    public SettingsDialog.UnlockCallback callback;

    public PasswordCheckClickListener(EditText editText, Activity activity, AppPrefs helper, AlertDialog dialog) {
        this.editText = editText;
        this.activity = activity;
        this.helper = helper;
        this.dialog = dialog;
    }

    public PasswordCheckClickListener(EditText editText, Activity activity, AppPrefs helper, AlertDialog dialog, SettingsDialog.UnlockCallback callback) {
        this(editText, activity, helper, dialog);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        String password = editText.getText().toString();
        boolean matches = false;
        // Any input of 0 to 2 characters, for example "ab", stops here and is never compared with
        // the stored password.
        if (password.length() == 0 || password.length() < 3) {
            editText.setError(activity.getString(R.string.write_password));
            Toast.makeText(activity, activity.getString(R.string.write_password), Toast.LENGTH_SHORT).show();
        } else if (helper.getCategoryPassword().equals(editText.getText().toString())) {
            matches = true;
        } else {
            editText.setError(activity.getString(R.string.wrong_password));
            Toast.makeText(activity, activity.getString(R.string.wrong_password), Toast.LENGTH_SHORT).show();
        }
        if (matches) {
            if (callback != null) callback.onConfirm();
            else
            activity.startActivity(new Intent(activity, LockCategoriesActivity.class));
            dialog.dismiss();
        }
    }
}
