// Stand-in for Cast framework CastButtonFactory (shrunk name): a = the registered cast menu items, b = the
// registered cast buttons, a(context, item) = setUpMediaRouteButton (with no cast device there is no route to offer).
package f.d.a.c.d.s;

import android.content.Context;
import android.view.MenuItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class a {
    public static final List<WeakReference<MenuItem>> a = new ArrayList<>();
    public static final List<WeakReference<Object>> b = new ArrayList<>();

    private a() {
    }

    public static void a(Context context, MenuItem item) {
        if (item == null) {
            throw new IllegalArgumentException("menu item is null");
        }
    }
}
