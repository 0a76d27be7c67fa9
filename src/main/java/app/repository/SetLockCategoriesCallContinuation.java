package app.repository;

import j.m.d_2;
import j.m.i.a.c_2;
import j.m.i.a.e_2;

@e_2(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {101}, m = "setLockCategoriesCall")
public final class SetLockCategoriesCallContinuation extends c_2 {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public SetLockCategoriesCallContinuation(HomeRepo homeRepo, d_2<? super SetLockCategoriesCallContinuation> completion) {
        super(completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Setting the sign bit again has no further effect; low bits are preserved.
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null; only repo and this object carry state.
        return this.repo.setLockCategories(null, this);
    }
}
