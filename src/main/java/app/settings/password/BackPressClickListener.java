/*
 * Click handler that makes a view act as a back button: each click goes to the settings activity's
 * back-press dispatcher.
 */
package app.settings.password;

import android.view.View;

import com.velvenor.app.ui.settings.NewSettingsActivity;

public final class BackPressClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public BackPressClickListener(NewSettingsActivity newSettingsActivity) {
        this.settingsActivity = newSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back behaviour.
        settingsActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
