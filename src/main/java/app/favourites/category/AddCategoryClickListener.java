/*
 * Opens the add-category prompt. It inflates the prompt's layout with no parent and wraps it in an
 * AlertDialog built from the fragment's context. A DialogShowListener is attached before the
 * dialog is shown, so the buttons are wired once the dialog is on screen.
 */
package app.favourites.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.new2tourosat.app.R;

public final class AddCategoryClickListener implements View.OnClickListener {
    public final AddFavoriteCategoryDialog fragment;

    public AddCategoryClickListener(AddFavoriteCategoryDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.add_favorite_category_dialog, (ViewGroup) null);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(dialogView, fragment, dialog));
        dialog.show();
    }
}
