package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


/**
 * The Hilt checks and the fragment's view model factory, as the Hilt bases call them.
 */
public final class HiltSupport {
    private HiltSupport() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        f.i.a.i.a.b.a.a_2.m(expression, errorMessage);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return f.i.a.i.a.b.a.a_2.C(fragment, delegateFactory);
    }
}
