// Stand-in for com.sdsmdg.tastytoast.TastyToast (shrunk name; the library is not served): a(context,
// message, length, type) = makeText, a plain Toast (the type only chose TastyToast's icon and colour).
package f.k.a.a;

import android.content.Context;
import android.widget.Toast;

public final class a {
    private a() {
    }

    public static Toast a(Context context, String message, int length, int type) {
        return Toast.makeText(context, message, length);
    }
}
