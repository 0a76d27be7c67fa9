// Stand-in for the Cast framework's internal usage analytics (shrunk name): records nothing.
package f.d.a.c.i.c;

public final class c4 {
    private c4() {
    }

    public static void a(w2 event) {
    }
}
