// Shim: shrunk name of Glide's RequestManager (m = load).
package f.c.a;

import com.bumptech.glide.RequestManager;

public final class h_2 {
    public final RequestManager requestManager;

    public h_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /** load(url) */
    public g_2 m(String url) {
        return new g_2(requestManager.load(url));
    }
}
