// Stands for two gms classes under one shrunk name: b(executor, callable) = Tasks.call,
// f(message) = Preconditions.checkMainThread.
package f.d.a.c.e;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k_2 {
    private k_2() {
    }

    public static <T> Task<T> b(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    public static void f(String errorMessage) {
        Preconditions.checkMainThread(errorMessage);
    }
}
