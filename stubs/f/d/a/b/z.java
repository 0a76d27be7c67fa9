// Shim: shrunk name of ExoPlayer's DefaultRenderersFactory.
package f.d.a.b;

import android.content.Context;

public class z extends com.google.android.exoplayer2.DefaultRenderersFactory {
    public z(Context context) {
        super(context);
    }
}
