/*
 * Stores a suspended LiveSync.syncCategories call with three saved slots plus result and label.
 * Each resumption writes the resumed value to result, sets the sign bit of label and re-enters
 * syncCategories with null and this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velvenor.app.repository.LiveRepo", f = "LiveRepo.kt", l = {32, 44, 45}, m = "liveCategoriesCall")
public final class LiveCategoriesCallContinuation extends ContinuationImpl {

    // The three saved slots are left as they are on each call to invokeSuspend.
    public Object savedFirst;

    public Object savedSecond;
    public Object savedThird;
    public Object result;
    public int label;
    public final LiveSync repo;

    public LiveCategoriesCallContinuation(LiveSync liveSync, Continuation<? super LiveCategoriesCallContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repo = liveSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 2 becomes -2147483646 and its low bits stay 2.
        this.label |= Integer.MIN_VALUE;
        return this.repo.syncCategories(null, this);
    }
}
