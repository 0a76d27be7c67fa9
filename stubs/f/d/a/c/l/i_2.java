// Stand-in for gms tasks Task (shrunk name; play-services-tasks is not served here): a result that completes once,
// m() = isSuccessful, b(activity, listener) = addOnCompleteListener (listeners run on the main thread).
package f.d.a.c.l;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    private final Object lock = new Object();
    private final List<d_2> listeners = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public static i_2 forResult(Object result) {
        i_2 task = new i_2();
        task.setResult(result);
        return task;
    }

    public static i_2 forException(Exception exception) {
        i_2 task = new i_2();
        task.setException(exception);
        return task;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    public boolean m() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public i_2 b(Activity activity, d_2 listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    private void finish(Object value, Exception error) {
        List<d_2> waiting;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (d_2 listener : waiting) {
            post(listener);
        }
    }

    private void post(d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }
}
