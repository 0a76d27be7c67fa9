/*
 * Leaves the home screen whenever the observed value changes. Each emission starts MainActivity
 * and finishes HomeActivity whatever the string holds, and a non-string value fails the cast.
 */
package app.ui.home;

import com.velvenor.app.ui.home.HomeActivity;

import android.content.Intent;

import com.velvenor.app.ui.MainActivity;

import androidx.lifecycle.Observer;

public final class HomeNavigationObserver implements Observer {
    public final HomeActivity activity;

    @Override
    public final void onChanged(Object obj) {
        String value = (String) obj;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public HomeNavigationObserver(HomeActivity activity) {
        this.activity = activity;
    }
}
