/*
 * Abstract activity base that gives subclasses a lazily built Hilt activity component and a
 * ViewModel factory obtained from DefaultViewModelFactories. The constructor registers a
 * ContextAvailableListener, which calls generatedComponent() on the first context and injects the
 * activity. The component manager is created once under componentLock and reused on every later
 * call.
 */
package app.live.player.listeners;

import injection.DefaultViewModelFactories;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unsynchronized first read in generatedComponent() see only a fully built
     * instance under double-checked locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ContextAvailableListener before it injects, so a second context callback does not
     * inject again.
     */
    public boolean injected = false;

    public BaseComponentActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the inherited default factory to DefaultViewModelFactories,
        // which returns the factory to use.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
