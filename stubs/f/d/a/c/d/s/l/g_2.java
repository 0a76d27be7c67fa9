// Stand-in for Cast framework NotificationOptions (shrunk name); a is its Builder (field a = target activity class name, a() = build).
package f.d.a.c.d.s.l;

public final class g_2 {
    public final String targetActivityClassName;

    public g_2(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }

    public static final class a {
        public String a;

        public g_2 a() {
            return new g_2(a);
        }
    }
}
