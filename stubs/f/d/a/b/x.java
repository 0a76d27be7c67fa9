// Shim: shrunk name of ExoPlayer's DefaultLoadControl.
package f.d.a.b;

public class x extends com.google.android.exoplayer2.DefaultLoadControl {
}
