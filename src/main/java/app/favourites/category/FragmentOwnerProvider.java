/*
 * Returns the fragment it holds each time it is invoked; AddFavoriteCategoryDialog passes it to
 * ViewModelStoreProvider as the owner producer.
 */
package app.favourites.category;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
