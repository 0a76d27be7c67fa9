/*
 * Wires the category-password dialog once it is shown. It finds the password field and the OK and
 * close buttons in the layout. On non-phone devices it widens the window and focuses the field. It
 * attaches PasswordCheckClickListener to OK and CloseDialogClickListener to close, passing the
 * optional unlock callback straight through to the OK handler.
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

public final class PasswordDialogShowListener implements DialogInterface.OnShowListener {

    public final View layout;

    public final Activity activity;

    public final AlertDialog dialog;

    public final AppPrefs helper;
    /** What a right password leads to; without one, the lock-categories screen opens. */
    public SettingsDialog.UnlockCallback callback;

    public PasswordDialogShowListener(View layout, Activity activity, AlertDialog dialog, AppPrefs helper) {
        this.layout = layout;
        this.activity = activity;
        this.dialog = dialog;
        this.helper = helper;
    }

    public PasswordDialogShowListener(View layout, Activity activity, AlertDialog dialog, AppPrefs helper, SettingsDialog.UnlockCallback callback) {
        this(layout, activity, dialog, helper);
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditText editText = (EditText) layout.findViewById(R.id.et_pass);
        TextView closeButton = (TextView) layout.findViewById(R.id.tv_close);
        TextView okButton = (TextView) layout.findViewById(R.id.tv_ok);
        // Phones keep the dialog's default window size. Other device types get a window 450 dp
        // wide with wrapped height, and the field takes focus for remote input.
        if (AppUtilsKt.getDeviceType(activity) != 0) {
            Window window = dialog.getWindow();
            window.setLayout(SettingsDialog.dpToPx(activity, 450), ViewGroup.LayoutParams.WRAP_CONTENT);
            editText.requestFocus();
        }
        okButton.setOnClickListener(new PasswordCheckClickListener(editText, activity, helper, dialog, callback));
        // The close button cancels through the DialogInterface given to onShow, which is the
        // dialog being shown.
        closeButton.setOnClickListener(new CloseDialogClickListener(dialogInterface));
    }
}
