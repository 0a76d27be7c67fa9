/*
 * Injects the home activity when its context becomes available. The base activity's injected flag
 * limits this to the first callback, and the cast requires the activity to be a HomeActivity.
 */
package app.ui.home;

import com.velvenor.app.ui.home.HomeActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class HiltHomeContextListener implements OnContextAvailableListener {
    public final HiltHomeBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityInjector) activity.generatedComponent()).inject((HomeActivity) activity);
        }
    }

    public HiltHomeContextListener(HiltHomeBaseActivity activity) {
        this.activity = activity;
    }
}
