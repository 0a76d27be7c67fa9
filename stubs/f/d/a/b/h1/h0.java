// Shim: shrunk name of ExoPlayer's ProgressiveMediaSource (final there, so this wraps one built by its Factory).
package f.d.a.b.h1;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public class h0 extends n_2 {
    public h0(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
              DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
              String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setDrmSessionManager(drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setCustomCacheKey(customCacheKey)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .setTag(tag)
                .createMediaSource(MediaItem.fromUri(uri)));
    }
}
