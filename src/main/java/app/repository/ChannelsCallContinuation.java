package app.repository;

import j.m.d_2;
import j.m.i.a.c_2;
import j.m.i.a.e_2;

@e_2(c = "com.velvenor.app.repository.LiveRepo", f = "LiveRepo.kt", l = {66, 80}, m = "channelsCall")
public final class ChannelsCallContinuation extends c_2 {

    // savedFirst and savedSecond are not changed by h; only result and label are.
    public Object savedFirst;

    public Object savedSecond;
    public Object result;
    public int label;
    public final LiveSync repo;

    public ChannelsCallContinuation(LiveSync liveSync, d_2<? super ChannelsCallContinuation> completion) {
        super(completion);
        this.repo = liveSync;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null; state must come from this object.
        return this.repo.syncLiveStreams(null, this);
    }
}
