/*
 * Base settings activity that registers ActivityInjectionCallback in its constructor and lazily
 * creates one Hilt ActivityComponentManager per instance. generatedComponent hands out that
 * manager's component, and default ViewModel factory lookups go through DefaultViewModelFactories.
 */
package app.settings.password;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import injection.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSettingsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * volatile lets the double-checked null test in generatedComponent see a fully built manager
    * without taking the lock on every call.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * ActivityInjectionCallback sets this before injecting, so it is true before the inject call
    * returns.
    */
   public boolean injected = false;

   public BaseSettingsActivity() {
      this.addOnContextAvailableListener(new ActivityInjectionCallback(this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
