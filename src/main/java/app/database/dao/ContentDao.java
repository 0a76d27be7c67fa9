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
 * synchronously, so callers run them off the main thread, as ChannelDeleteWorker does.
 */
public interface ContentDao {

    void clearLiveCategories();

    LiveData<List<ChannelModel>> observeChannelsByCategory(String categoryId);

    LiveData<List<ChannelModel>> observeChannels();

    LiveData<List<LiveCategoriesModel>> observeLiveCategories();

    void insertFavoriteCategory(FavoriteCategory category);

    LiveData<List<FavoriteCategory>> observeFavoriteCategories(String type);

    LiveData<List<FavoriteItem>> observeFavorites(String categoryId, Integer type);


    void removeFavoriteIds(List<Integer> ids);


    void clearFavorites();


    List<ChannelModel> getChannelList();

    ChannelModel getChannelById(Long id);

    ChannelModel getChannelByPosition(int selectedPosition);

    /**
     * Varargs, so one call can delete any number of channels, including none.
     */
    void deleteChannels(ChannelModel... channels);

    /**
     * Arguments are the order value, the favorite flag and the id, in that order. Swapping the two
     * ints still compiles.
     */
    void setChannelFavorite(int order, int isFav, Long vodId);

    List<LiveCategoriesModel> getLiveCategories();

    void insertLiveCategory(LiveCategoriesModel category);

    List<ChannelModel> searchChannels(String query);

    void updateChannelOrder(int channelId, int position);


    LiveData<List<ChannelModel>> observeChannelsFiltered(String query);

    LiveData<List<ChannelModel>> observeChannelsFavorites();

    LiveData<List<ChannelModel>> observeChannelsAll();

    List<ChannelModel> getAllChannels();

    void clearChannels();

    LiveData<List<LiveCategoriesModel>> observeLiveCategoryList();

    List<LiveCategoriesModel> getLiveCategoryList();

    void setMovieFavorite(int streamId, int isFav);

    List<MoviesCategoriesModel> getMoviesCategories();

    MoviesModel getMovieById(int id);

    List<MoviesCategoriesModel> getMoviesCategoryList();

    void updateMovieOrder(int channelId, int position);


    LiveData<List<MoviesModel>> observeMovies(String categoryId);

    void clearSeriesCategories();

    List<SeriesCategoriesModel> getSeriesCategoriesCached();

    List<SeriesCategoriesModel> getSeriesCategories();

    void clearSeries();

    LiveData<List<SeriesModel>> observeSeries(String categoryId);


    /**
     * Both series id and season number are needed to select a season's episodes.
     */
    List<EpisodeModel> getEpisodes(int series_id, int season);

    void setSeriesFavorite(int seriesId, int isFav);

    SeriesModel getSeriesById(int id);


    // Suspending variants, called from coroutines
    Object insertLiveCategories(List<LiveCategoriesModel> categories, Continuation<? super Unit> continuation);

    Object insertChannels(List<ChannelModel> channels, Continuation<? super Unit> continuation);

    Object loadAllChannels(Continuation<? super Unit> continuation);

    void clearAllCaches();

    void clearChannelFavorites();

    void deleteAllChannels();

    void removeFavoriteChannels(List<Integer> streamIds);

    void setLiveCategoryPlaceholder(int categoryId, int isLocked);

    void updateEpisodePlayerTime(int id, int playerTime, Long updatedAt);

    void updateSeriesSelectedEpisode(int seriesId, int selectedEpisode, Long updatedAt);
}
