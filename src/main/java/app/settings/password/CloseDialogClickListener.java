package app.settings.password;

import android.content.DialogInterface;
import android.view.View;

/**
 * Close button of the password-check dialog. Cancelling also fires any cancel listener.
 */
public final class CloseDialogClickListener implements View.OnClickListener {

    public final DialogInterface $dialog1;

    public CloseDialogClickListener(DialogInterface dialogInterface) {
        this.$dialog1 = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.$dialog1;
        dialogInterface.cancel();
    }
}
