package app.settings.password;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import app.prefs.AppPrefs;
import app.util.AppUtilsKt;

/**
 * Wires the single-password check dialog once it is shown. Only et_pass is used here; the other
 * fields of the shared layout keep their layout defaults.
 */
public final class PasswordDialogShowListener implements DialogInterface.OnShowListener {

    public final View layout;

    public final Activity $activity;

    public final AlertDialog $dialog;

    public final AppPrefs $helper;
    /** What a right password leads to; without one, the lock-categories screen opens. */
    public SettingsDialog.UnlockCallback callback;

    public PasswordDialogShowListener(View view, Activity activity, AlertDialog alertDialog, AppPrefs appPrefs) {
        this.layout = view;
        this.$activity = activity;
        this.$dialog = alertDialog;
        this.$helper = appPrefs;
    }

    public PasswordDialogShowListener(View view, Activity activity, AlertDialog alertDialog, AppPrefs appPrefs, SettingsDialog.UnlockCallback callback) {
        this(view, activity, alertDialog, appPrefs);
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialog1) {
        View view = this.layout;
        Activity activity = this.$activity;
        AlertDialog alertDialog = this.$dialog;
        final AppPrefs appPrefs = this.$helper;
        EditText editText = (EditText) view.findViewById(R.id.et_pass);
        TextView textView = (TextView) view.findViewById(R.id.tv_close);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_ok);
        // Device types other than 0 get a 450 dp width with wrapped height, and the password field
        // takes focus for remote input.
        if (AppUtilsKt.getDeviceType(activity) != 0) {
            Window window = alertDialog.getWindow();
            window.setLayout(SettingsDialog.dpToPx(activity, 450), -2);
            editText.requestFocus();
        }
        // OK checks the entry and may open lock categories; Close cancels the dialog.
        textView2.setOnClickListener(new PasswordCheckClickListener(editText, activity, appPrefs, alertDialog, callback));
        textView.setOnClickListener(new CloseDialogClickListener(dialog1));
    }
}
