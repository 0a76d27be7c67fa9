/*
 * Closes the category dialog fragment on tap by calling its dismiss, without reporting any
 * category to the listener.
 */
package app.favourites.category;

import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final AddFavoriteCategoryDialog fragment;

    public DialogCloseClickListener(AddFavoriteCategoryDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }
}
