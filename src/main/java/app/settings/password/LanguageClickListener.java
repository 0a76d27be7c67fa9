package app.settings.password;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.settings.NewSettingsActivity;

import app.prefs.AppPrefs;

/**
 * Opens the language dialog. All view setup is left to LanguageDialogShowListener, which runs once
 * the dialog is shown. The settings activity is passed both as the Activity and as the
 * NewSettingsActivity.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public LanguageClickListener(NewSettingsActivity newSettingsActivity) {
        this.settingsActivity = newSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        NewSettingsActivity newSettingsActivity = this.settingsActivity;
        AppPrefs helper = newSettingsActivity.getHelper();
        View inflate = LayoutInflater.from(newSettingsActivity).inflate(R.layout.dialog_change_language, null);
        AlertDialog dialog = new AlertDialog.Builder(newSettingsActivity).setView(inflate).create();
        dialog.setOnShowListener(new LanguageDialogShowListener(inflate, newSettingsActivity, dialog, helper, newSettingsActivity));
        dialog.show();
    }
}
