// Stands for GoogleApiAvailabilityLight (shrunk name): a_4 = GOOGLE_PLAY_SERVICES_VERSION_CODE.
package f.d.a.c.e;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class f_2 {
    public static final int a_4 = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private f_2() {
    }
}
