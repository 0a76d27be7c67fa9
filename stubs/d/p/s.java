// Stands for androidx.lifecycle.MutableLiveData (shrunk name): k(value) = setValue.
package d.p;

import androidx.lifecycle.MutableLiveData;

public class s<T> extends MutableLiveData<T> {
    public s() {
        super();
    }

    public s(T value) {
        super(value);
    }

    public void k(T value) {
        setValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void f(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        observe(owner, observer);
    }
}
