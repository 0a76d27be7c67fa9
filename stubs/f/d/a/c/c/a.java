// Stand-in for CastMediaControlIntent (shrunk name): a(appId) = categoryForCast.
package f.d.a.c.c;

import java.util.Locale;

public final class a {
    private a() {
    }

    public static String a(String applicationId) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId.toUpperCase(Locale.ROOT);
    }
}
