// Shim: shrunk name of ExoPlayer's AnalyticsCollector.
package f.d.a.b.z0;

import com.google.android.exoplayer2.util.Clock;

public class a extends com.google.android.exoplayer2.analytics.AnalyticsCollector {
    public a(Clock clock) {
        super(clock);
    }
}
