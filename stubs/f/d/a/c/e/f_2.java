// Stand-in for GoogleApiAvailabilityLight (shrunk name): a_4 = GOOGLE_PLAY_SERVICES_VERSION_CODE.
package f.d.a.c.e;

public class f_2 {
    public static final int a_4 = 12451000;
}
