/*
 * Opens the language picker from the settings screen. Each click inflates the change-language
 * layout into a new AlertDialog and leaves all row wiring to LanguageDialogShowListener, which
 * runs once the dialog is shown.
 */
package app.settings.password;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.settings.NewSettingsActivity;

import app.prefs.AppPrefs;

public final class LanguageClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public LanguageClickListener(NewSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs helper = settingsActivity.getHelper();
        View layout = LayoutInflater.from(settingsActivity).inflate(R.layout.dialog_change_language, null);
        AlertDialog dialog = new AlertDialog.Builder(settingsActivity).setView(layout).create();
        // The settings activity is passed twice: once as the plain Activity, and once as the
        // settings activity whose view model gets refreshed.
        dialog.setOnShowListener(new LanguageDialogShowListener(layout, settingsActivity, dialog, helper, settingsActivity));
        dialog.show();
    }
}
