/*
 * Declares the storage operations for live channels and their categories, movies, series, episodes
 * and favourites. Every method is abstract, so each query is supplied by the implementing class.
 * Three of them are Kotlin suspend functions seen from Java: they take a Continuation and return
 * Object, which is either the result or the marker meaning the call suspended. Flags such as lock
 * and favourite state are passed as ints, and several methods take two int arguments side by side.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.favorite.FavoriteCategory;
import com.velvenor.app.data.model.favorite.FavoriteItem;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Methods that return LiveData push new lists to their observers. The plain methods return or act
 * synchronously, so callers run them off the main thread, as ChannelFavoriteAddWorker does.
 */
public interface ContentDao {

    void deleteUnusedLiveCategories();

    LiveData<List<ChannelModel>> observeChannelsByCategory(String categoryId);

    LiveData<List<ChannelModel>> observeFavoriteChannels();

    LiveData<List<LiveCategoriesModel>> observeLiveCategories();

    void insertFavoriteCategory(FavoriteCategory category);

    LiveData<List<FavoriteCategory>> observeFavoriteCategories(String type);

    LiveData<List<FavoriteItem>> observeFavorites(String type, Integer favCat);


    void lockLiveCategories(List<Integer> categoryIds);


    void deleteAllSeries();


    List<ChannelModel> getChannelList();

    /**
     * The id is a boxed Long here while the other lookups take an int, so a null argument
     * compiles.
     */
    ChannelModel getChannelById(Long id);

    ChannelModel getChannelByPosition(int selectedPosition);

    /**
     * Varargs, so one call can update any number of channels, including none.
     */
    void updateChannels(ChannelModel... channels);

    /**
     * Arguments are the movie's stream id, the player time and the update time, in that order.
     * Swapping the two ints still compiles.
     */
    void updateMoviePlayerTime(int streamId, int playerTime, Long updatedAt);

    List<LiveCategoriesModel> getLiveCategories();

    void updateLiveCategory(LiveCategoriesModel category);

    List<ChannelModel> getChannelsByCategory(String categoryId);

    /**
     * Both arguments are ints, categoryId first and the flag second; swapping them still compiles,
     * as with the other lock and favourite setters.
     */
    void updateSeriesCategoryLock(int categoryId, int isLocked);


    LiveData<List<ChannelModel>> observeChannelsFiltered(String query);

    LiveData<List<ChannelModel>> observeUnlockedChannels();

    LiveData<List<ChannelModel>> observeRadioChannels();

    List<ChannelModel> getFavoriteChannels();

    void deleteAllMovies();

    LiveData<List<LiveCategoriesModel>> observeLiveCategoryList();

    List<LiveCategoriesModel> getLiveCategoryList();

    void setMovieFavorite(int streamId, int isFav);

    List<MoviesCategoriesModel> getMoviesCategories();

    MoviesModel getMovieById(int id);

    List<MoviesCategoriesModel> getMoviesCategoryList();

    void updateMoviesCategoryLock(int categoryId, int isLocked);


    LiveData<List<MoviesModel>> observeMovies(String query);

    void clearSeriesCategories();

    List<SeriesCategoriesModel> getSeriesCategoriesCached();

    List<SeriesCategoriesModel> getSeriesCategories();

    void deleteAllEpisodes();

    LiveData<List<SeriesModel>> observeSeries(String query);


    /**
     * seriesId comes before season, and both are ints, so their order is not checked by the
     * compiler.
     */
    List<EpisodeModel> getEpisodes(int seriesId, int season);

    void setSeriesFavorite(int seriesId, int isFav);

    SeriesModel getSeriesById(int id);


    // Suspending variants, called from coroutines
    Object insertLiveCategories(List<LiveCategoriesModel> categories, Continuation<? super Unit> continuation);

    /**
     * A Java caller must supply a Continuation and check the returned Object for the suspend
     * marker before treating the insert as finished.
     */
    Object insertChannels(List<ChannelModel> channels, Continuation<? super Unit> continuation);

    Object deleteAllLiveCategories(Continuation<? super Unit> continuation);

    /**
     * Unlike the three methods above, this and every method after it is a plain blocking call with
     * no Continuation.
     */
    void deleteAllMoviesCategories();

    void clearChannelFavorites();

    void deleteAllChannels();

    void markFavoriteChannels(List<Integer> streamIds);

    void updateLiveCategoryLock(int categoryId, int isLocked);

    void updateEpisodePlayerTime(int id, int playerTime, Long updatedAt);

    /**
     * updatedAt is a boxed Long, so null compiles; seriesId and selectedEpisode are both ints and
     * their order is not checked.
     */
    void updateSeriesSelectedEpisode(int seriesId, int selectedEpisode, Long updatedAt);
}
