package app.auth.active;

import d.b.c.j_2;
import d.p.c0;

import app.network.module.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class InjectableAuthActiveActivity extends j_2 implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the unlocked null check in generatedComponent() see a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableAuthActiveActivity() {
        U(new AuthActiveContextListener(this));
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
    public c0.b_2 D() {
        // Wraps the factory from super.D() with ViewModelFactories.activityFactory instead of
        // replacing it.
        return ViewModelFactories.activityFactory(this, super.D());
    }
}
