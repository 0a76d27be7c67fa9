/*
 * Reorders, in place, the category list the caller passes in, so a caller holding the same list
 * object sees the new order. Two positions drive it. selectedPosition is the highlighted row, and
 * movingPosition is a row picked by a long press that is waiting to move; both are -1 when unset.
 * A later click moves the picked row to the clicked index, clears the pick and selects the clicked
 * index.
 */
package com.velvenor.app.ui.newLive.subMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.LiveCategoriesModel;

import java.util.ArrayList;

/**
 * Category menu list: a click marks the row as the selected category, a long press picks it up
 * for reordering (the next click puts it at the clicked row).
 */
public class AdapterCategoriesMenu extends RecyclerView.Adapter<AdapterCategoriesMenu.CategoryViewHolder> {
    public final Context context;
    public ArrayList<LiveCategoriesModel> categories;
    public int selectedPosition = -1;
    public int movingPosition = -1;

    public AdapterCategoriesMenu(Context context, ArrayList<LiveCategoriesModel> categories) {
        this.context = context;
        this.categories = categories;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linear_channel_item;
        public final TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            name = view.findViewById(R.id.tv_channel_name_item);
        }

        public void play() {
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            if (movingPosition > -1) {
                // remove returns the item, and add inserts it at the clicked index after the list
                // has shifted. Example: with [A,B,C,D], a long press on B (1) and a click on D
                // (3), removing gives [A,C,D] and inserting at 3 gives [A,C,D,B], and row 3 is
                // then selected.
                categories.add(position, categories.remove(movingPosition));
                movingPosition = -1;
            }
            selectedPosition = position;
            // A full refresh is used because a move shifts every row between the two indices.
            notifyDataSetChanged();
        }

        public boolean ReOrderFun() {
            // This can store -1 when the row has no position, and play then treats that as no
            // pick.
            movingPosition = getAdapterPosition();
            // true reports the long press as handled.
            return true;
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_sub_menu_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.name.setText(categories.get(position).getCategoryName());
        holder.linear_channel_item.setBackground(context.getDrawable(position == selectedPosition
                ? R.drawable.item_channel_style_focused : R.drawable.item_channel_style_normal));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
