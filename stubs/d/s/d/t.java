// Stand-in for androidx.mediarouter MediaRouter (shrunk name; mediarouter is not served, and this host has no
// media routes): d(context) = getInstance, f() = getRoutes, a(selector, callback, flags) = addCallback; a is its Callback.
package d.s.d;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class t {
    private static t instance;
    private final List<a> callbacks = new ArrayList<>();

    public static synchronized t d(Context context) {
        if (instance == null) {
            instance = new t();
        }
        return instance;
    }

    public List<Object> f() {
        return Collections.emptyList();
    }

    public void a(s selector, a callback, int flags) {
        if (selector == null || callback == null) {
            throw new IllegalArgumentException("selector and callback must not be null");
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Told of route changes; no routes change here. */
    public abstract static class a {
    }
}
