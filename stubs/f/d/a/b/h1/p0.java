// Shim: shrunk name of ExoPlayer's SingleSampleMediaSource (final there, so this wraps one built by its Factory).
package f.d.a.b.h1;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;

import f.d.a.b.e0;

public class p0 extends n_2 {
    /** The event handler, listener and track id of the 2.11 form are not used by any caller (null). */
    public p0(Uri uri, DataSource.Factory dataSourceFactory, e0 format, long durationUs,
              LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream,
              Handler eventHandler, Object eventListener) {
        super(new SingleSampleMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setTreatLoadErrorsAsEndOfStream(treatLoadErrorsAsEndOfStream)
                .createMediaSource(uri, format.format, durationUs));
    }
}
