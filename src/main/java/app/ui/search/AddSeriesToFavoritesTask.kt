/*
 * Adds a series to favourites from search by first writing its favorite flag to the local
 * database. It then calls setFavourites on the repository with action "series", value 1 and the
 * series id as text. AddSeriesToFavoritesTask wraps this as a suspend lambda and ignores its
 * scope.
 */
package app.ui.search

import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.addSeriesToFavoritesTask(series: SeriesModel) {
    db.setSeriesFavorite(series.seriesId!!, series.favorite)
    homeRepo.setFavourites(
        action = "series",
        value = 1,
        data = series.seriesId.toString()
    )
}

/** The task that SearchActivity launches: runs [addSeriesToFavoritesTask] for the given series. */
class AddSeriesToFavoritesTask(val viewModel: SearchViewModel, val series: SeriesModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addSeriesToFavoritesTask(series)
}
