/*
 * Finds the category name TextView in a MoviesCategoriesViewHolder's row view and stores it in the
 * holder's tv_movie_category_name_item field; it attaches no listeners.
 */
package com.velvenor.app.ui.newLive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.new2tourosat.app.R;

import butterknife.internal.Utils;

import java.util.Objects;

public class AdapterLiveCategories$MoviesCategoriesViewHolder_ViewBinding implements Unbinder {
    public AdapterLiveCategories$MoviesCategoriesViewHolder_ViewBinding(AdapterLiveCategories.MoviesCategoriesViewHolder target, View source) {
        // findRequiredView throws if the layout lacks this id, and the quoted text names the
        // missing field in the error message.
        TextView categoryName = Utils.castView(Utils.findRequiredView(source, R.id.tv_movie_category_name_item, "field 'tv_movie_category_name_item'"), R.id.tv_movie_category_name_item, "field 'tv_movie_category_name_item'", TextView.class);
        Objects.requireNonNull(target);
        target.tv_movie_category_name_item = categoryName;
    }

    @Override
    public void unbind() {
    }
}
