package app.network.module;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import d.p.c0;

/**
 * The activity's view model factory: the component's view models, then the default factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static c0.b_2 activityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return injection.DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
