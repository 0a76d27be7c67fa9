// Shim: shrunk name of ExoPlayer's ConcatenatingMediaSource (final there, so this wraps one); v = addMediaSource.
package f.d.a.b.h1;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class s extends n_2 {
    public s(c0... sources) {
        super(new ConcatenatingMediaSource(sources));
    }

    /** addMediaSource */
    public void v(MediaSource mediaSource) {
        ((ConcatenatingMediaSource) source).addMediaSource(mediaSource);
    }
}
