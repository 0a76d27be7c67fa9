/*
 * Supplies injection to SearchActivity, LockCategoriesActivity and PlayerExo through one shared
 * base. The constructor registers a context-available listener that, on its first run, gets the
 * activity component and calls the injector matching the concrete class. generatedComponent
 * creates the ActivityComponentManager lazily under double-checked locking, and the default
 * ViewModel factory goes through injection.DefaultViewModelFactories.
 */
package app.ui.search;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.search.SearchActivity;

import app.di.ui.lockCategories.LockCategoriesInjector;
import app.di.ui.player.PlayerExoInjector;
import app.di.ui.search.SearchInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SearchActivity, LockCategoriesActivity and PlayerExo, in the shape of Hilt's
 * generated base: the activity is injected once, when its context becomes available.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // The listener fires from ComponentActivity.onCreate, so injected fields are set by the
        // time a subclass's super.onCreate returns.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                Object component = generatedComponent();
                // The instanceof chain picks the injector; a subclass that is none of the three is
                // marked injected but receives nothing.
                if (this instanceof SearchActivity) {
                    ((SearchInjector) component).injectSearchActivity((SearchActivity) this);
                } else if (this instanceof LockCategoriesActivity) {
                    ((LockCategoriesInjector) component).injectLockCategoriesActivity((LockCategoriesActivity) this);
                } else if (this instanceof PlayerExo) {
                    ((PlayerExoInjector) component).injectPlayerExo((PlayerExo) this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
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
        return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
