// Shim: shrunk name of ExoPlayer's EventLogger.
package f.d.a.b.m1;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;

public class l_2 extends EventLogger {
    public l_2(MappingTrackSelector trackSelector) {
        super(trackSelector);
    }
}
