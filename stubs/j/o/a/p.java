// Stands for kotlin.jvm.functions.Function2 (shrunk name): e(p1, p2) = invoke.
package j.o.a;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return e(p1, p2);
    }
}
