// Shim: shrunk name of ExoPlayer's ExoMediaCrypto.
package f.d.a.b.c1;

public interface i_2 extends com.google.android.exoplayer2.drm.ExoMediaCrypto {
}
