/*
 * Backs a search screen with three parallel pipelines: writing a text to searchTextSeries,
 * searchTextMovies or searchTextChannels makes the matching switchMap query SearchLocalStore
 * again, and the screen observes the matching results LiveData. Channel favourite toggles update
 * the passed model, then the local row through ContentDao, then the server flag through HomeRepo.
 */
package com.velvenor.app.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.database.dao.ContentDao
import app.repository.HomeRepo
import app.repository.SearchLocalStore
import com.velvenor.app.data.model.live.ChannelModel
import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.data.model.series.SeriesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(
    val repository: SearchLocalStore,
    val homeRepo: HomeRepo,
    val db: ContentDao
) : ViewModel() {

    val searchTextSeries: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap drops the previous query's LiveData when the text changes, so results for an older
     * text stop arriving, and nothing is emitted until a text is first set.
     */
    @JvmField val seriesResults: LiveData<List<SeriesModel>> =
        searchTextSeries.switchMap { searchText: String ->
            repository.getSeriesSearch(searchText)
        }

    val searchTextMovies: MutableLiveData<String> = MutableLiveData()
    @JvmField val moviesResults: LiveData<List<MoviesModel>> =
        searchTextMovies.switchMap { searchText: String ->
            repository.getMoviesSearch(searchText)
        }

    val searchTextChannels: MutableLiveData<String> = MutableLiveData()
    @JvmField val channelsResults: LiveData<List<ChannelModel>> =
        searchTextChannels.switchMap { searchText: String ->
            repository.getChannelsSearch(searchText)
        }

    @JvmField var channelList: List<ChannelModel> = listOf()


    /**
     * The flag is set on the passed model at once, before the coroutine runs. The local row update
     * (updateChannels writes the channel row) then the server update run in that order on the
     * main dispatcher.
     */
    fun addChannelToFavorites(channelModel: ChannelModel) {
        channelModel.favorite = 1
        // The coroutine runs in a new CoroutineScope instead of viewModelScope, so clearing the
        // ViewModel does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannels(channelModel)
            homeRepo.setFavourites("live", 1, channelModel.streamId.toString())
        }
    }

    /**
     * Mirrors addChannelToFavorites with 0, using the same order of flag, then local row, then
     * server.
     */
    fun removeChannelFromFavorites(channelModel: ChannelModel) {
        channelModel.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannels(channelModel)
            homeRepo.setFavourites("live", 0, channelModel.streamId.toString())
        }
    }
}
