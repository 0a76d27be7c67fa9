/*
 * Gives a day row the focused rounded background. While the row still has an adapter position, it
 * also records the row as the adapter's selected day and asks the player to show that day's guide.
 * Losing focus restores the normal background. Everything is reached through the holder's adapter,
 * so the holder must belong to a bound adapter.
 */
package app.live.player.listeners;

import android.view.View;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.live.AdapterDays;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.util.Objects;

/**
 * Switches the day item background on focus change and selects the focused day.
 */
public final class DayFocusListener implements View.OnFocusChangeListener {
    public final AdapterDays.DayViewHolder holder;

    public DayFocusListener(AdapterDays.DayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Context.getDrawable needs API level 21 or later.
            holder.linear_channel_item.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_new_style_focused_rounded_dark));

            // A negative getAdapterPosition() skips selection. Otherwise the position is stored and the listener,
            // which must be a LiveZalPlayer, gets the day and its index.
            if (holder.getAdapterPosition() > -1) {
                // For a focused third row, 2 is stored and dayList.get(2) is shown with index 2.
                holder.adapter.selectedPosition = holder.getAdapterPosition();
                ((LiveZalPlayer) holder.adapter.listener).showEpgDay(holder.adapter.dayList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        } else {
            if (holder.getAdapterPosition() > -1) {
                Objects.requireNonNull(holder.adapter);
            }
            // The background is reset even for a row without a position, so a recycled row never
            // keeps the focused look.
            holder.linear_channel_item.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_style_normal));
        }
    }
}
