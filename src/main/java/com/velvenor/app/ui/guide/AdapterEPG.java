/*
 * Shows a list of EpgListing programs as focusable TV rows, each with title, start time and end
 * time and, when the program has an archive, a catch-up icon. Start and stop timestamps arrive as
 * strings of seconds and are formatted as 12-hour clock times. Click and focus handling are given
 * to listener objects built on every bind from the adapter itself, the archive flag, the program
 * and its position, so they can reach the adapter's public fields. The row whose position equals
 * selectedPosition requests focus when it is bound.
 */
package com.velvenor.app.ui.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.guide.EpgListing;

import app.ui.guide.CatchupClickListener;
import app.ui.guide.EpgFocusListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterEPG extends RecyclerView.Adapter {

    public ArrayList<EpgListing> listings;
    public Context context;
    /**
     * Index of the row that takes focus when bound; compared with the bound position on every
     * bind.
     */
    public int selectedPosition;
    public int mode;
    public AdapterEPG.EpgCallback listener;

    /**
     * Declares no methods, so it only types the listener passed to the constructor.
     */
    public interface EpgCallback {

    }


    /**
     * Keeps the caller's list object itself, so getItemCount and onBindViewHolder read whatever
     * that list holds at the time.
     */
    public AdapterEPG(Context context, ArrayList<EpgListing> listings, int selectedPosition,EpgCallback listener, int mode) {
        this.context = context;
        this.listings = listings;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every row, so all rows share the single layout inflated below.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.guide_channel_epg_item_tv, parent, false);
        return new EpgListingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates EpgListingViewHolder.
        EpgListingViewHolder epgHolder = (EpgListingViewHolder) holder;
        EpgListing program = listings.get(position);
        epgHolder.epg_name.setText(program.getTitle());

        // The start timestamp must be a decimal string of seconds; parseLong throws
        // NumberFormatException otherwise. It is multiplied by 1000 because Date takes
        // milliseconds, e.g. 3600 becomes 3,600,000.
        long startTime = Long.parseLong(program.getStartTimestamp());
        Date startDate = new Date(startTime * 1000L);
        // "hh:mm a" gives a 12-hour time with an AM/PM marker in the device's default time zone,
        // e.g. 13:05 shows as "01:05 PM"; the English locale keeps the marker in English.
        SimpleDateFormat sdf_s = new SimpleDateFormat("hh:mm a", new Locale("en"));
        String formattedTime_s = sdf_s.format(startDate);
        epgHolder.epg_time_s.setText(formattedTime_s);

        // Same seconds-to-milliseconds rule as the start time.
        long end_time = Long.parseLong(program.getStopTimestamp());
        Date endDate = new Date(end_time * 1000L);

        SimpleDateFormat sdf_e = new SimpleDateFormat("hh:mm a", new Locale("en"));
        String formattedTime_e = sdf_e.format(endDate);
        epgHolder.epg_time_e.setText(formattedTime_e);

        // Programs with an archive get the catch-up icon
        boolean hasArchive;
        // Only the value 1 counts as having an archive; any other value takes the else branch.
        if (program.getHas_archive() == 1) {
            hasArchive = true;
            epgHolder.timeShift.setVisibility(View.VISIBLE);
            // Puts the clock drawable to the left of the title.
            epgHolder.epg_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_access_time_24,0,0,0);
        } else {
            hasArchive = false;
            epgHolder.timeShift.setVisibility(View.GONE);
            // Both the icon and the drawable are reset because holders are recycled; without this
            // a reused row would still show the catch-up marks of the program it showed before.
            epgHolder.epg_name.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        // New listeners are set on every bind, replacing those of the row's previous program and
        // position.
        epgHolder.linear_epg_item.setOnClickListener(new CatchupClickListener(this,hasArchive,program,position));
        epgHolder.linear_epg_item.setOnFocusChangeListener(new EpgFocusListener(this,position,hasArchive,epgHolder));

        // Only the row at selectedPosition asks for focus, and only when it is bound, that is when
        // it first scrolls into view or is rebound.
        if (selectedPosition == position) {
            epgHolder.linear_epg_item.requestFocus();
        }


    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    ///// ViewHolder

    public class EpgListingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.epg_name)
        public TextView epg_name;
        @BindView(R.id.epg_time_s)
        public TextView epg_time_s;
        @BindView(R.id.epg_time_e)
        public TextView epg_time_e;
        @BindView(R.id.linear_epg_item)
        public ConstraintLayout linear_epg_item;
        @BindView(R.id.is_archive)
        public ImageView timeShift;

        public EpgListingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
