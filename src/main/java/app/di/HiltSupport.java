package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.Preconditions;

/**
 * The Hilt checks and the fragment's view model factory, as the Hilt bases call them.
 */
public final class HiltSupport {
    private HiltSupport() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return injection.DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
