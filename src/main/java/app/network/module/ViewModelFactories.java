package app.network.module;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;


/**
 * The activity's view model factory: the component's view models, then the default factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory activityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return injection.DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
