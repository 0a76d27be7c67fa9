// Shim: shrunk name of the desugared default bodies of ExoPlayer's VideoListener (empty).
package f.d.a.b.n1;

public final class s {
    public static void b(t listener, int width, int height) {
    }
}
