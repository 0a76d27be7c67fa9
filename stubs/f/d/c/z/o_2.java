// Stand-in for Firebase RemoteConfigComponent (shrunk name): b(namespace) = get, one remote config per namespace.
package f.d.c.z;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    private final Map<String, f_2> configs = new HashMap<>();

    public synchronized f_2 b(String namespace) {
        f_2 config = configs.get(namespace);
        if (config == null) {
            config = new f_2();
            configs.put(namespace, config);
        }
        return config;
    }
}
