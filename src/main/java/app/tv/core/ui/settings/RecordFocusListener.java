/*
 * Restyles one recording row whenever its focus changes. The background colour is resolved through
 * the adapter's context on each change, colorAccent with focus and unFocusColor without, and the
 * holder's name view is selected to match.
 */
package app.tv.core.ui.settings;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.RecordedVideos;
import com.velvenor.app.ui.newSettings.AdapterRecords;

/** The focused recording row is highlighted, and its name scrolls. */
public final class RecordFocusListener implements View.OnFocusChangeListener {
    public final AdapterRecords adapter;
    public final AdapterRecords.RecordViewHolder holder;
    public final RecordedVideos record;
    public final int position;

    public RecordFocusListener(AdapterRecords adapter, AdapterRecords.RecordViewHolder holder, RecordedVideos record, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.record = record;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.setBackgroundColor(ContextCompat.getColor(adapter.context, hasFocus ? R.color.colorAccent : R.color.unFocusColor));
        // A TextView must be selected for a marquee ellipsize to run, so the name scrolls only if
        // its layout sets marquee.
        holder.recordName.setSelected(hasFocus);
    }
}
