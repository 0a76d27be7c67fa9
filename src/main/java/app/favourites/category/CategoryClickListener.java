/*
 * Forwards a tap on a category row to the adapter's onCategoryClick with the category and the
 * position captured at bind time. The list is read at click time, so it must still hold that
 * position. A null callback makes the tap a no-op.
 */
package app.favourites.category;

import android.view.View;

import com.velvenor.app.data.model.favorite.FavoriteCategory;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoriesAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Function2<? super FavoriteCategory, ? super Integer, kotlin.Unit> onCategoryClick = adapter.onCategoryClick;
        if (onCategoryClick != null) {
            List<FavoriteCategory> categories = adapter.categories;
            kotlin.jvm.internal.Intrinsics.checkNotNull(categories);
            onCategoryClick.invoke(categories.get(position), position);
        }
    }
}
