package app.ui.search

import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.search.SearchViewModel

suspend fun SearchViewModel.addSeriesToFavoritesTask(series: SeriesModel) {
    // A null seriesId throws before the local or server update; value 1 means add.
    db.updateMovieOrder(series.seriesId!!, series.favorite)
    homeRepo.setFavourites(
        action = "series",
        value = 1,
        data = series.seriesId.toString()
    )
}
