package app.live.player.listeners;

import f.i.a.i.a.b.a.a_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseComponentActivity extends AppCompatActivity implements g.a.b.b_2 {
    /**
     * volatile lets the unsynchronized first read in m() see only a fully built instance under
     * double-checked locking.
     */
    public volatile g.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseComponentActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object m() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.m();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.y(this, super.getDefaultViewModelProviderFactory());
    }
}
