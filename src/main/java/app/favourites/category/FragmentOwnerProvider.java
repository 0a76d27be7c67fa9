package app.favourites.category;

import d.m.c.m_2;

/**
 * Supplies the fragment itself as the owner for the view model lookup.
 */
public final class FragmentOwnerProvider extends j.o.b.h_2 implements j.o.a.a {
    public final m_2 fragment;

    public FragmentOwnerProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        return this.fragment;
    }
}
