/*
 * Lists recorded videos in a RecyclerView, one item_records_tv row per RecordedVideos entry,
 * showing its name, date and thumbnail. Each bound row gets a RecordFocusListener that holds the
 * adapter, holder, record and position. Clicking a row opens that record's file path in PlayerExo.
 * The listener passed in must be a SettingsDialog, because the click handler casts it to reach the
 * host activity.
 */
package com.velvenor.app.ui.newSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tv.core.ui.settings.RecordFocusListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.RecordedVideos;
import com.velvenor.app.ui.player.PlayerExo;

import java.util.List;
import java.util.Objects;

public class AdapterRecords extends RecyclerView.Adapter {

    /**
     * The constructor keeps this reference and reads it on every bind, count and click, so changes
     * to the list need a notify call before the RecyclerView shows them.
     */
    public List<RecordedVideos> records;
    public Context context;
    public RecordActionListener listener;

    public AdapterRecords(List<RecordedVideos> records, Context context, RecordActionListener listener) {
        this.records = records;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterRecords.RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_records_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordedVideos record = records.get(position);
        ((RecordViewHolder) holder).recordName.setText(record.getName());
        ((RecordViewHolder) holder).dateTV.setText(record.getDate());
        ((RecordViewHolder) holder).recordName.setSelected(true);
        ((RecordViewHolder) holder).recordImg.setImageBitmap(record.getImg());

        ((RecordViewHolder) holder).itemRecords.setOnFocusChangeListener(new RecordFocusListener(this, (RecordViewHolder) holder, record, position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    public class RecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemRecords)
        public LinearLayout itemRecords;
        @BindView(R.id.recordName)
        public TextView recordName;
        @BindView(R.id.dateTV)
        public TextView dateTV;
        @BindView(R.id.recordImg)
        public ImageView recordImg;

        /**
         * The BindView fields stay null until AdapterRecords$RecordViewHolder_ViewBinding fills
         * them here.
         */
        public RecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.itemRecords)
        public void openPlayerActivity() {
            // The position is read at click time rather than captured at bind, so it follows moved
            // rows; during a pending layout change it is NO_POSITION (-1), and get throws
            // IndexOutOfBoundsException.
            RecordedVideos record = records.get(getAdapterPosition());
            Objects.requireNonNull((SettingsDialog) listener);
            // The recording plays from its file in the player's plain-URL branch.
            PlayerExo.startWithUrl(((SettingsDialog) listener).requireActivity(), record.getPath(), "record");
        }
    }

    public interface RecordActionListener {
    }
}
