// Stand-in for Cast MediaInfo (Play-services Cast is not served): f_4 = stream type, g = content type, h = metadata.
package com.google.android.gms.cast;

public final class MediaInfo {
    public final String contentId;
    public int f_4;
    public String g;
    public f.d.a.c.d.j_2 h;
    public long streamDuration;

    public MediaInfo(String contentId, int streamType, String contentType, f.d.a.c.d.j_2 metadata, long streamDuration,
                     Object mediaTracks, Object textTrackStyle, String customDataJson, Object adBreaks, Object adBreakClips,
                     String entity, Object vmapAdsRequest, long startAbsoluteTime, String contentUrl,
                     String hlsSegmentFormat, String hlsVideoSegmentFormat, Object customData) {
        this.contentId = contentId;
        this.f_4 = streamType;
        this.g = contentType;
        this.h = metadata;
        this.streamDuration = streamDuration;
    }
}
