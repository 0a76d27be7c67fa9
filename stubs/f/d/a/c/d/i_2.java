// Stand-in for Cast MediaLoadRequestData (shrunk name): what to load on the receiver, from where and how.
package f.d.a.c.d;

import com.google.android.gms.cast.MediaInfo;

public final class i_2 {
    public final MediaInfo mediaInfo;
    public final boolean autoplay;
    public final long currentTime;
    public final double playbackRate;

    public i_2(MediaInfo mediaInfo, Object queueData, boolean autoplay, long currentTime, double playbackRate,
               long[] activeTrackIds, Object customData, String credentials, String credentialsType,
               String atvCredentials, String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
    }
}
