package app.ui.search

import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.search.SearchViewModel

suspend fun SearchViewModel.removeSeriesFromFavoritesTask(series: SeriesModel) {
    // Value 0 means removal; a null seriesId throws before anything is written.
    db.updateMovieOrder(series.seriesId!!, series.favorite)
    homeRepo.setFavourites(
        action = "series",
        value = 0,
        data = series.seriesId.toString()
    )
}
