/*
 * Click handler for the Portuguese row of the language dialog. It stores "pt" as the language,
 * refreshes the settings view model when there is one, closes the dialog and then opens the auth
 * activity through SettingsDialog.
 */
package app.settings.password;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvenor.app.ui.SettingsViewModel;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.settings.NewSettingsActivity;

import app.prefs.AppPrefs;

public final class PortugueseLanguageClickListener implements View.OnClickListener {

    public final AppPrefs helper;

    public final NewSettingsActivity settingsActivity;

    public final AlertDialog dialog;

    public final Activity activity;

    public PortugueseLanguageClickListener(AppPrefs helper, NewSettingsActivity settingsActivity, AlertDialog dialog, Activity activity) {
        this.helper = helper;
        this.settingsActivity = settingsActivity;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        helper.setLanguage("pt");
        // settingsActivity may be null; then no refresh happens and only the stored language
        // changes.
        SettingsViewModel viewModel = settingsActivity == null ? null : settingsActivity.settingsViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
        dialog.dismiss();
        SettingsDialog.openAuthActivity(activity);
    }
}
