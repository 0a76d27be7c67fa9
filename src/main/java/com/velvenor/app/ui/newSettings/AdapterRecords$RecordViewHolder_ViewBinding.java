/*
 * Binds a RecordViewHolder's views at construction. Each field is found in source by its id and
 * cast to its type, and the quoted descriptions name the field in the error raised when a view is
 * missing or has the wrong type. Clicks go through a DebouncingOnClickListener, which collapses
 * rapid repeated taps into one call.
 */
package com.velvenor.app.ui.newSettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.new2tourosat.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills each RecordViewHolder field from source by id and routes clicks on itemRecords to
 * openPlayerActivity.
 */
public class AdapterRecords$RecordViewHolder_ViewBinding implements Unbinder {
    public AdapterRecords$RecordViewHolder_ViewBinding(AdapterRecords.RecordViewHolder target, View source) {
        // The view is kept both to set the field and to attach the click listener below.
        View itemView = Utils.findRequiredView(source, R.id.itemRecords, "field 'itemRecords' and method 'openPlayerActivity'");
        target.itemRecords = Utils.castView(itemView, R.id.itemRecords, "field 'itemRecords'", LinearLayout.class);
        // A click on itemRecords calls openPlayerActivity on the holder.
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openPlayerActivity();
            }
        });
        // These three views are required as well, so a layout without any of these ids fails here
        // at binding rather than later during use.
        target.recordName = Utils.castView(Utils.findRequiredView(source, R.id.recordName, "field 'recordName'"), R.id.recordName, "field 'recordName'", TextView.class);
        target.dateTV = Utils.castView(Utils.findRequiredView(source, R.id.dateTV, "field 'dateTV'"), R.id.dateTV, "field 'dateTV'", TextView.class);
        target.recordImg = Utils.castView(Utils.findRequiredView(source, R.id.recordImg, "field 'recordImg'"), R.id.recordImg, "field 'recordImg'", ImageView.class);
    }

    /**
     * Nothing is released; the holder keeps its views.
     */
    @Override
    public void unbind() {
    }
}
