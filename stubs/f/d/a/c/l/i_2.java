// Stands for gms tasks Task (shrunk name): a thin wrapper over the real Task; m() = isSuccessful,
// b(activity, listener) = addOnCompleteListener.
package f.d.a.c.l;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    public final Task<Boolean> task;

    public i_2(Task<Boolean> task) {
        this.task = task;
    }

    public boolean m() {
        return task.isSuccessful();
    }

    public i_2 b(Activity activity, d_2 listener) {
        return new i_2(task.addOnCompleteListener(activity, listener));
    }
}
