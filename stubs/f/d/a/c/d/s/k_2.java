// Stand-in for Cast framework SessionProvider (shrunk name): a provider of extra session kinds; none is made here.
package f.d.a.c.d.s;

import android.content.Context;

public abstract class k_2 {
    public final Context context;
    public final String category;

    protected k_2(Context context, String category) {
        this.context = context;
        this.category = category;
    }
}
