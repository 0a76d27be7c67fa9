package app.ui.guide;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltGuideBaseActivity extends AppCompatActivity implements g.a.b.b_2 {
    public final Object componentLock;
    public volatile g.a.a.c.c.a componentManager;
    public boolean injected;

    /**
     * Subclasses must be GuideActivity, because the listener casts the owner to it.
     */
    public HiltGuideBaseActivity() {
        this.injected = false;
        this.componentLock = new Object();
        addOnContextAvailableListener(new GuideContextListener(this));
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
