/*
 * Base home activity that adds Hilt support. It registers a HiltHomeContextListener at
 * construction, so injection runs once the context is available. It also creates a single
 * ActivityComponentManager on the first generatedComponent call and reuses it afterwards.
 */
package app.ui.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltHomeBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    public HiltHomeBaseActivity() {
        this.injected = false;
        this.componentLock = new Object();
        // The listener is registered in the constructor, before any context exists, so it is
        // already in place when the context arrives.
        addOnContextAvailableListener(new HiltHomeContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock and the volatile field make the manager get built once even when threads
            // race here.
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
        // Passes this activity and the superclass factory to DefaultViewModelFactories.
        return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
