/*
 * Maps the base class's injectSettings call onto injectNewSettingsActivity. Implementers write
 * only injectNewSettingsActivity, and both entry points reach it.
 */
package app.di.ui.settings;

import com.velvenor.app.ui.settings.NewSettingsActivity;

import app.settings.password.SettingsInjector;

/** Injects NewSettingsActivity; it is also the SettingsInjector that the activity's base calls. */
public interface NewSettingsActivityInjector extends SettingsInjector {
    void injectNewSettingsActivity(NewSettingsActivity activity);

    @Override
    default void injectSettings(NewSettingsActivity activity) {
        injectNewSettingsActivity(activity);
    }
}
