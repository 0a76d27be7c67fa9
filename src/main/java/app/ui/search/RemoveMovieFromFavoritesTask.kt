/*
 * Removes a movie from favourites in search by first writing its favorite flag to the local
 * database. It then calls setFavourites on the repository with action "movie", value 0 and the
 * stream id as text. RemoveMovieFromFavoritesTask wraps this as a suspend lambda and ignores its
 * scope.
 */
package app.ui.search

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SearchViewModel.removeMovieFromFavoritesTask(movie: MoviesModel) {
    db.setMovieFavorite(movie.streamId!!, movie.favorite)
    homeRepo.setFavourites(
        action = "movie",
        value = 0,
        data = movie.streamId.toString()
    )
}

/** The task that SearchActivity launches: runs [removeMovieFromFavoritesTask] for the given movie. */
class RemoveMovieFromFavoritesTask(val viewModel: SearchViewModel, val movie: MoviesModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeMovieFromFavoritesTask(movie)
}
