/*
 * Removes a series from favourites in search by first writing its favorite flag to the local
 * database. It then calls setFavourites on the repository with action "series", value 0 and the
 * series id as text. RemoveSeriesFromFavoritesTask wraps this as a suspend lambda and ignores the
 * given scope.
 */
package app.ui.search

import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.removeSeriesFromFavoritesTask(series: SeriesModel) {
    db.setSeriesFavorite(series.seriesId!!, series.favorite)
    homeRepo.setFavourites(
        action = "series",
        value = 0,
        data = series.seriesId.toString()
    )
}

/** The task that SearchActivity launches: runs [removeSeriesFromFavoritesTask] for the given series. */
class RemoveSeriesFromFavoritesTask(val viewModel: SearchViewModel, val series: SeriesModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeSeriesFromFavoritesTask(series)
}
