// Stands for kotlin.collections.CollectionsKt (shrunk name): k(collection, elements) = plus.
package j.k;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static <T> List<T> k(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
