package app.repository;

import j.m.d_2;
import j.m.i.a.c_2;
import j.m.i.a.e_2;

@e_2(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {27}, m = "favouritesCall")
public final class FavouritesCallContinuation extends c_2 {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public FavouritesCallContinuation(HomeRepo homeRepo, d_2<? super FavouritesCallContinuation> completion) {
        super(completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Low bits are kept under the sign bit: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // getFavourites receives only repo and this object.
        return this.repo.getFavourites(this);
    }
}
