package app.settings.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.network.module.ViewModelFactories;

abstract public class InjectableMainActivity extends AppCompatActivity implements g.a.b.b_2 {
    /**
     * volatile lets the unlocked check in m() see a fully built manager, not a partly constructed
     * one.
     */
    public volatile g.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableMainActivity() {
        addOnContextAvailableListener(new MainActivityContextListener(this));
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
        // Wraps the factory from super.getDefaultViewModelProviderFactory() rather than replacing it.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
