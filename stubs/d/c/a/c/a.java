// Stands for androidx.arch.core.util.Function (shrunk name; the callers already name its method apply).
package d.c.a.c;

public interface a<I, O> extends androidx.arch.core.util.Function<I, O> {
}
