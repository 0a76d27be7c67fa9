// Shim: shrunk name of ExoPlayer's MergingMediaSource (final there, so this wraps one).
package f.d.a.b.h1;

import com.google.android.exoplayer2.source.MergingMediaSource;

public class f0 extends n_2 {
    public f0(c0... sources) {
        super(new MergingMediaSource(sources));
    }
}
