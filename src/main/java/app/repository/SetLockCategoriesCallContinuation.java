/*
 * Holds a suspended HomeRepo.setLockCategories call between resumptions; each resume records the
 * value in result, sets the sign bit of label and calls setLockCategories(null, this).
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {101}, m = "setLockCategoriesCall")
public final class SetLockCategoriesCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public SetLockCategoriesCallContinuation(HomeRepo homeRepo, Continuation<? super SetLockCategoriesCallContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing keeps the existing low bits: a label of 1 turns into -2147483647 rather than being
        // overwritten.
        this.label |= Integer.MIN_VALUE;
        return this.repo.setLockCategories(null, this);
    }
}
