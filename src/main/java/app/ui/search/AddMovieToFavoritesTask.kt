/*
 * Adds a movie to favourites from search by first writing its favorite flag to the local database.
 * It then calls setFavourites on the repository with action "movie", value 1 and the stream id as
 * text. AddMovieToFavoritesTask wraps this as a suspend lambda and ignores its scope.
 */
package app.ui.search

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.addMovieToFavoritesTask(movie: MoviesModel) {
    db.setMovieFavorite(movie.streamId!!, movie.favorite)
    homeRepo.setFavourites(
        action = "movie",
        value = 1,
        data = movie.streamId.toString()
    )
}

/** The task that SearchActivity launches: runs [addMovieToFavoritesTask] for the given movie. */
class AddMovieToFavoritesTask(val viewModel: SearchViewModel, val movie: MoviesModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addMovieToFavoritesTask(movie)
}
