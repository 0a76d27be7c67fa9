/*
 * Runs member injection once for the activity when its context becomes available. It casts the
 * component to FavoriteActivityInjector and the activity to FavoriteActivity.
 */
package app.favourites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.favourites.FavoriteActivity;

public class FavoriteActivityInjectListener implements OnContextAvailableListener {
    public final FavoriteActivityBase activity;

    public FavoriteActivityInjectListener(FavoriteActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips injection.
            activity.injected = true;
            ((FavoriteActivityInjector) activity.generatedComponent()).inject((FavoriteActivity) activity);
        }
    }
}
