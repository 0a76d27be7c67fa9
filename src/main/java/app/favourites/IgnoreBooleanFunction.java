package app.favourites;

import j.o.a.l_2;

/**
 * Shared one-argument callback that unboxes its Boolean and does nothing else; a null or
 * non-Boolean argument throws.
 */
public final class IgnoreBooleanFunction extends j.o.b.h_2 implements l_2 {
    public static final IgnoreBooleanFunction INSTANCE = new IgnoreBooleanFunction();

    public IgnoreBooleanFunction() {
        super(1);
    }

    @Override
    public Object f(Object o) {
        ((Boolean) o).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
