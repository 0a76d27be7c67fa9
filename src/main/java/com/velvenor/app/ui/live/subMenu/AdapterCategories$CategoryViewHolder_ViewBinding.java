/*
 * Looks up the four views of a category row by id, stores them in the CategoryViewHolder fields,
 * and wires clicks on the row container to the holder's play() method. Each lookup fails if its id
 * is missing or the view has another type, and the description strings only appear in that failure
 * message. unbind() clears nothing.
 */
package com.velvenor.app.ui.live.subMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.new2tourosat.app.R;

public class AdapterCategories$CategoryViewHolder_ViewBinding implements Unbinder {
    public AdapterCategories$CategoryViewHolder_ViewBinding(final AdapterCategories.CategoryViewHolder categoryViewHolder, View view) {
        View channelItem = Utils.findRequiredView(view, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
        categoryViewHolder.linear_channel_item = Utils.castView(channelItem, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a quick double press starts play() once.
        channelItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                categoryViewHolder.play();
            }
        });
        categoryViewHolder.tv_channel_name_item = Utils.castView(Utils.findRequiredView(view, R.id.tv_channel_name_item, "field 'tv_channel_name_item'"), R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
        categoryViewHolder.categoryIcon = Utils.castView(Utils.findRequiredView(view, R.id.img_channel_image_item, "field 'categoryIcon'"), R.id.img_channel_image_item, "field 'categoryIcon'", ImageView.class);
        categoryViewHolder.lockImg = Utils.castView(Utils.findRequiredView(view, R.id.lockImg, "field 'lockImg'"), R.id.lockImg, "field 'lockImg'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
