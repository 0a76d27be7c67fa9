// Stands for androidx.mediarouter MediaRouter (shrunk name): a thin wrapper; d(context) = getInstance,
// f() = getRoutes, a(selector, callback, flags) = addCallback; a is its Callback.
package d.s.d;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import java.util.List;

public final class t {
    public final MediaRouter router;

    private t(MediaRouter router) {
        this.router = router;
    }

    public static t d(Context context) {
        return new t(MediaRouter.getInstance(context));
    }

    public List<MediaRouter.RouteInfo> f() {
        return router.getRoutes();
    }

    public void a(s selector, a callback, int flags) {
        router.addCallback(selector.selector, callback, flags);
    }

    public abstract static class a extends MediaRouter.Callback {
    }
}
