// Stands for dagger.internal.MemoizedSentinel (shrunk name; final there): the placeholder of a scoped field not yet built.
package g.b;

public final class c_2 {
}
