/*
 * Feeds a list of live categories into a RecyclerView, showing each category's name and a lock
 * icon, and turns clicks into either category selection or lock toggling. The listener passed in
 * is cast to LiveZalPlayer on every click, so callers must hand in that player. It receives
 * selectCategory() and supplies the liveViewModel that the lock tasks run against. The menuType,
 * selectedPosition and selectionMode fields are set by callers and only read on bind or click, so
 * a change shows up after the rows are bound again.
 */
package com.velvenor.app.ui.live.subMenu;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.lock.LockCategoryTask;
import com.velvenor.app.ui.lock.UnlockCategoryTask;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.velvenor.app.ui.player.listeners.CategoryFocusListener;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Objects;

public class AdapterCategories extends RecyclerView.Adapter {
    public CategoryListener listener;
    public ArrayList<LiveCategoriesModel> categories;
    public int selectedPosition;
    public Context context;
    public int pendingPosition;
    /**
     * False routes clicks to selectCategory(); true makes the same click toggle the category lock
     * instead.
     */
    public boolean selectionMode = false;
    public CountDownTimer timer;
    /**
     * Rows are focusable only while this equals "sub_menu_cat"; the empty default keeps every row
     * unfocusable.
     */
    public String menuType = "";

    public interface CategoryListener {
    }

    /**
     * Keeps the list itself from taking focus, so D-pad focus goes to the row containers instead.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setFocusable(false);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_channel_image_item)
        public ImageView categoryIcon;
        @BindView(R.id.linear_channel_item)
        public LinearLayout linear_channel_item;
        @BindView(R.id.lockImg)
        public ImageView lockImg;
        @BindView(R.id.tv_channel_name_item)
        public TextView tv_channel_name_item;

        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must follow ButterKnife.bind, since linear_channel_item is only set by that call.
            this.linear_channel_item.setOnFocusChangeListener(new CategoryFocusListener(this));
        }

        @OnClick
        public void play() {
            // Clicks are ignored while getAdapterPosition() is negative.
            if (getAdapterPosition() > -1) {
                if (!AdapterCategories.this.selectionMode) {
                    CategoryListener categoryListener = AdapterCategories.this.listener;
                    LiveCategoriesModel liveCategoriesModel = AdapterCategories.this.categories.get(getAdapterPosition());
                    int position = getAdapterPosition();
                    LiveZalPlayer liveZalPlayer = (LiveZalPlayer) categoryListener;
                    // Normal mode hands the category and its adapter position to the player; the
                    // listener must be a LiveZalPlayer or the cast fails.
                    liveZalPlayer.selectCategory(liveCategoriesModel, position, true);
                } else {
                    // In selection mode a click toggles the lock of the category.
                    AdapterCategories.this.selectedPosition = getAdapterPosition();
                    CategoryListener categoryListener = AdapterCategories.this.listener;
                    LiveCategoriesModel liveCategoriesModel = AdapterCategories.this.categories.get(AdapterCategories.this.selectedPosition);
                    int position = AdapterCategories.this.selectedPosition;
                    LiveZalPlayer liveZalPlayer = (LiveZalPlayer) categoryListener;
                    Objects.requireNonNull(liveZalPlayer);
                    if (liveCategoriesModel.isLocked() == 1) {
                        LiveViewModel liveViewModel = liveZalPlayer.liveViewModel;
                        Objects.requireNonNull(liveViewModel);
                        liveCategoriesModel.setLocked(0);
                        new UnlockCategoryTask(liveViewModel, liveCategoriesModel).start();
                    } else {
                        LiveViewModel liveViewModel = liveZalPlayer.liveViewModel;
                        Objects.requireNonNull(liveViewModel);
                        // Category id "-2" keeps its locked flag unchanged, but LockCategoryTask
                        // still runs for it. Neither branch notifies the adapter, so the lock icon
                        // follows on the next bind.
                        if (!liveCategoriesModel.getCategoryId().equals("-2")) {
                            liveCategoriesModel.setLocked(1);
                        }
                        new LockCategoryTask(liveViewModel, liveCategoriesModel).start();
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int deviceType = AppUtilsKt.getDeviceType(this.context);
        // Both branches inflate the same layout, so the device type does not change the row.
        // attachToRoot is false because RecyclerView attaches the row itself.
        if (deviceType == 0 || deviceType == 1 || deviceType == 2) {
            return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_category_sub_menu_tv, viewGroup, false));
        }
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_category_sub_menu_tv, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        LiveCategoriesModel liveCategoriesModel = this.categories.get(position);
        categoryViewHolder.tv_channel_name_item.setText(liveCategoriesModel.getCategoryName());
        // Rows are recycled, so the icon and the background are reset on every bind.
        categoryViewHolder.categoryIcon.setVisibility(View.GONE);
        categoryViewHolder.linear_channel_item.setBackgroundColor(Color.TRANSPARENT);
        categoryViewHolder.lockImg.setFocusable(false);
        // Only a value of 1 shows the lock; any other value hides it.
        if (liveCategoriesModel.isLocked() == 1) {
            categoryViewHolder.lockImg.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.lockImg.setVisibility(View.GONE);
        }
        if (this.menuType.equals("sub_menu_cat")) {
            categoryViewHolder.linear_channel_item.setFocusable(true);
        } else {
            categoryViewHolder.linear_channel_item.setFocusable(false);
        }
        // Pulls focus back to the selected row when it is rebound. For example, selectedPosition 3
        // in "sub_menu_cat" makes row 3 request focus each time it binds.
        if (this.selectedPosition == position && this.menuType.equals("sub_menu_cat")) {
            categoryViewHolder.linear_channel_item.requestFocus();
        }
    }

    /**
     * A single row type, so every holder is a CategoryViewHolder and the cast in onBindViewHolder
     * holds.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setSelectedPosition(int position) {
        // Maps -1 to the first row, so setSelectedPosition(-1) stores 0. Other negative values are
        // stored unchanged and then match no row on bind.
        if (position == -1) {
            position = 0;
        }
        this.selectedPosition = position;
    }

    /**
     * Stores the list as given, so the caller's later changes appear here after a notify. menuType
     * and selectionMode keep their defaults until set.
     */
    public AdapterCategories(Context context, ArrayList<LiveCategoriesModel> categories, int selectedPosition, CategoryListener categoryListener) {
        this.context = context;
        this.categories = categories;
        this.selectedPosition = selectedPosition;
        this.listener = categoryListener;
    }
}
