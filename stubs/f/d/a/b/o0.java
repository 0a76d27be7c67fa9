// Shim: shrunk name of the desugared default bodies of ExoPlayer's Player.EventListener (all empty).
package f.d.a.b;

public final class o0 {
    public static void j(p0.a listener, w0 timeline, int reason) {
    }

    public static void k(p0.a listener, w0 timeline, Object manifest, int reason) {
    }

    public static void l(p0.a listener, f.d.a.b.h1.r0 trackGroups, f.d.a.b.j1.h_2 trackSelections) {
    }

    public static void a(p0.a listener, boolean isPlaying) {
    }

    public static void b(p0.a listener, boolean isLoading) {
    }

    public static void d(p0.a listener, int reason) {
    }
}
