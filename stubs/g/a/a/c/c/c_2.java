// Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (shrunk name): its entry points
// a (b() = retainedComponentBuilder) and c_3 (b() = getActivityRetainedLifecycle), and d_2, its lifecycle.
package g.a.a.c.c;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class c_2 {
    private c_2() {
    }

    public interface a extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        g.a.a.c.a.b_2 b();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return b();
        }
    }

    public interface c_3 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        g.a.a.a b();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return b().lifecycle();
        }
    }

    /** The retained lifecycle; hands on to Hilt's RetainedLifecycleImpl, which Hilt clears with the activity. */
    public static final class d_2 implements g.a.a.a {
        private final RetainedLifecycleImpl impl = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle lifecycle() {
            return impl;
        }

        @Override
        public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
            impl.addOnClearedListener(listener);
        }

        @Override
        public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
            impl.removeOnClearedListener(listener);
        }
    }
}
