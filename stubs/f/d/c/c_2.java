// Stand-in for FirebaseApp (shrunk name; Firebase is a remote service and not served here): b() = getInstance,
// a() = checkNotDeleted, g = its components, g.a(type) = get.
package f.d.c;

import f.d.c.z.o_2;

public final class c_2 {
    private static c_2 instance;

    public final Components g = new Components();

    private c_2() {
    }

    public static synchronized c_2 b() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** The default app is never deleted. */
    public void a() {
    }

    public static final class Components {
        private final o_2 remoteConfigComponent = new o_2();

        public <T> T a(Class<T> type) {
            if (type == o_2.class) {
                return type.cast(remoteConfigComponent);
            }
            throw new IllegalArgumentException("No component for " + type.getName());
        }
    }
}
