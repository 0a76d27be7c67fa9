// Stand-in for Cast framework RemoteMediaClient (shrunk name): plays media on the cast receiver.
// B() = hasMediaSession, i = its listeners (a: a() = onStatusUpdated), A(status, message) = a failed result,
// D(task) = runs a request on the receiver.
package f.d.a.c.d.s.l;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import f.d.a.c.d.i_2;

public class h_2 {
    public final List<a> i = new CopyOnWriteArrayList<>();

    public boolean B() {
        return true;
    }

    /** The result of a request that could not be sent: its status code and message. */
    public static Result A(int statusCode, String statusMessage) {
        return new Result(statusCode, statusMessage);
    }

    public static Result D(v request) {
        request.run();
        return new Result(0, null);
    }

    void load(i_2 request) {
        for (a listener : i) {
            listener.a();
        }
    }

    public interface a {
        void a();
    }

    public static final class Result {
        public final int statusCode;
        public final String statusMessage;

        public Result(int statusCode, String statusMessage) {
            this.statusCode = statusCode;
            this.statusMessage = statusMessage;
        }
    }
}
