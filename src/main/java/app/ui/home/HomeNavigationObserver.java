package app.ui.home;

import com.velvenor.app.ui.home.HomeActivity;

import android.content.Intent;

import com.velvenor.app.ui.MainActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationObserver implements Observer {
    public final HomeActivity activity;

    @Override
    public final void onChanged(Object obj) {
        HomeActivity activity = this.activity;
        // The emitted value is ignored. Any emission opens MainActivity and finishes this
        // activity.
        String value = (String) obj;
        int defaultTab = HomeActivity.defaultTab;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public HomeNavigationObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
