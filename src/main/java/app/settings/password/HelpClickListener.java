/*
 * Shows a help dialog on the settings screen that lists app, account and device details. Each
 * click inflates the TV help layout into a new dialog and makes its help view visible. It fills
 * the text views from stored preferences (user name, password, activation code, expiry date) and
 * from the device (MAC address, model, OS release, manufacturer), then shows the dialog.
 */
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

public final class HelpClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public HelpClickListener(NewSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs helper = settingsActivity.getHelper();
        View layout = LayoutInflater.from(settingsActivity).inflate(R.layout.help_layout_tv, null);
        AlertDialog dialog = new AlertDialog.Builder(settingsActivity).setView(layout).create();
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The help view is made visible here, whatever visibility the layout gives it.
        layout.findViewById(R.id.help_View).setVisibility(View.VISIBLE);
        TextView appVersionText = (TextView) layout.findViewById(R.id.tv_App_Version);
        TextView userNameText = (TextView) layout.findViewById(R.id.tv_userName);
        TextView passwordText = (TextView) layout.findViewById(R.id.tv_password);
        TextView macAddressText = (TextView) layout.findViewById(R.id.tv_macAddress);
        TextView expireDateText = (TextView) layout.findViewById(R.id.tv_Date);
        TextView osVersionText = (TextView) layout.findViewById(R.id.tv_OS_Version);
        TextView deviceText = (TextView) layout.findViewById(R.id.tv_device);
        TextView activationCodeText = (TextView) layout.findViewById(R.id.tv_activationCode);
        // The app version is a fixed string; it is not read from the package info.
        appVersionText.setText("1.1.25");
        userNameText.setText(helper.getUserName());
        passwordText.setText(helper.getPassword());
        macAddressText.setText(DeviceUtils.getMacAddress());
        activationCodeText.setText(helper.getActiveCode());
        // The date is stored as a numeric string and passed to formatDate. Unset ("") leaves the
        // field blank.
        String expireDate = helper.getExpireDate();
        if (expireDate != null && !expireDate.isEmpty()) {
            // A stored value that is not a whole number, such as "abc", makes Long.parseLong throw
            // NumberFormatException before the dialog is shown.
            expireDateText.setText(SettingsDialog.formatDate(Long.parseLong(expireDate)));
        }
        // Model and release are joined by " - ", so a model "X" on release "12" shows "X - 12".
        osVersionText.setText(Build.MODEL + " - " + Build.VERSION.RELEASE);
        deviceText.setText(Build.MANUFACTURER);
        dialog.show();
    }
}
