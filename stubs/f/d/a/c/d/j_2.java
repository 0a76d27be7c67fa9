// Stands for Cast MediaMetadata (shrunk name).
package f.d.a.c.d;

import com.google.android.gms.cast.MediaMetadata;

public class j_2 extends MediaMetadata {
    public j_2(int mediaType) {
        super(mediaType);
    }
}
