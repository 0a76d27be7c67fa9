package app.settings.ui;

import d.b.c.j_2;
import d.p.c0;

import app.network.module.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class InjectableMainActivity extends j_2 implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked check in generatedComponent() see a fully built manager, not a
     * partly constructed one.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableMainActivity() {
        U(new MainActivityContextListener(this));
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
        // Wraps the factory from super.D() rather than replacing it.
        return ViewModelFactories.activityFactory(this, super.D());
    }
}
