// Shim: shrunk name of ExoPlayer's Clock; a = DEFAULT (the system clock).
package f.d.a.b.m1;

import com.google.android.exoplayer2.util.SystemClock;

public class e_2 extends SystemClock {
    public static final e_2 a = new e_2();
}
