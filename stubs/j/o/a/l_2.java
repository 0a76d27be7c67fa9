// Stands for kotlin.jvm.functions.Function1 (shrunk name): f(p1) = invoke.
package j.o.a;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R f(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return f(p1);
    }
}
