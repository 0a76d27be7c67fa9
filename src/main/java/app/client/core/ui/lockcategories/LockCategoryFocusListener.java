/*
 * Keeps a tab's selected state equal to its focus, so a selector drawable can highlight the
 * focused tab. On gaining focus it runs the same load as a click, and losing focus only clears the
 * selection.
 */
package app.client.core.ui.lockcategories;

import android.view.View;

import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;

/** Focusing a tab loads its categories, as a click does, and highlights it. */
public final class LockCategoryFocusListener implements View.OnFocusChangeListener {
    public final LockCategoriesActivity activity;

    public LockCategoryFocusListener(LockCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.setSelected(hasFocus);
        if (hasFocus) {
            // A fresh click listener each time; it holds nothing but the activity, so the calls
            // share no state.
            new LockCategoryClickListener(activity).onClick(view);
        }
    }
}
