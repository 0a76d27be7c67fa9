/*
 * Binds the channel row of a ChannelViewHolder. It finds linear_channel_item in the row view and
 * stores it on the holder, then sends taps to play and long presses to LongClick.
 */
package com.velvenor.app.ui.newLive;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.new2tourosat.app.R;

import butterknife.internal.Utils;

import java.util.Objects;

public class AdapterChannelsNewView$ChannelViewHolder_ViewBinding implements Unbinder {
    public AdapterChannelsNewView$ChannelViewHolder_ViewBinding(AdapterChannelsNewView.ChannelViewHolder target, View source) {
        LinearLayout linearChannelItem = Utils.castView(Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item', method 'play', and method 'LongClick'"), R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
        Objects.requireNonNull(target);
        target.linear_channel_item = linearChannelItem;
        linearChannelItem.setOnClickListener(view -> target.play());
        // The long-click listener returns what LongClick returns, so a true result consumes the
        // press and no tap follows it.
        linearChannelItem.setOnLongClickListener(view -> target.LongClick());
    }

    @Override
    public void unbind() {
    }
}
