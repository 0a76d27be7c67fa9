// Stands for dagger.hilt.internal.GeneratedComponent (shrunk name): marks a component for EntryPoints.
package g.a.b;

public interface a extends dagger.hilt.internal.GeneratedComponent {
}
