/*
 * RecyclerView adapter for favourite category names. Each row's text gets click and focus
 * listeners that look up the category by its bound position and call the optional onCategoryClick
 * and onCategoryFocus callbacks. The observers replace the categories list and then refresh; a
 * null list makes getItemCount and binding throw.
 */
package app.favourites.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.favorite.FavoriteCategory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class CategoriesAdapter extends RecyclerView.Adapter {
    /**
     * When null, taps do nothing; otherwise it receives the category and its position.
     */
    public Function2<? super FavoriteCategory, ? super Integer, kotlin.Unit> onCategoryClick;
    /**
     * When null, focus changes are ignored; only gained focus is reported, with true as the first
     * argument.
     */
    public Function3<? super Boolean, ? super FavoriteCategory, ? super Integer, kotlin.Unit> onCategoryFocus;
    public Context context;
    public List<FavoriteCategory> categories;

    @Override
    public int getItemCount() {
        List<FavoriteCategory> list = categories;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        return list.size();
    }

    public CategoriesAdapter(Context context) {
        super();
        this.context = context;
        this.categories = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View item = LayoutInflater.from(this.context).inflate(R.layout.favorite_category_item, viewGroup, false);
        return new CategoryViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder categoryViewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) categoryViewHolder;
        List<FavoriteCategory> list = categories;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        FavoriteCategory category = list.get(position);
        holder.nameText.setText(category.getCategoryName());
        // Each time position 0 is bound, its row requests focus, so refreshes pull focus back to
        // the first category.
        if (position == 0) {
            holder.nameText.requestFocus();
        }
        // The listeners capture the position at bind time, so a row must be rebound after the list
        // changes for taps to reach the right category.
        holder.nameText.setOnClickListener(new CategoryClickListener(this, position));
        holder.nameText.setOnFocusChangeListener(new CategoryFocusListener(this, position));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.category_name);
        }
    }
}
