/*
 * Wires the add-category prompt once it is shown. Focus goes to the name field, and OK gets a
 * SaveCategoryClickListener holding the field, the fragment and the dialog. Close gets a
 * DialogCancelClickListener bound to the shown dialog.
 */
package app.favourites.category;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final View dialogView;
    public final AddFavoriteCategoryDialog fragment;
    public final AlertDialog dialog;

    public DialogShowListener(View dialogView, AddFavoriteCategoryDialog fragment, AlertDialog dialog) {
        this.dialogView = dialogView;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditText categoryInput = (EditText) dialogView.findViewById(R.id.et_category);
        TextView closeButton = (TextView) dialogView.findViewById(R.id.tv_close);
        TextView okButton = (TextView) dialogView.findViewById(R.id.tv_ok);
        // Focus is requested here, after the dialog is on screen, so the cursor starts in the name
        // field.
        categoryInput.requestFocus();
        okButton.setOnClickListener(new SaveCategoryClickListener(categoryInput, fragment, dialog));
        closeButton.setOnClickListener(new DialogCancelClickListener(dialogInterface));
    }
}
