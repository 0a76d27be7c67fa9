// Shim: shrunk name of ExoPlayer's Format (final there, so this carries the real one); u = createTextSampleFormat.
package f.d.a.b;

import com.google.android.exoplayer2.Format;

public class e0 {
    public final Format format;

    public e0(Format format) {
        this.format = format;
    }

    /** createTextSampleFormat(id, sampleMimeType, selectionFlags, language) */
    public static e0 u(String id, String sampleMimeType, int selectionFlags, String language) {
        return new e0(new Format.Builder().setId(id).setSampleMimeType(sampleMimeType)
                .setSelectionFlags(selectionFlags).setLanguage(language).build());
    }
}
