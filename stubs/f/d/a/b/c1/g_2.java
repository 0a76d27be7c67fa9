// Shim: shrunk name of ExoPlayer's DrmSessionManager; a = DUMMY (no DRM).
package f.d.a.b.c1;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public interface g_2<T extends ExoMediaCrypto> extends DrmSessionManager {
    g_2<i_2> a = new g_2<i_2>() {
        @Override
        public DrmSession acquireSession(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
            return DrmSessionManager.DUMMY.acquireSession(looper, eventDispatcher, format);
        }

        @Override
        public Class<? extends ExoMediaCrypto> getExoMediaCryptoType(Format format) {
            return DrmSessionManager.DUMMY.getExoMediaCryptoType(format);
        }
    };
}
