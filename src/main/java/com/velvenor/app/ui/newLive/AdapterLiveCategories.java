/*
 * Lists categories for LiveExoPlayer from a list that the owner fills and the adapter reads by
 * position. A click stores the chosen category on the player and then publishes its id through
 * selectedCategoryId on the player's view model. Whatever observes that value does the loading;
 * the adapter itself only names the choice.
 */
package com.velvenor.app.ui.newLive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.liveExo.LiveExoPlayer;

import java.util.ArrayList;

/**
 * Category column of LiveExoPlayer; a click selects the category, whose channels then load.
 */
public class AdapterLiveCategories extends RecyclerView.Adapter<AdapterLiveCategories.MoviesCategoriesViewHolder> {
    public final LiveExoPlayer player;
    public ArrayList<LiveCategoriesModel> categories = new ArrayList<>();

    public AdapterLiveCategories(LiveExoPlayer player) {
        this.player = player;
    }

    public class MoviesCategoriesViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_movie_category_name_item;

        public MoviesCategoriesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                // getAdapterPosition is -1 while the row is detached or mid-layout, and such
                // clicks are ignored.
                if (getAdapterPosition() > -1) {
                    player.selectedCategory = categories.get(getAdapterPosition());
                    // The category is stored before the id is published. LiveData.setValue
                    // notifies observers synchronously on the main thread, so they already see the
                    // new selectedCategory.
                    player.liveExoViewModel().selectedCategoryId.setValue(player.selectedCategory.getCategoryId());
                }
            });
        }
    }

    @Override
    public MoviesCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoviesCategoriesViewHolder(LayoutInflater.from(player).inflate(R.layout.item_live_category_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(MoviesCategoriesViewHolder holder, int position) {
        // Only the name is bound, because selection here is shown through focus and not through a
        // saved position.
        holder.tv_movie_category_name_item.setText(categories.get(position).getCategoryName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
