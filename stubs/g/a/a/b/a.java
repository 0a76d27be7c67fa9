// Stands for dagger.hilt.android.components.ActivityRetainedComponent (shrunk name).
package g.a.a.b;

public interface a extends dagger.hilt.android.components.ActivityRetainedComponent {
}
