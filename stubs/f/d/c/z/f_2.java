// Stand-in for FirebaseRemoteConfig (shrunk name; the Remote Config server is not reachable here).
// a() = fetchAndActivate: the fetched value of "imo" is the system property remote.config.imo, else the
// environment variable REMOTE_CONFIG_IMO; with neither set the fetch fails, as it does offline.
// b = its executor, g = its parameter handler (activated and default values).
package f.d.c.z;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import f.d.a.c.l.i_2;
import f.d.c.z.q.m_2;

public final class f_2 {
    public static final String PROPERTY = "remote.config.imo";
    public static final String ENV = "REMOTE_CONFIG_IMO";

    public final Executor b = Runnable::run;
    public final m_2 g = new m_2();
    public volatile k_2 settings;

    public i_2 a() {
        String imo = System.getProperty(PROPERTY);
        if (imo == null) {
            imo = System.getenv(ENV);
        }
        if (imo == null) {
            return new i_2(Tasks.forException(new java.io.IOException("Remote config fetch failed: no connection to the server")));
        }
        g.e.put("imo", imo);
        return new i_2(Tasks.forResult(Boolean.TRUE));
    }
}
