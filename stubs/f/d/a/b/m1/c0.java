// Shim: shrunk name of ExoPlayer's Util.
package f.d.a.b.m1;

import com.google.android.exoplayer2.util.Util;

public final class c0 {
    /** SDK_INT */
    public static final int a_4 = Util.SDK_INT;

    /** constrainValue */
    public static float g(float value, float min, float max) {
        return Util.constrainValue(value, min, max);
    }
}
