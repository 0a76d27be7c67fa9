// Stands for androidx.appcompat.app.AppCompatDialog (shrunk name).
package d.b.c;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class r extends AppCompatDialog {
    public r(Context context, int theme) {
        super(context, theme);
    }
}
