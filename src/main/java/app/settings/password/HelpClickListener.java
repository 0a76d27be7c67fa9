package app.settings.password;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.DeviceUtils;
import com.new2tourosat.app.R;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.settings.NewSettingsActivity;

import app.prefs.AppPrefs;

/**
 * Shows a read-only help dialog filled from AppPrefs and Build. Nothing in it is editable or saved
 * back.
 */
public final class HelpClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public HelpClickListener(NewSettingsActivity newSettingsActivity) {
        this.settingsActivity = newSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        NewSettingsActivity newSettingsActivity = this.settingsActivity;
        AppPrefs helper = newSettingsActivity.getHelper();
        View inflate = LayoutInflater.from(newSettingsActivity).inflate(R.layout.help_layout_tv, null);
        AlertDialog dialog = new AlertDialog.Builder(newSettingsActivity).setView(inflate).create();
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        inflate.findViewById(R.id.help_View).setVisibility(View.VISIBLE);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_App_Version);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_userName);
        TextView textView3 = (TextView) inflate.findViewById(R.id.tv_password);
        TextView textView4 = (TextView) inflate.findViewById(R.id.tv_macAddress);
        TextView textView5 = (TextView) inflate.findViewById(R.id.tv_Date);
        TextView textView6 = (TextView) inflate.findViewById(R.id.tv_OS_Version);
        TextView textView7 = (TextView) inflate.findViewById(R.id.tv_device);
        TextView textView8 = (TextView) inflate.findViewById(R.id.tv_activationCode);
        textView.setText("1.1.25");
        textView2.setText(helper.getUserName());
        textView3.setText(helper.getPassword());
        textView4.setText(DeviceUtils.getMacAddress());
        textView8.setText(helper.getActiveCode());
        // The date is stored as a numeric string and passed to formatDate. Unset ("") leaves the
        // field blank.
        String g = helper.getExpireDate();
        if (g != null && !g.isEmpty()) {
            textView5.setText(SettingsDialog.formatDate(Long.parseLong(g)));
        }
        // Joins model and OS release with " - ", e.g. "MODEL - 13". The manufacturer goes in its
        // own field.
        textView6.setText(Build.MODEL + " - " + Build.VERSION.RELEASE);
        textView7.setText(Build.MANUFACTURER);
        dialog.show();
    }
}
