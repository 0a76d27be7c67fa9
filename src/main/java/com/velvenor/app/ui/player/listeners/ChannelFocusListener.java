/*
 * Swaps a channel row's background on focus changes and, on gaining focus, records the row in the
 * adapter and restarts the player's info timer for that channel.
 */
package com.velvenor.app.ui.player.listeners;

import android.view.View;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.live.subMenu.AdapterChannels;

import app.live.player.listeners.ChannelInfoTimer;

/**
 * Focus on a channel row of the player's lists: the row is highlighted and its position kept, and
 * one second after the focus settles the player's card shows that channel (ChannelInfoTimer).
 */
public class ChannelFocusListener implements View.OnFocusChangeListener {
    public final AdapterChannels.ChannelViewHolder holder;

    public ChannelFocusListener(AdapterChannels.ChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        AdapterChannels adapter = (AdapterChannels) holder.getBindingAdapter();
        int position = holder.getAdapterPosition();
        // A holder that has been recycled or detached has no adapter or a position of -1, so the
        // event is ignored instead of indexing the list.
        if (adapter == null || position < 0) {
            return;
        }
        ChannelModel channel = adapter.channels.get(position);
        if (hasFocus) {
            view.setBackground(adapter.context.getDrawable(R.drawable.item_channel_style_focused));
            adapter.selectedPosition = position;
            LiveZalPlayer player = (LiveZalPlayer) adapter.listener;
            // Cancelling the earlier timer means rapid focus moves leave only the last focused
            // row's timer running.
            if (player.overlayTimer != null) {
                player.overlayTimer.cancel();
            }
            player.overlayTimer = new ChannelInfoTimer(player, 1000L, 1000L, channel).start();
        } else {
            // On losing focus, the row holding the adapter's selected channel keeps a distinct
            // style, while every other row returns to normal.
            view.setBackground(adapter.context.getDrawable(channel.equals(adapter.selectedChannel)
                    ? R.drawable.item_channel_new_style_focused : R.drawable.item_channel_style_normal));
        }
    }
}
