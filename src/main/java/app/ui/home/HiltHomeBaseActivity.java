package app.ui.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltHomeBaseActivity extends AppCompatActivity implements g.a.b.b_2 {
    public final Object componentLock;
    public volatile g.a.a.c.c.a componentManager;
    public boolean injected;

    /**
     * Subclasses must be HomeActivity, because the listener casts the owner to it.
     */
    public HiltHomeBaseActivity() {
        this.injected = false;
        this.componentLock = new Object();
        addOnContextAvailableListener(new HiltHomeContextListener(this));
    }

    @Override
    public final Object m() {
        // Double-checked locking creates the manager once; volatile makes it visible across
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.m();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f.i.a.i.a.b.a.a_2.y(this, super.getDefaultViewModelProviderFactory());
    }
}
