package app.auth.active;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;

public class AuthActiveContextListener implements OnContextAvailableListener {
    public final InjectableAuthActiveActivity activity;

    public AuthActiveContextListener(InjectableAuthActiveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag before injecting means a repeated call skips injection instead
            // of running it twice.
            activity.injected = true;
            ((AuthActiveInjector)activity.generatedComponent()).injectAuthActiveActivity((AuthActiveActivity) activity);
        }
    }
}
