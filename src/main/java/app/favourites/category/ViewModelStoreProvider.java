package app.favourites.category;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Returns the store of the owner from ownerProducer; that owner must implement e0 or the cast
 * throws.
 */
public final class ViewModelStoreProvider extends j.o.b.h_2 implements j.o.a.a {
    public final j.o.a.a ownerProducer;

    public ViewModelStoreProvider(j.o.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object a() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.a()).getViewModelStore();
        return store;
    }
}
