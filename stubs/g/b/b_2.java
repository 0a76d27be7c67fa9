// Stands for dagger.internal.MapBuilder (shrunk name): a = the map being filled.
package g.b;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2<K, V> {
    public final Map<K, V> a;

    public b_2(int size) {
        a = new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f));
    }
}
