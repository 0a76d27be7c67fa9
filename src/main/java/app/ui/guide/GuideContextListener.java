package app.ui.guide;

import com.velvenor.app.ui.guide.GuideActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class GuideContextListener implements OnContextAvailableListener {
    public final HiltGuideBaseActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        HiltGuideBaseActivity activity = this.owner;
        // The flag means the activity is injected only once, however often this runs.
        if (!activity.injected) {
            activity.injected = true;
            ((GuideActivityInjector) activity.generatedComponent()).injectGuideActivity((GuideActivity) activity);
        }
    }

    public GuideContextListener(HiltGuideBaseActivity hiltGuideBaseActivity) {
        this.owner = hiltGuideBaseActivity;
    }
}
