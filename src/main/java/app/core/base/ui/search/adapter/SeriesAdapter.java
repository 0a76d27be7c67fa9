/*
 * Fits series into the shared search-row base. It tells the base how to get a series' name and
 * favourite state, and hands a row pick or a favourite toggle to the listener; the search activity
 * passes itself as that listener.
 */
package app.core.base.ui.search.adapter;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.live.search.AdapterSearch;

import java.util.List;

/** The series found by a search. */
public final class SeriesAdapter extends AdapterSearch<SeriesModel> {
    public final SeriesActionListener listener;

    public SeriesAdapter(List<SeriesModel> items, SeriesActionListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public String nameOf(SeriesModel item) {
        return item.getName();
    }

    @Override
    public boolean isFavorite(SeriesModel item) {
        // Only exactly 1 counts as favourite; 0 or any other value shows as not favourite.
        return item.getFavorite() == 1;
    }

    @Override
    public void onSelected(SeriesModel item) {
        listener.onSeriesSelected(item);
    }

    @Override
    public void onFavoriteToggled(SeriesModel item, int position) {
        // The position is passed on so the listener can refresh just that row after changing the
        // favourite.
        listener.toggleSeriesFavourite(item, position);
    }

    public interface SeriesActionListener {
        void onSeriesSelected(SeriesModel model);

        void toggleSeriesFavourite(SeriesModel model, int position);
    }
}
