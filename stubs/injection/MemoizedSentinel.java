// Stand-in for Dagger's MemoizedSentinel (the served Dagger 2.51 has no such class): the placeholder of a scoped
// field not yet built.
package injection;

public final class MemoizedSentinel {
}
