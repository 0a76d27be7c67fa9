/*
 * Frame for a suspended HomeRepo.getFavourites call: resuming it records the value in result, sets
 * the top bit of label and calls getFavourites again with this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {27}, m = "favouritesCall")
public final class FavouritesCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public FavouritesCallContinuation(HomeRepo homeRepo, Continuation<? super FavouritesCallContinuation> completion) {
        // The completion is resumed with the final result once getFavourites finishes.
        super((Continuation<Object>) completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.getFavourites(this);
    }
}
