// Stand-in for Cast LaunchOptions (shrunk name): default launch options.
package f.d.a.c.d;

public final class g_2 {
}
