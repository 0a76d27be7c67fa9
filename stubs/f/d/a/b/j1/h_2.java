// Shim: shrunk name of ExoPlayer's TrackSelectionArray (final there; a parameter type carrying the real one).
package f.d.a.b.j1;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class h_2 {
    public final TrackSelectionArray selections;

    public h_2(TrackSelectionArray selections) {
        this.selections = selections;
    }
}
