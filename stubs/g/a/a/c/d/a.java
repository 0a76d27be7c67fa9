// Stands for dagger.hilt.android.internal.modules.ApplicationContextModule (shrunk name; final there, and its
// context is read as the field a, so this holds it).
package g.a.a.c.d;

import android.content.Context;

public final class a {
    public final Context a;

    public a(Context applicationContext) {
        this.a = applicationContext;
    }
}
