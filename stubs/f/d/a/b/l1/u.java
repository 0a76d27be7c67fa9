// Shim: shrunk name of ExoPlayer's DefaultLoadErrorHandlingPolicy.
package f.d.a.b.l1;

public class u extends com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy {
}
