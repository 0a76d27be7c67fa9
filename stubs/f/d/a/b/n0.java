// Shim: shrunk name of ExoPlayer's PlaybackPreparer.
package f.d.a.b;

public interface n0 extends com.google.android.exoplayer2.PlaybackPreparer {
}
