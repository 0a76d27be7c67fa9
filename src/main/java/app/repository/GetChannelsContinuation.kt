/*
 * Defers a live-stream sync of a fixed favourites list until the object is invoked.
 */
package app.repository

import com.velvenor.app.data.model.FavouriteModel

class GetChannelsContinuation(private val liveRepo: LiveSync, private val favourites : List<FavouriteModel>) {
    suspend operator fun invoke() = liveRepo.syncLiveStreams(favourites)
}
