package app.auth.active;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import injection.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class InjectableAuthActiveActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the unlocked null check in generatedComponent() see a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableAuthActiveActivity() {
        addOnContextAvailableListener(new AuthActiveContextListener(this));
    }

    // Lazily creates the component manager (double-checked locking)
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super.getDefaultViewModelProviderFactory() with DefaultViewModelFactories.getActivityFactory instead of
        // replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
