// Stands for androidx.lifecycle.Observer (shrunk name): a(value) = onChanged.
package d.p;

import androidx.lifecycle.Observer;

public interface t<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
