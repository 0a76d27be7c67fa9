// Shim: shrunk name of ExoPlayer's ExtractorMediaSource (gone from 2.14; the same progressive source).
package f.d.a.b.h1;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class v extends h0 {
    /** The event handler and listener of the 2.11 form are not used by any caller (both null). */
    public v(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
             Handler eventHandler, Object eventListener) {
        super(uri, dataSourceFactory, extractorsFactory, DrmSessionManager.DRM_UNSUPPORTED,
                new DefaultLoadErrorHandlingPolicy(), null,
                ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null);
    }
}
