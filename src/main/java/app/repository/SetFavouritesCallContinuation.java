/*
 * Suspension frame for HomeRepo.postFavourite: invokeSuspend stores the resumed value in result,
 * sets the top bit of label and calls postFavourite(null, 0, null, this) again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {58}, m = "setFavouritesCall")
public final class SetFavouritesCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public SetFavouritesCallContinuation(HomeRepo homeRepo, Continuation<? super SetFavouritesCallContinuation> completion) {
        // The completion passed here receives the final result of postFavourite when the call
        // ends.
        super((Continuation<Object>) completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.postFavourite(null, 0, null, this);
    }
}
