// Shim: shrunk name of ExoPlayer's TrackGroupArray (final there; a parameter type carrying the real one).
package f.d.a.b.h1;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class r0 {
    public final TrackGroupArray groups;

    public r0(TrackGroupArray groups) {
        this.groups = groups;
    }
}
