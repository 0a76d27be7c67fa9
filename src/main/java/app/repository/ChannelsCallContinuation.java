/*
 * Keeps the state of a suspended LiveSync.syncLiveStreams call; invokeSuspend stores the resumed
 * value in result, flags label, and calls syncLiveStreams again with null and this object as its
 * continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velvenor.app.repository.LiveRepo", f = "LiveRepo.kt", l = {66, 80}, m = "channelsCall")
public final class ChannelsCallContinuation extends ContinuationImpl {

    // savedFirst and savedSecond are not changed by invokeSuspend; only result and label are.
    public Object savedFirst;

    public Object savedSecond;
    public Object result;
    public int label;
    public final LiveSync repo;

    public ChannelsCallContinuation(LiveSync liveSync, Continuation<? super ChannelsCallContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repo = liveSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit: a label of 1 becomes -2147483647 with
        // its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repo.syncLiveStreams(null, this);
    }
}
