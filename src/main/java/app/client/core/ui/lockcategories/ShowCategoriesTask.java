/*
 * Replaces the lock-category list's adapter with a new one over the given categories, using the
 * activity as click listener. The adapter is also stored on the activity so later toggles can
 * notify it. It touches views, so it must run on the main thread, as a Runnable posted to a view
 * does.
 */
package app.client.core.ui.lockcategories;

import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.LockCategoriesModel;
import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;

import java.util.List;

/** Posted to the list: shows the loaded categories in a new adapter. */
public final class ShowCategoriesTask implements Runnable {
    public final LockCategoriesActivity activity;
    public final List<LockCategoriesModel> categories;

    public ShowCategoriesTask(LockCategoriesActivity activity, List<LockCategoriesModel> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public void run() {
        // The field is set before setAdapter, so the activity's field and the shown list name the
        // same adapter.
        activity.adapter = new LockCategoriesAdapter(categories, activity);
        ((RecyclerView) activity.findViewById(R.id.lock_category_rv)).setAdapter(activity.adapter);
    }
}
