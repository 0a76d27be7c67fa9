// Stand-in for Dagger's MemoizedSentinel (shrunk name; the served Dagger 2.51 has no such class): the placeholder
// of a scoped field not yet built.
package g.b;

public final class c_2 {
}
