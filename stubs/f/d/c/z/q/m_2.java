// Stand-in for Firebase ConfigGetParameterHandler (shrunk name): e = activated values, f_4 = defaults,
// d(cache, key) = getStringFromCache, b(cache) = getConfigsFromCache, a(key, configs) = callListeners,
// e(key, type) = logParameterValueDoesNotExist.
package f.d.c.z.q;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class m_2 {
    public final Map<String, String> e = new ConcurrentHashMap<>();
    public final Map<String, String> f_4 = new ConcurrentHashMap<>();

    public static String d(Map<String, String> cache, String key) {
        return cache == null ? null : cache.get(key);
    }

    public static Map<String, String> b(Map<String, String> cache) {
        return cache;
    }

    /** No personalization listeners are registered here. */
    public void a(String key, Map<String, String> configs) {
    }

    public static void e(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
