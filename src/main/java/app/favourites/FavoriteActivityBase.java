package app.favourites;

import d.p.c0;

import app.network.CoroutineHelpers;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the favourites activity: creates its component manager lazily and registers one-time
 * injection in the constructor.
 */
public abstract class FavoriteActivityBase extends d.b.c.j_2 implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FavoriteActivityBase() {
        U(new FavoriteActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock. The second check stops two threads
        // from each creating a manager.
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
        return c0.b_2.of(CoroutineHelpers.createFactory(this, super.D()));
    }
}
