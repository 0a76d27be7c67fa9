// Shim: shrunk name of Glide's DiskCacheStrategy (a_4 = ALL).
package f.c.a.l.s;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    public static final DiskCacheStrategy a_4 = DiskCacheStrategy.ALL;

    private k_2() {
    }
}
