// Stand-in for TastyToast's com.sdsmdg.tastytoast.TastyToast (the library is not served): makeText gives a
// plain Toast (the type only chose TastyToast's icon and colour).
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public final class TastyToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static final int ERROR = 3;

    private TastyToast() {
    }

    public static Toast makeText(Context context, String message, int length, int type) {
        return Toast.makeText(context, message, length);
    }
}
