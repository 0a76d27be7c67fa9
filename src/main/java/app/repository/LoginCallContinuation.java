/*
 * Carries a suspended AuthRepo.loginActive call; resuming it puts the value in result, marks label
 * with its sign bit and calls loginActive again with five null arguments and this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velvenor.app.repository.AuthRepo", f = "AuthRepo.kt", l = {34}, m = "loginCall")
public final class LoginCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final AuthRepo repo;

    public LoginCallContinuation(AuthRepo authRepo, Continuation<? super LoginCallContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repo = authRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 0 becomes Integer.MIN_VALUE, which is negative.
        this.label |= Integer.MIN_VALUE;
        return this.repo.loginActive(null, null, null, null, null, this);
    }
}
