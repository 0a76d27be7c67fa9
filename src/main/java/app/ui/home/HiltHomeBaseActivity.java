package app.ui.home;

import d.b.c.j_2;
import d.p.c0;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltHomeBaseActivity extends j_2 implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    /**
     * Subclasses must be HomeActivity, because the listener casts the owner to it.
     */
    public HiltHomeBaseActivity() {
        this.injected = false;
        this.componentLock = new Object();
        U(new HiltHomeContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager once; volatile makes it visible across
        // threads.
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
    public c0.b_2 D() {
        return injection.DefaultViewModelFactories.getActivityFactory(this, super.D());
    }
}
