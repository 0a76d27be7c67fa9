// Stand-in for Cast framework CastSession (shrunk name): l() = getRemoteMediaClient, c() = isConnected.
package f.d.a.c.d.s;

import f.d.a.c.d.s.l.h_2;

public class d_2 {
    private final h_2 remoteMediaClient = new h_2();
    private boolean connected;

    public h_2 l() {
        return connected ? remoteMediaClient : null;
    }

    public boolean c() {
        return connected;
    }
}
