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
 * Wires the change-password dialog once it is shown. Every view is looked up in the inflated
 * layout, so each id used here must exist in both the phone and tv layouts.
 */
public final class PasswordHeaderShowListener implements DialogInterface.OnShowListener {

    public final View $view;

    public final Activity $activity;

    public final AlertDialog $dialog;

    public final AppPrefs $helper;

    public PasswordHeaderShowListener(View view, Activity activity, AlertDialog alertDialog, AppPrefs appPrefs) {
        this.$view = view;
        this.$activity = activity;
        this.$dialog = alertDialog;
        this.$helper = appPrefs;
    }

    @Override
    public final void onShow(final DialogInterface dialog1) {
        final View view = this.$view;
        final Activity activity = this.$activity;
        final AlertDialog alertDialog = this.$dialog;
        final AppPrefs appPrefs = this.$helper;
        TextView textView = (TextView) view.findViewById(R.id.text_header);
        final EditText editText = (EditText) view.findViewById(R.id.et_pass);
        final EditText editText2 = (EditText) view.findViewById(R.id.et_new_pass);
        final EditText editText3 = (EditText) view.findViewById(R.id.et_confirm_pass);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_close);
        TextView textView3 = (TextView) view.findViewById(R.id.tv_ok);
        // All three fields are forced visible because the same layouts also back the
        // single-password check dialog.
        editText.setVisibility(View.VISIBLE);
        editText2.setVisibility(View.VISIBLE);
        editText3.setVisibility(View.VISIBLE);
        // Any device type other than 0 gets a fixed 450 dp width; -2 keeps the height wrapping its
        // content.
        if (AppUtilsKt.getDeviceType(activity) != 0) {
            Window window = alertDialog.getWindow();
            window.setLayout(SettingsDialog.dpToPx(activity, 450), -2);
            editText.requestFocus();
        }
        textView.setText(activity.getResources().getString(R.string.change_pass));
        editText.setHint(activity.getResources().getString(R.string.old_password));
        if (AppUtilsKt.getDeviceType(activity) != 0) {
            Window window2 = alertDialog.getWindow();
            window2.setLayout(SettingsDialog.dpToPx(activity, 450), -2);
        }
        // OK hands all three fields to PasswordChangeListener. Close cancels rather than
        // dismisses, so any cancel listener also runs.
        textView3.setOnClickListener(new PasswordChangeListener(editText, activity, appPrefs, editText2, editText3, alertDialog));
        textView2.setOnClickListener(new CancelDialogClickListener(dialog1));
    }
}
