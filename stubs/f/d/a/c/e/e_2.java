// Stand-in for GoogleApiAvailability (shrunk name; Google Play services is not on this host): d_5 = getInstance(),
// b(context, minVersion) = isGooglePlayServicesAvailable, which answers SERVICE_MISSING (1).
package f.d.a.c.e;

import android.content.Context;

public class e_2 {
    public static final int SERVICE_MISSING = 1;
    public static final e_2 d_5 = new e_2();

    public int b(Context context, int minApkVersion) {
        return SERVICE_MISSING;
    }
}
