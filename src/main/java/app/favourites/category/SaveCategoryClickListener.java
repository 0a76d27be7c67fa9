/*
 * Saves a new favourite category from the prompt's text. Names shorter than three characters are
 * rejected: the field shows an error, a toast repeats the message and the prompt stays open. A
 * valid name is stored with the fragment's categoryType through the repository's ContentDao, and
 * then the prompt closes.
 */
package app.favourites.category;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.database.dao.ContentDao;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.ui.favourites.FavoriteViewModel;

public final class SaveCategoryClickListener implements View.OnClickListener {
    public final EditText editText;
    public final AddFavoriteCategoryDialog fragment;
    public final AlertDialog dialog;

    public SaveCategoryClickListener(EditText editText, AddFavoriteCategoryDialog fragment, AlertDialog dialog) {
        this.editText = editText;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String newCategory = editText.getText().toString();
        boolean isValid = true;
        // For example, "ab" is rejected and "abc" passes; spaces count toward the length because
        // the text is not trimmed.
        if (newCategory.length() == 0 || newCategory.length() < 3) {
            editText.setError(fragment.getResources().getString(R.string.write_category));
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.write_category), Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        if (isValid) {
            FavoriteViewModel viewModel = fragment.getViewModel();
            FavoriteCategory favoriteCategory = new FavoriteCategory(newCategory, fragment.categoryType);
            ContentDao contentDao = viewModel.favouritesRepo.contentDao;
            kotlin.jvm.internal.Intrinsics.checkNotNull(favoriteCategory);
            // The dialog is dismissed only after the insert call returns.
            contentDao.insertFavoriteCategory(favoriteCategory);
            dialog.dismiss();
        }
    }
}
