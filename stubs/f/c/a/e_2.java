// Shim: shrunk name of Glide's com.bumptech.glide.Priority.
package f.c.a;

import com.bumptech.glide.Priority;

public final class e_2 {
    public static final Priority HIGH = Priority.HIGH;

    private e_2() {
    }
}
