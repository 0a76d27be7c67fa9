package app.repository

import app.database.dao.ContentDao
import app.network.RetrofitApiService
import app.prefs.AppPrefs
import app.util.AesDecryptor
import app.util.AppIdentity
import com.google.gson.Gson
import com.velvenor.app.data.model.FavouriteModel
import com.velvenor.app.data.model.LockCategoriesModel
import com.velvenor.app.data.model.live.ChannelModel
import com.velvenor.app.data.model.live.LiveCategoriesModel

class LiveSync(
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: AppPrefs,
    private val db: ContentDao
) {

    /**
     * Fetches the live streams from the remote server, stores them and
     * passes the stream ids of the given favourites to the database.
     */
    suspend fun syncLiveStreams(favorites: List<FavouriteModel>?): Boolean {
        val url = preferencesHelper.remoteBaseUrl + "/api/mobile/get-live-streams"

        val response = retrofitApiService.fetchLiveStreams(
            apiUrl                = url,
            memberId              = preferencesHelper.activeCode.toString(),
            preferredSystemId     = AppIdentity.cachedDeviceId,
            cachedSystemIdentity  = AppIdentity.deviceId,
            deviceName            = "ExampleBrand1",
            deviceType            = "android-box"
        )

        val json = AesDecryptor.decrypt(response.data)
        val channels = Gson().fromJson(json, Array<ChannelModel>::class.java).toList()

        db.clearChannels()
        db.insertChannels(channels)
        db.clearEpisodes()

        if (!favorites.isNullOrEmpty()) {
            db.clearLiveCategories()

            val ids = ArrayList<Int>()
            for (fav in favorites) {
                ids.add(fav.stream_id!!)
            }
            db.removeFavoriteChannels(ids)
        }
        return true
    }

    /**
     * Fetches the live categories and stores them, then passes the ids
     * of the locked categories to the database.
     */
    suspend fun syncCategories(lockedCategories: List<LockCategoriesModel>?): Boolean {
        val url = preferencesHelper.remoteBaseUrl + "/api/mobile/get-categories"

        val response = retrofitApiService.fetchCategories(
            apiUrl                = url,
            memberId              = preferencesHelper.activeCode.toString(),
            preferredSystemId     = AppIdentity.cachedDeviceId,
            cachedSystemIdentity  = AppIdentity.deviceId,
            deviceName            = "ExampleBrand1",
            deviceType            = "android-box",
            contentFilter         = "live"
        )

        val json = AesDecryptor.decrypt(response.data)
        val categories = Gson().fromJson(json, Array<LiveCategoriesModel>::class.java).toList()

        db.loadAllChannels()
        db.insertLiveCategories(categories)

        if (!lockedCategories.isNullOrEmpty()) {
            val ids = ArrayList<Int>()
            for (lockModel in lockedCategories) {
                if (lockModel.isLocked) {
                    ids.add(lockModel.categoryId.toInt())
                }
            }
            db.removeFavoriteIds(ids)
        }
        return true
    }
}
