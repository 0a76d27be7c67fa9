/*
 * Cancels the given dialog on tap; unlike dismiss, cancel also runs any cancel listener before the
 * dialog closes.
 */
package app.favourites.category;

import android.content.DialogInterface;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final DialogInterface dialog;

    public DialogCancelClickListener(DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
