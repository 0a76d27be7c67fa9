// Stands for dagger.hilt.android.internal.builders.ViewModelComponentBuilder (shrunk name).
package g.a.a.c.a;

public interface d_2 extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
