package app.repository;

import j.m.d_2;
import j.m.i.a.c_2;
import j.m.i.a.e_2;

@e_2(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {113}, m = "lockCategoriesCall")
public final class LockCategoriesCallContinuation extends c_2 {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public LockCategoriesCallContinuation(HomeRepo homeRepo, d_2<? super LockCategoriesCallContinuation> completion) {
        super(completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sign bit set, low bits untouched: 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes only repo and this object to getLockCategories.
        return this.repo.getLockCategories(this);
    }
}
