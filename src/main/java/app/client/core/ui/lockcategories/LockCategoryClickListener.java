/*
 * A click reads the tab's tag as the category type, asks the activity's view model for that type's
 * categories, and shows them through activity.showCategories, with the activity as lifecycle
 * owner.
 */
package app.client.core.ui.lockcategories;

import android.view.View;

import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;

/** A tab (live, movie or series, its tag) loads that type's categories. */
public final class LockCategoryClickListener implements View.OnClickListener {
    public final LockCategoriesActivity activity;

    public LockCategoryClickListener(LockCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every call adds a new observer to the returned LiveData; the lifecycle removes it when
        // the activity is destroyed. The tag must be a String or the cast throws.
        activity.getViewModel().loadCategories((String) view.getTag()).observe(activity, activity::showCategories);
    }
}
