/*
 * Reports a category row gaining focus to the adapter's onCategoryFocus, passing true, the
 * category at the bound position and that position. Losing focus is ignored, as is a null
 * callback. The list is read when focus arrives, so it must still hold that position.
 */
package app.favourites.category;

import android.view.View;

import com.velvenor.app.data.model.favorite.FavoriteCategory;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoriesAdapter adapter;
    public final int position;

    public CategoryFocusListener(CategoriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Function3<? super Boolean, ? super FavoriteCategory, ? super Integer, kotlin.Unit> onCategoryFocus = adapter.onCategoryFocus;
            if (onCategoryFocus != null) {
                List<FavoriteCategory> categories = adapter.categories;
                kotlin.jvm.internal.Intrinsics.checkNotNull(categories);
                onCategoryFocus.invoke(hasFocus, categories.get(position), position);
            }
        }
    }
}
