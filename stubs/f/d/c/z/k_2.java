// Stand-in for FirebaseRemoteConfigSettings (shrunk name): built from b_2, its Builder (a(seconds) = setMinimumFetchIntervalInSeconds).
package f.d.c.z;

public final class k_2 {
    public final long minimumFetchIntervalInSeconds;

    public k_2(b_2 builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class b_2 {
        public long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public b_2 a(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + seconds + " is an invalid argument");
            }
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
