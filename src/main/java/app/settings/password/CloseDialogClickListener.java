/*
 * Click handler for a dialog's close button: it cancels the held dialog, which also dismisses it
 * and fires its dismiss listener.
 */
package app.settings.password;

import android.content.DialogInterface;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final DialogInterface dialog;

    public CloseDialogClickListener(DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
