// Stands for dagger.hilt.android.internal.builders.FragmentComponentBuilder (shrunk name).
package g.a.a.c.a;

public interface c_2 extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
