/*
 * Holds the state of a suspended call into HomeRepo.getSettings. When resumed, invokeSuspend
 * stores the value it was resumed with, sets label's sign bit and calls getSettings again, passing
 * this object as its continuation. The completion given to the constructor is kept by
 * ContinuationImpl, which hands it the final result once getSettings stops returning
 * COROUTINE_SUSPENDED.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {74}, m = "setSettingsCall")
public final class SettingsCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public SettingsCallContinuation(HomeRepo homeRepo, Continuation<? super SettingsCallContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Low bits stay under the sign bit, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // getSettings gets only repo and this object.
        return this.repo.getSettings(this);
    }
}
