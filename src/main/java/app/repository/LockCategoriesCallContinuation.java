/*
 * Continuation for HomeRepo.getLockCategories: when resumed it saves the incoming value in result,
 * ORs Integer.MIN_VALUE into label, and calls getLockCategories once more with itself.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {113}, m = "lockCategoriesCall")
public final class LockCategoriesCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public LockCategoriesCallContinuation(HomeRepo homeRepo, Continuation<? super LockCategoriesCallContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever getLockCategories returns is what invokeSuspend hands back to the coroutine
        // machinery that resumed it.
        return this.repo.getLockCategories(this);
    }
}
