// Stands for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder (shrunk name).
package g.a.a.c.a;

public interface b_2 extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
