/*
 * Debounces category loading on focus. Each gain of focus cancels the adapter's shared timer and
 * starts a new 500 ms one, so moving quickly through rows loads only the row where focus stops.
 * All of the state (timer, pendingPosition, selectionMode, menuType) lives on the adapter, so
 * every row shares one timer.
 */
package com.velvenor.app.ui.player.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.live.subMenu.AdapterCategories;

/**
 * Focus on a category row: the row is highlighted, its position kept for the Up/Down wrap, and
 * half a second after the focus settles the category's channels load (outside the lock list).
 */
public class CategoryFocusListener implements View.OnFocusChangeListener {
    public final AdapterCategories.CategoryViewHolder holder;

    public CategoryFocusListener(AdapterCategories.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        AdapterCategories adapter = (AdapterCategories) holder.getBindingAdapter();
        int position = holder.getAdapterPosition();
        // The holder may be unbound or its position pending; in that case nothing changes, not
        // even the background.
        if (adapter == null || position < 0) {
            return;
        }
        if (!hasFocus) {
            view.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        view.setBackground(adapter.context.getDrawable(R.drawable.item_channel_style_focused));
        adapter.pendingPosition = position;
        if (adapter.timer != null) {
            adapter.timer.cancel();
        }
        // The category and position are captured now, so the delayed load uses the row that had
        // focus.
        LiveCategoriesModel category = adapter.categories.get(position);
        // The interval equals the total length, so only onFinish does any work.
        adapter.timer = new CountDownTimer(500L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The checks run when the timer fires rather than on focus, so entering selection
                // mode or changing the menu type during the wait stops the load.
                if (!adapter.selectionMode && adapter.menuType.equals("sub_menu_cat")) {
                    ((LiveZalPlayer) adapter.listener).selectCategory(category, position, false);
                }
            }
        }.start();
    }
}
