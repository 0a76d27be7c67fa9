/*
 * Receives each new result list of the movie search and puts it in the movies list. The first
 * result creates the adapter and attaches it. Later results replace the adapter's items and
 * redraw, so the list keeps one adapter for the rest of the activity's life.
 */
package app.core.base.ui.search;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.new2tourosat.app.R;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.search.SearchActivity;

import java.util.List;

import app.core.base.ui.search.adapter.MoviesAdapter;

/** Shows the movies found for the latest text in the movies list. */
public final class MoviesResultsObserver implements Observer<List<MoviesModel>> {
    public final SearchActivity activity;

    public MoviesResultsObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<MoviesModel> results) {
        // The activity field is the shared state that decides between creating and reusing; it is
        // null only before the first result.
        if (activity.moviesAdapter == null) {
            activity.moviesAdapter = new MoviesAdapter(results, activity);
            ((RecyclerView) activity.findViewById(R.id.movies_rv)).setAdapter(activity.moviesAdapter);
        } else {
            activity.moviesAdapter.items = results;
            // Redraws every row because the new list may differ anywhere; an empty result just
            // shows no rows.
            activity.moviesAdapter.notifyDataSetChanged();
        }
    }
}
