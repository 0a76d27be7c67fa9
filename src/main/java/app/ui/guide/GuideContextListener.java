/*
 * Injects the guide activity when its context becomes available. The base activity's injected flag
 * limits this to the first callback, and the cast requires the activity to be a GuideActivity.
 */
package app.ui.guide;

import com.velvenor.app.ui.guide.GuideActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class GuideContextListener implements OnContextAvailableListener {
    public final HiltGuideBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((GuideActivityInjector) activity.generatedComponent()).injectGuideActivity((GuideActivity) activity);
        }
    }

    public GuideContextListener(HiltGuideBaseActivity activity) {
        this.activity = activity;
    }
}
