/*
 * Receives each new result list of the channel search and puts it in the channels list. The first
 * result creates the adapter and attaches it. Later results replace the adapter's items and
 * redraw, so the list keeps one adapter for the rest of the activity's life.
 */
package app.core.base.ui.search;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.search.SearchActivity;

import java.util.List;

import app.core.base.ui.search.adapter.ChannelsAdapter;

/** Shows the channels found for the latest text in the channels list. */
public final class ChannelsResultsObserver implements Observer<List<ChannelModel>> {
    public final SearchActivity activity;

    public ChannelsResultsObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ChannelModel> results) {
        // The activity field is the shared state that decides between creating and reusing; it is
        // null only before the first result.
        if (activity.channelsAdapter == null) {
            activity.channelsAdapter = new ChannelsAdapter(results, activity);
            ((RecyclerView) activity.findViewById(R.id.channels_rv)).setAdapter(activity.channelsAdapter);
        } else {
            activity.channelsAdapter.items = results;
            // Redraws every row because the new list may differ anywhere; an empty result just
            // shows no rows.
            activity.channelsAdapter.notifyDataSetChanged();
        }
    }
}
