// Stands for dagger.hilt.android.internal.builders.ActivityComponentBuilder (shrunk name).
package g.a.a.c.a;

public interface a extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
