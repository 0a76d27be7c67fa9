package app.repository;

import j.m.d_2;
import j.m.i.a.c_2;
import j.m.i.a.e_2;

@e_2(c = "com.velvenor.app.repository.LiveRepo", f = "LiveRepo.kt", l = {32, 44, 45}, m = "liveCategoriesCall")
public final class LiveCategoriesCallContinuation extends c_2 {

    // The three saved slots are left as they are on each call to h.
    public Object savedFirst;

    public Object savedSecond;
    public Object savedThird;
    public Object result;
    public int label;
    public final LiveSync repo;

    public LiveCategoriesCallContinuation(LiveSync liveSync, d_2<? super LiveCategoriesCallContinuation> completion) {
        super(completion);
        this.repo = liveSync;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sign bit set, low bits kept: 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repo.syncCategories(null, this);
    }
}
