// Stand-in for Cast framework CastContext (shrunk name; no Play services and no cast device on this host):
// d(context) = getSharedInstance, which fails as it does without Play services; e(context) = the shared instance
// or null; c() = getSessionManager; b() = getMergedSelector.
package f.d.a.c.d.s;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static b_2 sharedInstance;

    private final SessionManager sessionManager = new SessionManager();
    private final d.s.d.s mergedSelector = new d.s.d.s(new android.os.Bundle(), new ArrayList<>());

    public static b_2 d(Context context) {
        if (sharedInstance == null) {
            throw new IllegalStateException("The Cast framework needs Google Play services, which this device lacks.");
        }
        return sharedInstance;
    }

    public static b_2 e(Context context) {
        return sharedInstance;
    }

    public SessionManager c() {
        return sessionManager;
    }

    public d.s.d.s b() {
        return mergedSelector;
    }

    /** The session manager: c() = getCurrentCastSession, a = addSessionManagerListener, e = remove. */
    public static final class SessionManager {
        private final List<j_2<?>> listeners = new ArrayList<>();
        private d_2 currentCastSession;

        public d_2 c() {
            return currentCastSession;
        }

        public <T extends d_2> void a(j_2<T> listener, Class<T> sessionClass) {
            if (listener == null) {
                throw new IllegalArgumentException("SessionManagerListener can't be null");
            }
            listeners.add(listener);
        }

        public <T extends d_2> void e(j_2<T> listener, Class<T> sessionClass) {
            listeners.remove(listener);
        }
    }
}
