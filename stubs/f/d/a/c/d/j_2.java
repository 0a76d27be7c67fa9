// Stand-in for Cast MediaMetadata (shrunk name): h = its values, g = its images, J(key, type) = throwIfWrongType.
package f.d.a.c.d;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final int mediaType;
    public final Bundle h = new Bundle();
    public final List<f.d.a.c.e.n.a> g = new ArrayList<>();

    public j_2(int mediaType) {
        this.mediaType = mediaType;
    }

    /** The metadata keys the code sets are all of type 1 (String); any other type is refused. */
    public static void J(String key, int type) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("null and empty keys are not allowed");
        }
        if (type != 1) {
            throw new IllegalArgumentException("Value for " + key + " must be a String");
        }
    }
}
