// Stand-in for the load request task of Cast framework RemoteMediaClient (shrunk name): loads the request on the client.
package f.d.a.c.d.s.l;

import f.d.a.c.d.i_2;

public final class v implements Runnable {
    public final h_2 client;
    public final i_2 request;

    public v(h_2 client, i_2 request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        client.load(request);
    }
}
