// Stands for CastMediaControlIntent (shrunk name): a(appId) = categoryForCast.
package f.d.a.c.c;

import com.google.android.gms.cast.CastMediaControlIntent;

public final class a {
    private a() {
    }

    public static String a(String applicationId) {
        return CastMediaControlIntent.categoryForCast(applicationId);
    }
}
