// Stands for Cast framework CastContext (shrunk name): a thin wrapper; d(context) = getSharedInstance,
// c() = getSessionManager.
package f.d.a.c.d.s;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

public final class b_2 {
    public final CastContext castContext;

    private b_2(CastContext castContext) {
        this.castContext = castContext;
    }

    public static b_2 d(Context context) {
        return new b_2(CastContext.getSharedInstance(context));
    }

    public SessionManager c() {
        return castContext.getSessionManager();
    }
}
