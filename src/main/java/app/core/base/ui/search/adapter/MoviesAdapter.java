/*
 * Fits movies into the shared search-row base. It tells the base how to get a movie's name and
 * favourite state, and hands a row pick or a favourite toggle to the listener; the search activity
 * passes itself as that listener.
 */
package app.core.base.ui.search.adapter;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.live.search.AdapterSearch;

import java.util.List;

/** The movies found by a search. */
public final class MoviesAdapter extends AdapterSearch<MoviesModel> {
    public final MovieActionListener listener;

    public MoviesAdapter(List<MoviesModel> items, MovieActionListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public String nameOf(MoviesModel item) {
        return item.getName();
    }

    @Override
    public boolean isFavorite(MoviesModel item) {
        // Only exactly 1 counts as favourite; 0 or any other value shows as not favourite.
        return item.getFavorite() == 1;
    }

    @Override
    public void onSelected(MoviesModel item) {
        listener.onMovieSelected(item);
    }

    @Override
    public void onFavoriteToggled(MoviesModel item, int position) {
        // The position is passed on so the listener can refresh just that row after changing the
        // favourite.
        listener.toggleMovieFavourite(item, position);
    }

    public interface MovieActionListener {
        void onMovieSelected(MoviesModel model);

        void toggleMovieFavourite(MoviesModel model, int position);
    }
}
