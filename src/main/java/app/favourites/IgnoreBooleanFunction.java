/*
 * Shared no-op focus callback. It unboxes the Boolean argument, discards it and returns Unit, so
 * the argument must be a non-null Boolean.
 */
package app.favourites;

import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IgnoreBooleanFunction INSTANCE = new IgnoreBooleanFunction();

    public IgnoreBooleanFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
