/*
 * Binds one listing per row: its title, start and end clock times, and an archive icon. Each row
 * gets a focus listener built from its holder and a click listener given the adapter, the archive
 * flag and the listing. recyclerView is captured on attach so that other code can reach the list.
 * menuType and selectedPosition are set from outside and take effect on the next bind.
 */
package com.velvenor.app.ui.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.guide.EpgListing;

import app.live.player.listeners.EpgClickListener;
import app.live.player.listeners.EpgFocusListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Listings of one guide day in the player's EPG panel. Rows take focus only while menuType is
 * "epg_List"; a focused row fills the EPG card, a click on an archived listing plays its catch-up.
 */
public class AdapterEpg extends RecyclerView.Adapter<AdapterEpg.EpgViewHolder> {
    public Context context;
    public ArrayList<EpgListing> epgList;
    public EpgListener listener;
    public String menuType = "";
    public int selectedPosition;
    public RecyclerView recyclerView;

    public interface EpgListener {
    }

    public AdapterEpg(Context context, ArrayList<EpgListing> epgList, EpgListener listener) {
        this.context = context;
        this.epgList = epgList;
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Keeps the RecyclerView this adapter was last attached to; nothing here clears it on
        // detach.
        this.recyclerView = recyclerView;
    }

    public class EpgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the focus listener, which holds only the holder, reach the adapter's fields.
         */
        public final AdapterEpg adapter = AdapterEpg.this;
        public final View epgItemContent;
        public final TextView egpTitle;
        public final TextView Start;
        public final TextView End;
        public final ImageView archive;

        public EpgViewHolder(View view) {
            super(view);
            epgItemContent = view.findViewById(R.id.linear_epg_item);
            egpTitle = view.findViewById(R.id.epg_name);
            Start = view.findViewById(R.id.epg_time_s);
            End = view.findViewById(R.id.epg_time_e);
            archive = view.findViewById(R.id.is_archive);
        }
    }

    @Override
    public EpgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpgViewHolder(LayoutInflater.from(context).inflate(R.layout.guide_channel_epg_item_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(EpgViewHolder holder, int position) {
        EpgListing listing = epgList.get(position);
        // hh:mm a gives 12-hour times such as 09:30 PM, shown in the device time zone.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", new Locale("en"));
        holder.egpTitle.setText(listing.getTitle());
        // Timestamps are strings of epoch seconds: "3600" becomes 3,600,000 ms. A string that is
        // not a number makes Long.parseLong throw NumberFormatException during the bind.
        holder.Start.setText(format.format(new Date(Long.parseLong(listing.getStartTimestamp()) * 1000L)));
        holder.End.setText(format.format(new Date(Long.parseLong(listing.getStopTimestamp()) * 1000L)));
        // Only a value of exactly 1 shows the icon. The same test tells the click listener whether
        // catch-up can play.
        holder.archive.setVisibility(listing.getHas_archive() == 1 ? View.VISIBLE : View.GONE);
        // Every bound row is reset to the normal background because holders are reused, so no row
        // carries over an earlier highlight.
        holder.epgItemContent.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));
        holder.epgItemContent.setOnFocusChangeListener(new EpgFocusListener(holder));
        holder.epgItemContent.setOnClickListener(new EpgClickListener(this, listing.getHas_archive() == 1, listing));
        boolean inList = "epg_List".equals(menuType);
        // Rows outside list mode cannot take focus. In list mode the row at selectedPosition asks
        // for focus, so focus returns to the last chosen listing.
        holder.epgItemContent.setFocusable(inList);
        if (inList && position == selectedPosition) {
            holder.epgItemContent.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return epgList.size();
    }
}
