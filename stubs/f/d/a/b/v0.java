// Shim: shrunk name of ExoPlayer's SimpleExoPlayer (the 2.11 constructor and short member names).
package f.d.a.b;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

public class v0 extends SimpleExoPlayer {
    /** The DRM manager now belongs to each media source, so it is not needed here. */
    public v0(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector,
              LoadControl loadControl, DrmSessionManager drmSessionManager, BandwidthMeter bandwidthMeter,
              AnalyticsCollector analyticsCollector, Clock clock, Looper looper) {
        super(context, renderersFactory, trackSelector, new DefaultMediaSourceFactory(context), loadControl,
                bandwidthMeter, analyticsCollector, true, clock, looper);
    }

    /** prepare(MediaSource) */
    public void L(MediaSource mediaSource) {
        prepare(mediaSource);
    }

    /** setPlayWhenReady */
    public void b(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** release */
    public void M() {
        release();
    }

    /** verifyApplicationThread: the player checks its thread itself in each call. */
    public void X() {
    }

    /** getPlayWhenReady */
    public boolean m() {
        return getPlayWhenReady();
    }

    /** setVideoScalingMode (2 = scale to fit with cropping) */
    public void Q(int videoScalingMode) {
        setVideoScalingMode(videoScalingMode);
    }

    /** getCurrentWindowIndex */
    public int C() {
        return getCurrentWindowIndex();
    }

    /** getCurrentTag: the tag of the playing item's media source */
    public Object H() {
        com.google.android.exoplayer2.MediaItem item = getCurrentMediaItem();
        return item == null || item.playbackProperties == null ? null : item.playbackProperties.tag;
    }

    /** seekTo(windowIndex, positionMs) */
    public void g(int windowIndex, long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    /** getPlayWhenReady */
    public boolean i() {
        return getPlayWhenReady();
    }

    /** getContentPosition */
    public long e() {
        return getContentPosition();
    }

    /** getCurrentPosition */
    public long F() {
        return getCurrentPosition();
    }
}
