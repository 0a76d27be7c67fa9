// Stands for gms tasks OnCompleteListener (shrunk name): a(task) = onComplete, given the task under its shrunk name.
package f.d.a.c.l;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<Boolean> {
    void a(i_2 task);

    @Override
    default void onComplete(Task<Boolean> task) {
        a(new i_2(task));
    }
}
