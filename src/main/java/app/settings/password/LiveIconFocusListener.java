/*
 * Focus listener that passes each focus change to the settings activity's onIconFocusChange. It
 * always passes the live icon (ic_live) looked up in the activity, not the view whose focus
 * changed.
 */
package app.settings.password;

import android.view.View;
import android.widget.ImageView;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.settings.NewSettingsActivity;

public final class LiveIconFocusListener implements View.OnFocusChangeListener {

    public final NewSettingsActivity settingsActivity;

    public LiveIconFocusListener(NewSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ImageView icon = (ImageView) settingsActivity.findViewById(R.id.ic_live);
        settingsActivity.onIconFocusChange(icon, hasFocus);
    }
}
