// Stands for dagger.hilt.android.internal.managers.ComponentSupplier (shrunk name).
package g.a.a.c.c;

public interface e_2 extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
