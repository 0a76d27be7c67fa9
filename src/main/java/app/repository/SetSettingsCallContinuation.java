package app.repository;

import j.m.d_2;
import j.m.i.a.c_2;
import j.m.i.a.e_2;

@e_2(c = "com.velvenor.app.repository.HomeRepo", f = "HomeRepo.kt", l = {74}, m = "setSettingsCall")
public final class SetSettingsCallContinuation extends c_2 {

    public Object result;

    public int label;
    public final HomeRepo repo;

    public SetSettingsCallContinuation(HomeRepo homeRepo, d_2<? super SetSettingsCallContinuation> completion) {
        super(completion);
        this.repo = homeRepo;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Low bits stay under the sign bit, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // setSettings gets only repo and this object.
        return this.repo.setSettings(this);
    }
}
