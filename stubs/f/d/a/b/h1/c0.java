// Shim: shrunk name of ExoPlayer's MediaSource.
package f.d.a.b.h1;

public interface c0 extends com.google.android.exoplayer2.source.MediaSource {
}
