// Shim: shrunk name of ButterKnife's butterknife.internal.DebouncingOnClickListener (a = doClick).
package e.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    @Override
    public final void doClick(View view) {
        a(view);
    }

    /** doClick */
    public abstract void a(View view);
}
