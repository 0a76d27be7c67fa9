/*
 * Finds the six views of a channel row by id and stores them in the ChannelViewHolder fields. It
 * wires the row container's click to play() and its long press to channelFavorite(). Each lookup
 * fails if the id is missing or the view is of another type, and the description strings only feed
 * that failure message. unbind() clears nothing.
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

public class AdapterChannels$ChannelViewHolder_ViewBinding implements Unbinder {
    public AdapterChannels$ChannelViewHolder_ViewBinding(final AdapterChannels.ChannelViewHolder channelViewHolder, View view) {
        View channelItem = Utils.findRequiredView(view, R.id.linear_channel_item, "field 'linear_channel_item', method 'play', and method 'channelFavorite'");
        channelViewHolder.linear_channel_item = Utils.castView(channelItem, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
        // Debounced, so a rapid repeat press before the listener re-enables on the main thread
        // does not start play() twice.
        channelItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                channelViewHolder.play();
            }
        });
        channelItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view2) {
                // The boolean from channelFavorite() tells Android whether the long press was
                // consumed; since it returns true, the ordinary click does not also fire.
                return channelViewHolder.channelFavorite();
            }
        });
        channelViewHolder.tv_channel_num_item = Utils.castView(Utils.findRequiredView(view, R.id.tv_channel_num_item, "field 'tv_channel_num_item'"), R.id.tv_channel_num_item, "field 'tv_channel_num_item'", TextView.class);
        channelViewHolder.img_channel_image_item = Utils.castView(Utils.findRequiredView(view, R.id.img_channel_image_item, "field 'img_channel_image_item'"), R.id.img_channel_image_item, "field 'img_channel_image_item'", ImageView.class);
        channelViewHolder.img_channel_star_item = Utils.castView(Utils.findRequiredView(view, R.id.img_channel_star_item, "field 'img_channel_star_item'"), R.id.img_channel_star_item, "field 'img_channel_star_item'", ImageView.class);
        channelViewHolder.tv_channel_name_item = Utils.castView(Utils.findRequiredView(view, R.id.tv_channel_name_item, "field 'tv_channel_name_item'"), R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
        // The is_archive icon is stored in the field named timeShift.
        channelViewHolder.timeShift = Utils.castView(Utils.findRequiredView(view, R.id.is_archive, "field 'timeShift'"), R.id.is_archive, "field 'timeShift'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
