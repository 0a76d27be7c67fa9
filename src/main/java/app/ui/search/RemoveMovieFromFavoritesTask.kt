package app.ui.search

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.search.SearchViewModel

suspend fun SearchViewModel.removeMovieFromFavoritesTask(movie: MoviesModel) {
    // Value 0 asks the server to remove; the local row is written first.
    db.updateChannelOrder(movie.streamId!!, movie.favorite)
    homeRepo.setFavourites(
        action = "movie",
        value = 0,
        data = movie.streamId.toString()
    )
}
