// Shim: shrunk name of ExoPlayer's DataSpec (final there, so this carries the real one).
package f.d.a.b.l1;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;

public class n_2 {
    public final DataSpec dataSpec;

    public n_2(Uri uri, long position) {
        dataSpec = new DataSpec(uri, position, C.LENGTH_UNSET);
    }
}
