package app.ui.search

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.search.SearchViewModel

suspend fun SearchViewModel.addMovieToFavoritesTask(movie: MoviesModel) {
    // The local update runs before the server call; a null streamId throws before either.
    db.updateChannelOrder(movie.streamId!!, movie.favorite)
    homeRepo.setFavourites(
        action = "movie",
        value = 1,
        data = movie.streamId.toString()
    )
}
