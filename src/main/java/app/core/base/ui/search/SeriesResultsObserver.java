/*
 * Receives each new result list of the series search and puts it in the series list. The first
 * result creates the adapter and attaches it. Later results replace the adapter's items and
 * redraw, so the list keeps one adapter for the rest of the activity's life.
 */
package app.core.base.ui.search;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.search.SearchActivity;

import java.util.List;

import app.core.base.ui.search.adapter.SeriesAdapter;

/** Shows the series found for the latest text in the series list. */
public final class SeriesResultsObserver implements Observer<List<SeriesModel>> {
    public final SearchActivity activity;

    public SeriesResultsObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<SeriesModel> results) {
        // The activity field is the shared state that decides between creating and reusing; it is
        // null only before the first result.
        if (activity.seriesAdapter == null) {
            activity.seriesAdapter = new SeriesAdapter(results, activity);
            ((RecyclerView) activity.findViewById(R.id.series_rv)).setAdapter(activity.seriesAdapter);
        } else {
            activity.seriesAdapter.items = results;
            // Redraws every row because the new list may differ anywhere; an empty result just
            // shows no rows.
            activity.seriesAdapter.notifyDataSetChanged();
        }
    }
}
