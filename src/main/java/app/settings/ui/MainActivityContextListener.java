package app.settings.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.MainActivity;

public class MainActivityContextListener implements OnContextAvailableListener {
    public final InjectableMainActivity activity;

    public MainActivityContextListener(InjectableMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so injection runs at most once even if this is called
            // again.
            activity.injected = true;
            ((MainActivityInjector)activity.generatedComponent()).injectActivity((MainActivity) activity);
        }
    }
}
