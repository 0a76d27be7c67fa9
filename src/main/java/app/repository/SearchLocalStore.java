/*
 * Turns the search text into a wildcard pattern and hands it to the matching ContentDao query for
 * series, movies or channels. Each method returns that query's LiveData as is.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.SeriesModel;

import java.util.List;

import app.database.dao.ContentDao;

/**
 * Keeps the ContentDao given at construction in a final field.
 */
public class SearchLocalStore {

    public final ContentDao database;

    public SearchLocalStore(ContentDao database) {
        this.database = database;
    }

    // The searches match the text anywhere in the name.
    public LiveData<List<SeriesModel>> getSeriesSearch(String text) {
        // Example: "star" becomes "%star%". A null text becomes "%null%" through string
        // concatenation, and any % or _ in the text is passed on unescaped.
        return database.observeSeries("%" + text + "%");
    }

    public LiveData<List<MoviesModel>> getMoviesSearch(String text) {
        return database.observeMovies("%" + text + "%");
    }

    public LiveData<List<ChannelModel>> getChannelsSearch(String text) {
        return database.observeChannelsFiltered("%" + text + "%");
    }
}
