package app.auth.active;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.network.module.ViewModelFactories;

abstract public class InjectableAuthActiveActivity extends AppCompatActivity implements g.a.b.b_2 {
    /**
     * volatile makes the unlocked null check in m() see a completely constructed manager.
     */
    public volatile g.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableAuthActiveActivity() {
        addOnContextAvailableListener(new AuthActiveContextListener(this));
    }

    // Lazily creates the component manager (double-checked locking)
    @Override
    public final Object m() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.m();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super.getDefaultViewModelProviderFactory() with ViewModelFactories.activityFactory instead of
        // replacing it.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
