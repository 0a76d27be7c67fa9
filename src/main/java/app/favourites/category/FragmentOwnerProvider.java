package app.favourites.category;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the owner for the view model lookup.
 */
public final class FragmentOwnerProvider extends j.o.b.h_2 implements j.o.a.a {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        return this.fragment;
    }
}
