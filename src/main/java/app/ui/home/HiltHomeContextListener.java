package app.ui.home;

import com.velvenor.app.ui.home.HomeActivity;

import android.content.Context;

public class HiltHomeContextListener implements d.a.d.b_2 {
    public final HiltHomeBaseActivity owner;

    @Override
    public void a(Context context) {
        HiltHomeBaseActivity activity = this.owner;
        // The flag means the activity is injected only once, however often this runs.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityInjector) activity.generatedComponent()).inject((HomeActivity) activity);
        }
    }

    public HiltHomeContextListener(HiltHomeBaseActivity hiltHomeBaseActivity) {
        this.owner = hiltHomeBaseActivity;
    }
}
