/*
 * Shows one row per guide day and gives the row at selectedPosition the focused background. Each
 * row's focus changes go to a DayFocusListener built from its holder. menuType and
 * selectedPosition are public and are set from outside; a change shows only when rows are bound
 * again.
 */
package com.velvenor.app.ui.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.GuideDayModel;

import app.live.player.listeners.DayFocusListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Day tabs of the player's EPG panel. Rows take focus only while menuType is "EPGDAYS"; a focused
 * day shows its listings through the player's showEpgDay.
 */
public class AdapterDays extends RecyclerView.Adapter<AdapterDays.DayViewHolder> {
    public Context context;
    public ArrayList<GuideDayModel> dayList;
    public DayListener listener;
    public String menuType = "";
    public int selectedPosition;

    public interface DayListener {
    }

    public AdapterDays(Context context, ArrayList<GuideDayModel> dayList, DayListener listener) {
        this.context = context;
        this.dayList = dayList;
        this.listener = listener;
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the view holder, such as the focus listener, reach the
         * adapter's fields.
         */
        public final AdapterDays adapter = AdapterDays.this;
        public final View linear_channel_item;
        public final TextView dayName;

        public DayViewHolder(View view) {
            super(view);
            linear_channel_item = view.findViewById(R.id.linear_channel_item);
            dayName = view.findViewById(R.id.tv_channel_name_item);
        }
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(context).inflate(R.layout.item_day_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        GuideDayModel day = dayList.get(position);
        // getDayStart is in seconds, so it is multiplied by 1000L to get a millisecond Date; 86400
        // becomes 86,400,000 ms. It is formatted as a short day name, day of month and short month
        // name in the device time zone.
        holder.dayName.setText(new SimpleDateFormat("EEE d MMM", new Locale("en")).format(new Date(day.getDayStart() * 1000L)));
        // Set on every bind because holders are reused; without this a recycled row could keep the
        // selected background.
        holder.linear_channel_item.setBackground(context.getDrawable(position == selectedPosition
                ? R.drawable.item_channel_new_style_focused_rounded_dark : R.drawable.item_channel_style_normal));
        holder.linear_channel_item.setOnFocusChangeListener(new DayFocusListener(holder));
        boolean inDays = "EPGDAYS".equals(menuType);
        // Focusability is recalculated on each bind, so rows enter or leave the focus order after
        // menuType changes and the list is rebound. Only the selected row requests focus, so focus
        // lands on the current day.
        holder.linear_channel_item.setFocusable(inDays);
        if (inDays && position == selectedPosition) {
            holder.linear_channel_item.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }
}
