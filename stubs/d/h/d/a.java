// Stands for androidx.core.content.ContextCompat (shrunk name): a(context, permission) = checkSelfPermission.
package d.h.d;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    /** ContextCompat's lock object (sLock), used by callers only as a value. */
    public static final Object a_4 = new Object();

    private a() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
