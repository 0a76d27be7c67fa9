// Stands for GoogleApiAvailability (shrunk name): d_5 = the instance, b(context, minVersion) = isGooglePlayServicesAvailable.
package f.d.a.c.e;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class e_2 extends GoogleApiAvailability {
    public static final e_2 d_5 = new e_2();

    public int b(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
