package app.ui.guide;

import com.velvenor.app.ui.guide.GuideActivity;

import android.content.Context;

public class GuideContextListener implements d.a.d.b_2 {
    public final HiltGuideBaseActivity owner;

    @Override
    public void a(Context context) {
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
