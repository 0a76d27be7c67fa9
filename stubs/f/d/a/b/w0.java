// Shim: shrunk name of ExoPlayer's Timeline (a parameter type only).
package f.d.a.b;

public abstract class w0 extends com.google.android.exoplayer2.Timeline {
}
