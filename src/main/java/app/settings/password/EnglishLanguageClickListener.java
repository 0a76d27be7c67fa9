package app.settings.password;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvenor.app.ui.SettingsViewModel;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.settings.NewSettingsActivity;

import app.prefs.AppPrefs;

/**
 * Selects English: it stores "en", notifies the view model when one exists, closes the dialog, and
 * then opens the auth activity.
 */
public final class EnglishLanguageClickListener implements View.OnClickListener {

    public final AppPrefs $helper;

    public final NewSettingsActivity settingsActivity;

    public final AlertDialog $dialog;

    public final Activity $activity;

    public EnglishLanguageClickListener(AppPrefs appPrefs, NewSettingsActivity newSettingsActivity, AlertDialog alertDialog, Activity activity) {
        this.$helper = appPrefs;
        this.settingsActivity = newSettingsActivity;
        this.$dialog = alertDialog;
        this.$activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AppPrefs appPrefs = this.$helper;
        final NewSettingsActivity newSettingsActivity = this.settingsActivity;
        final AlertDialog alertDialog = this.$dialog;
        final Activity activity = this.$activity;
        // The value is saved first, so it is already stored by the time the auth activity opens.
        appPrefs.setLanguage("en");
        SettingsViewModel dvmodel = newSettingsActivity == null ? null : newSettingsActivity.dvmodel;
        // A null view model only skips the notification; the language is still saved.
        if (dvmodel != null) {
            dvmodel.refresh();
        }
        alertDialog.dismiss();
        SettingsDialog.openAuthActivity(activity);
    }
}
