// Stands for dagger.hilt.android.ActivityRetainedLifecycle (shrunk name); lifecycle() is the object Hilt itself clears.
package g.a.a;

import dagger.hilt.android.ActivityRetainedLifecycle;

public interface a extends ActivityRetainedLifecycle {
    ActivityRetainedLifecycle lifecycle();
}
