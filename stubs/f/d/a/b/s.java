// Shim: shrunk name of ExoPlayer's BasePlayer (a type only; its listener holder is internal).
package f.d.a.b;

public abstract class s extends com.google.android.exoplayer2.BasePlayer {
}
