/*
 * Refreshes the local live channel and category tables from the remote server. Each sync builds a
 * URL from the stored base URL and sends the activation code and device identity. It then decrypts
 * the response's data field with AesDecryptor, parses the JSON with Gson and replaces the stored
 * rows wholesale. Only after that does it apply the user's favourites or category locks by id. The
 * two public wrappers run these steps inside RetrofitApiService.runCatchingSuspend, and any
 * exception from the network call, decryption, parsing or database steps propagates to that
 * wrapper.
 */
package app.repository

import app.database.dao.ContentDao
import app.network.RetrofitApiService
import app.prefs.AppPrefs
import app.util.AesDecryptor
import app.util.AppIdentity
import app.database.dao.GsonHolder
import com.velvenor.app.data.model.FavouriteModel
import com.velvenor.app.data.model.LockCategoriesModel
import com.velvenor.app.data.model.live.ChannelModel
import com.velvenor.app.data.model.live.LiveCategoriesModel

class LiveSync(
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: AppPrefs,
    val db: ContentDao
) {

    suspend fun syncChannels(favorites: List<FavouriteModel>?) = RetrofitApiService.runCatchingSuspend { syncLiveStreams(favorites) }

    suspend fun syncLiveCategories(lockedCategories: List<LockCategoriesModel>?) = RetrofitApiService.runCatchingSuspend { syncCategories(lockedCategories) }

    /**
     * Fetches the live streams from the remote server, stores them and
     * passes the stream ids of the given favourites to the database.
     */
    suspend fun syncLiveStreams(favorites: List<FavouriteModel>?): Boolean {
        // The endpoint path is appended directly, so remoteBaseUrl must not end with a slash to
        // avoid a double slash.
        val url = preferencesHelper.remoteBaseUrl + "/api/mobile/get-live-streams"

        val response = retrofitApiService.fetchLiveStreams(
            url                   = url,
            code                  = preferencesHelper.activeCode.toString(),
            mac                   = AppIdentity.cachedDeviceId,
            uid                   = AppIdentity.deviceId,
            appName               = "ExampleBrand1",
            deviceType            = "android-box"
        )

        // The payload arrives encrypted; only the decrypted text is valid JSON for Gson.
        val json = AesDecryptor.INSTANCE.decrypt(response.data)
        val channels = GsonHolder.gson.fromJson(json, Array<ChannelModel>::class.java).toList()

        // Old channels are deleted before the insert, so the table holds only the latest list;
        // episodes are cleared in the same pass.
        db.deleteAllChannels()
        db.insertChannels(channels)
        db.deleteAllEpisodes()

        // A null or empty favourites list skips both the category cleanup and the marking, leaving
        // the fresh channels unmarked.
        if (!favorites.isNullOrEmpty()) {
            db.deleteUnusedLiveCategories()

            val ids = ArrayList<Int>()
            for (fav in favorites) {
                // The non-null assertion throws if a favourite lacks stream_id, and that happens
                // after the channel table has already been replaced.
                ids.add(fav.stream_id!!)
            }
            db.markFavoriteChannels(ids)
        }
        // Reached only when no step threw, so a true result always means the tables were
        // rewritten.
        return true
    }

    /**
     * Fetches the live categories and stores them, then passes the ids
     * of the locked categories to the database.
     */
    suspend fun syncCategories(lockedCategories: List<LockCategoriesModel>?): Boolean {
        val url = preferencesHelper.remoteBaseUrl + "/api/mobile/get-categories"

        val response = retrofitApiService.fetchCategories(
            url                   = url,
            code                  = preferencesHelper.activeCode.toString(),
            mac                   = AppIdentity.cachedDeviceId,
            uid                   = AppIdentity.deviceId,
            appName               = "ExampleBrand1",
            deviceType            = "android-box",
            type                  = "live"
        )

        val json = AesDecryptor.INSTANCE.decrypt(response.data)
        val categories = GsonHolder.gson.fromJson(json, Array<LiveCategoriesModel>::class.java).toList()

        // Same replace-all order as for channels: delete first, then insert the parsed list.
        db.deleteAllLiveCategories()
        db.insertLiveCategories(categories)

        if (!lockedCategories.isNullOrEmpty()) {
            val ids = ArrayList<Int>()
            for (lockModel in lockedCategories) {
                // Only entries flagged isLocked contribute. For example, entries with isLocked
                // true, false, true and category ids 4, 7, 9 give the id list [4, 9].
                if (lockModel.isLocked) {
                    ids.add(lockModel.categoryId.toInt())
                }
            }
            // Called whenever the list is non-empty, even if no entry was locked, in which case an
            // empty id list is passed.
            db.lockLiveCategories(ids)
        }
        return true
    }
}
