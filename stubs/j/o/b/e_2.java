// Stands for kotlin.jvm.internal.DefaultConstructorMarker (shrunk name): the marker parameter of default-argument constructors.
package j.o.b;

public final class e_2 {
    private e_2() {
    }
}
