// Shim: shrunk name of Glide's com.bumptech.glide.Glide (e, d = with).
package f.c.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public final class b_2 {
    private b_2() {
    }

    /** with(activity) */
    public static h_2 e(Activity activity) {
        return new h_2(Glide.with(activity));
    }

    /** with(context) */
    public static h_2 d(Context context) {
        return new h_2(Glide.with(context));
    }
}
