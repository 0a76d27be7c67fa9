// Shim: shrunk name of ExoPlayer's AdaptiveTrackSelection.Factory.
package f.d.a.b.j1.a;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class d_2 extends AdaptiveTrackSelection.Factory {
    public d_2() {
    }

    /** The bandwidth meter is now the player's own, handed to each selection by the player. */
    public d_2(BandwidthMeter bandwidthMeter) {
    }
}
