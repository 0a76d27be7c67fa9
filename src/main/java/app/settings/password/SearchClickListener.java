/*
 * Click handler that opens SearchActivity from the settings screen, using the settings activity as
 * the context that builds and starts the intent.
 */
package app.settings.password;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvenor.app.ui.search.SearchActivity;
import com.velvenor.app.ui.settings.NewSettingsActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final NewSettingsActivity settingsActivity;

    public SearchClickListener(NewSettingsActivity newSettingsActivity) {
        this.settingsActivity = newSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.settingsActivity;
        Intent intent = new Intent(context, SearchActivity.class);
        // Every search opened by this handler carries the "type" extra set to "live".
        intent.putExtra("type", "live");
        context.startActivity(intent);
    }
}
