/*
 * A single method; calling it with the dialog fills that dialog's injected members from the
 * implementing component.
 */
package app.di.ui.newSettings;

import com.velvenor.app.ui.newSettings.SettingsDialog;

/** Injects SettingsDialog; the fragment component implements it. */
public interface SettingsDialogInjector {
    void injectSettingsDialog(SettingsDialog dialog);
}
