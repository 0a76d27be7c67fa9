/*
 * Wraps HomeRepo.getFavourites in an invokable object that only delegates.
 */
package app.repository

class GetFavouritesContinuation(private val homeRepo: HomeRepo) {
    suspend operator fun invoke() = homeRepo.getFavourites()
}
