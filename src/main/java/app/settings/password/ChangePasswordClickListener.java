package app.settings.password;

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
 * Opens the change-password dialog, using the phone layout for device type 0 and the tv layout for
 * any other type.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public ChangePasswordClickListener(NewSettingsActivity newSettingsActivity) {
        this.settingsActivity = newSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        NewSettingsActivity newSettingsActivity = this.settingsActivity;
        AppPrefs helper = newSettingsActivity.getHelper();
        LayoutInflater from = LayoutInflater.from(newSettingsActivity);
        View inflate = AppUtilsKt.getDeviceType(newSettingsActivity) == 0 ? from.inflate(R.layout.dialog_change_pass_phone, null) : from.inflate(R.layout.dialog_change_pass_tv, null);
        AlertDialog dialog = new AlertDialog.Builder(newSettingsActivity).setView(inflate).create();
        Window window = dialog.getWindow();
        // Fails immediately if the dialog has no window, before its background is set.
        Objects.requireNonNull(window);
        // Color 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The listener is set before show() so that it runs for this showing.
        dialog.setOnShowListener(new PasswordHeaderShowListener(inflate, newSettingsActivity, dialog, helper));
        // A changed category password is sent to the server with the other settings.
        dialog.setOnDismissListener(closed -> newSettingsActivity.dvmodel.refresh());
        dialog.show();
    }
}
