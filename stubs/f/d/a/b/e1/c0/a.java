// Shim: shrunk name of an ExoPlayer extractor factory constant (c0.a.a, the intro video's container);
// the default factory, which covers every container ExoPlayer reads.
package f.d.a.b.e1.c0;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class a {
    public static final ExtractorsFactory a = new DefaultExtractorsFactory();

    private a() {
    }
}
