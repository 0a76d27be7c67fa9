// Shim: shrunk name of ExoPlayer's BaseMediaSource; here the base of the media-source shims, each of
// which wraps the served source it stands for (those are final in 2.14) and hands every call on to it.
package f.d.a.b.h1;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

public class n_2 extends CompositeMediaSource<Void> implements c0 {
    public final MediaSource source;

    public n_2(MediaSource source) {
        this.source = source;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        prepareChildSource(null, source);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    /** The wrapped source's own placeholder timeline (a playlist's windows), before it is prepared. */
    @Override
    public Timeline getInitialTimeline() {
        return source.getInitialTimeline();
    }

    @Override
    public boolean isSingleWindow() {
        return source.isSingleWindow();
    }

    @Override
    public MediaItem getMediaItem() {
        return source.getMediaItem();
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return source.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        source.releasePeriod(mediaPeriod);
    }
}
