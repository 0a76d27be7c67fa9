// Stand-in for Dagger's DoubleCheck.reentrantCheck: the served Dagger (2.51) keeps that method private, so the
// component's inlined double checks call this copy of its rule.
package injection;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        boolean isReentrant = !(currentInstance instanceof MemoizedSentinel);
        if (isReentrant && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
