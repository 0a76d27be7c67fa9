// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk name): a(value, completion) = create,
// h(result) = invokeSuspend. It hands on to ContinuationImpl, SuspendLambda's base, since the callers also
// implement the raw Function2 (j.o.a.p) that SuspendLambda's own Function<Object> would clash with.
package j.m.i.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class h_2 extends ContinuationImpl implements j.m.d_2<Object> {
    public final int arity;

    @SuppressWarnings("unchecked")
    public h_2(int arity, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.arity = arity;
    }

    public abstract j.m.d_2 a(Object value, j.m.d_2<?> completion);

    public abstract Object h(Object result);

    @SuppressWarnings("unchecked")
    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return a(value, j.m.d_2.of((Continuation<Object>) completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return h(result);
    }
}
