// Stand-in for Dagger's DoubleCheck.reentrantCheck (shrunk name): the served Dagger (2.51) keeps that method
// private, so the component's inlined double checks call this copy of its rule: a(current, created).
package g.b;

public final class a {
    private a() {
    }

    public static Object a(Object currentInstance, Object newInstance) {
        boolean isReentrant = !(currentInstance instanceof c_2);
        if (isReentrant && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
