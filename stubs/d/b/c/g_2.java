// Stands for androidx.appcompat.app.AlertDialog (shrunk name); g_2.a is its Builder: b(view) = setView, a() = create.
package d.b.c;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class g_2 extends AlertDialog {
    public g_2(Context context) {
        super(context);
    }

    public static class a {
        public final Context context;
        public View view;

        public a(Context context) {
            this.context = context;
        }

        /** setView */
        public a b(View view) {
            this.view = view;
            return this;
        }

        /** create */
        public g_2 a() {
            g_2 dialog = new g_2(context);
            if (view != null) {
                dialog.setView(view);
            }
            return dialog;
        }
    }
}
