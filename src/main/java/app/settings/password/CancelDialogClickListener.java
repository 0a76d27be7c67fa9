/*
 * Click handler that cancels the dialog it was built with, so that dialog's cancel and dismiss
 * listeners both fire.
 */
package app.settings.password;

import android.content.DialogInterface;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final DialogInterface dialog;

    public CancelDialogClickListener(DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
