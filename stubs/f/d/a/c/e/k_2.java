// Stand-in for two gms classes under one shrunk name (play-services is not served here):
// b(executor, callable) = Tasks.call, f(message) = Preconditions.checkMainThread.
package f.d.a.c.e;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import f.d.a.c.l.i_2;

public final class k_2 {
    private k_2() {
    }

    public static i_2 b(Executor executor, Callable<?> callable) {
        i_2 task = new i_2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static void f(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
