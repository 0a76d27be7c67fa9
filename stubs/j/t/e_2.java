// Stands for kotlin.text.StringsKt (shrunk name): e(a, b, ignoreCase, mask) = equals$default.
package j.t;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean e(String first, String second, boolean ignoreCase, int mask) {
        return StringsKt.equals(first, second, (mask & 2) != 0 ? false : ignoreCase);
    }
}
