/*
 * Injects the settings screen's dependencies the first time the activity's context becomes
 * available. It casts the activity's generated component to SettingsInjector and passes it the
 * activity cast to NewSettingsActivity.
 */
package app.settings.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.settings.NewSettingsActivity;

public class ActivityInjectionCallback implements OnContextAvailableListener {
   public final BaseSettingsActivity activity;

   @Override
   public void onContextAvailable(Context context) {
      // The shared injected flag makes later context callbacks do nothing, so injection runs at
      // most once per activity.
      if (!activity.injected) {
         activity.injected = true;
         ((SettingsInjector) activity.generatedComponent()).injectSettings((NewSettingsActivity) activity);
      }
   }

   public ActivityInjectionCallback(BaseSettingsActivity activity) {
      this.activity = activity;
   }
}
