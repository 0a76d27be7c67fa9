/*
 * Injection entry point that the activity's generated component is cast to, filling a settings
 * activity's fields.
 */
package app.settings.password;

import com.velvenor.app.ui.settings.NewSettingsActivity;

public interface SettingsInjector {
   void injectSettings(NewSettingsActivity activity);
}
