// Stands for dagger.internal.DoubleCheck (shrunk name): a(current, created) = reentrantCheck.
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
