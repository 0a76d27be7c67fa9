/*
 * Checks a password-change dialog when its button is clicked. The current entry must be at least
 * three characters and equal the stored category password. The new password must also be at least
 * three characters, and the confirmation must match it. On each failure, the failing field gets an
 * error, and the same text is shown as a toast. Only full success stores the new password, shows a
 * confirmation toast and dismisses the dialog.
 */
package app.settings.password;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeListener implements View.OnClickListener {
   public final EditText passwordField;
   public final Activity activity;
   public final AppPrefs helper;
   public final EditText newPasswordField;
   public final EditText confirmPasswordField;
   public final AlertDialog dialog;

   @Override
   public final void onClick(View view) {
      String password = this.passwordField.getText().toString();
      boolean changed = false;
      String message;
      // Any entry shorter than three characters, including an empty one, stops here before the
      // stored password is read; for example, "ab" gets the write_password error.
      if (password.length() == 0 || password.length() < 3) {
         this.passwordField.setError(this.activity.getResources().getString(R.string.write_password));
         message = this.activity.getResources().getString(R.string.write_password);
         // Toast duration 0 is Toast.LENGTH_SHORT, and 1, used in the later branches, is
         // Toast.LENGTH_LONG.
         Toast.makeText(this.activity, message, 0).show();
      } else if (Intrinsics.areEqual(this.helper.getCategoryPassword(), this.passwordField.getText().toString())) {
         if (this.newPasswordField.getText().length() < 3) {
            this.newPasswordField.setError(this.activity.getResources().getString(R.string.pass_validation));
            message = this.activity.getResources().getString(R.string.pass_validation);
            Toast.makeText(this.activity, message, 1).show();
         } else if (Intrinsics.areEqual(this.newPasswordField.getText().toString(), this.confirmPasswordField.getText().toString())) {
            changed = true;
         } else {
            this.confirmPasswordField.setError(this.activity.getResources().getString(R.string.pass_mismatch));
            message = this.activity.getResources().getString(R.string.pass_mismatch);
            Toast.makeText(this.activity, message, 1).show();
         }
      } else {
         this.passwordField.setError(this.activity.getResources().getString(R.string.wrong_password));
         message = this.activity.getResources().getString(R.string.wrong_password);
         Toast.makeText(this.activity, message, 0).show();
      }

      // Saving waits until every check has passed, so a failing click leaves the stored password
      // unchanged and the dialog open.
      if (changed) {
         this.helper.setCategoryPassword(this.newPasswordField.getText().toString());
         Toast.makeText(this.activity, this.activity.getResources().getString(R.string.pass_changed), 1).show();
         this.dialog.dismiss();
      }
   }

   public PasswordChangeListener(EditText passwordField, Activity activity, AppPrefs helper, EditText newPasswordField, EditText confirmPasswordField, AlertDialog dialog) {
      this.passwordField = passwordField;
      this.activity = activity;
      this.helper = helper;
      this.newPasswordField = newPasswordField;
      this.confirmPasswordField = confirmPasswordField;
      this.dialog = dialog;
   }
}
