// Stand-in for the Cast framework's internal analytics event kinds (shrunk name).
package f.d.a.c.i.c;

public enum w2 {
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG
}
