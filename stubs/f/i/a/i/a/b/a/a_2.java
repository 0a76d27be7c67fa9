// Stands for the merged Hilt static helpers (shrunk name): y = DefaultViewModelFactories.getActivityFactory,
// C = DefaultViewModelFactories.getFragmentFactory (both through the component's stand-in factory c_2),
// m = dagger.hilt.internal.Preconditions.checkState.
package f.i.a.i.a.b.a;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory y(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(activity, g.a.a.c.b.a.class).a().factory(delegateFactory);
    }

    public static ViewModelProvider.Factory C(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return EntryPoints.get(fragment, g.a.a.c.b.b_2.class).a().factory(delegateFactory);
    }

    public static void m(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
