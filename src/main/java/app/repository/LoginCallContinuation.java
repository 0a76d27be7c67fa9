package app.repository;

import j.m.d_2;
import j.m.i.a.c_2;
import j.m.i.a.e_2;

/**
 * Sets only the sign bit: label 1 becomes 0x80000001, the low bits are kept.
 */
@e_2(c = "com.velvenor.app.repository.AuthRepo", f = "AuthRepo.kt", l = {34}, m = "loginCall")
public final class LoginCallContinuation extends c_2 {

    public Object result;

    public int label;
    public final AuthRepo repo;

    public LoginCallContinuation(AuthRepo authRepo, d_2<? super LoginCallContinuation> completion) {
        super(completion);
        this.repo = authRepo;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null, so state must come from this object or repo.
        return this.repo.loginActive(null, null, null, null, null, this);
    }
}
