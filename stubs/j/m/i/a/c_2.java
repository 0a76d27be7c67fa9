// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk name): h(result) = invokeSuspend.
package j.m.i.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements j.m.d_2<Object> {
    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    public abstract Object h(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return h(result);
    }
}
