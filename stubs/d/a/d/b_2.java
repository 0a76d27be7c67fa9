// Stands for androidx.activity.contextaware.OnContextAvailableListener (shrunk name): a(context) = onContextAvailable.
package d.a.d;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
