package app.repository;

import j.m.d_2;
import j.m.i.a.c_2;
import j.m.i.a.e_2;

@e_2(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {58}, m = "setFavouritesCall")
public final class SetFavouritesCallContinuation extends c_2 {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public SetFavouritesCallContinuation(HomeRepo homeRepo, d_2<? super SetFavouritesCallContinuation> completion) {
        super(completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // OR-ing keeps the low bits, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null and 0; state must come from this object.
        return this.repo.postFavourite(null, 0, null, this);
    }
}
