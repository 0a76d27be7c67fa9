// Shim: shrunk name of ExoPlayer's Assertions (checkState).
package f.d.a.b.k1;

import com.google.android.exoplayer2.util.Assertions;

public final class f_2 {
    /** checkState */
    public static void g(boolean expression) {
        Assertions.checkState(expression);
    }
}
