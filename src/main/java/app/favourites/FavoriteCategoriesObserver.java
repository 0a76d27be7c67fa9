/*
 * Reacts to a new list of favourite categories in the activity. It hides the loading indicator and
 * the empty text, then either selects the first category through the view model's
 * categoryIdTrigger or shows the empty text when there are none. Finally it hands the list to the
 * categories adapter and attaches that adapter to the categories RecyclerView.
 */
package app.favourites;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.favourites.category.CategoriesAdapter;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.ui.favourites.FavoriteActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FavoriteCategoriesObserver implements Observer {
    public final FavoriteActivity activity;

    public FavoriteCategoriesObserver(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        List favoriteCategories = (List) o;
        // The loading view, the adapter and the RecyclerView must all exist; checkNotNull throws
        // if a lookup or field is null.
        ProgressBar loadingView = (ProgressBar) activity.findViewById(R.id.loginLoadingView);
        kotlin.jvm.internal.Intrinsics.checkNotNull(loadingView);
        loadingView.setVisibility(View.GONE);
        ((TextView) activity.findViewById(R.id.no_content_txt)).setVisibility(View.GONE);
        if (!favoriteCategories.isEmpty()) {
            // Select the first category so its items get loaded
            activity.getViewModel().categoryIdTrigger.setValue(((FavoriteCategory) favoriteCategories.get(0)).getCategoryId());
        } else {
            ((TextView) activity.findViewById(R.id.no_content_txt)).setVisibility(View.VISIBLE);
        }
        CategoriesAdapter categoriesAdapter = activity.categoriesAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNull(categoriesAdapter);
        // The adapter keeps the observed list itself, so getItemCount and binding read that same
        // list after the refresh.
        categoriesAdapter.categories = favoriteCategories;
        categoriesAdapter.notifyDataSetChanged();
        RecyclerView categoriesRecycler = (RecyclerView) activity.findViewById(R.id.categories_rv);
        kotlin.jvm.internal.Intrinsics.checkNotNull(categoriesRecycler);
        categoriesRecycler.setAdapter(activity.categoriesAdapter);
        RecyclerView.Adapter adapter = activity.categoriesAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
    }
}
