/*
 * Reads and writes favourites, locked categories and settings on a remote server whose base URL
 * and activation code come from AppPrefs. Every request sends the same identity fields: the
 * activation code, two device identifiers from AppIdentity, and two fixed app strings. Replies
 * carry a data field that AesDecryptor decrypts and Gson parses into models. The fetch methods and
 * setFavourites pass the plain calls to RetrofitApiService.runCatchingSuspend to get a Result.
 */
package app.repository

import android.util.Log
import app.database.dao.ContentDao
import app.network.RetrofitApiService
import app.prefs.AppPrefs
import app.util.AesDecryptor
import app.util.AppIdentity
import app.util.Result
import com.google.gson.Gson
import com.velvenor.app.data.model.FavouriteModel
import com.velvenor.app.data.model.LockCategoriesModel
import com.velvenor.app.data.model.SettingModel

class HomeRepo(private val retrofitApiService: RetrofitApiService, private val preferencesHelper: AppPrefs,private val db: ContentDao) {
    /**
     * Delegates to getFavourites inside runCatchingSuspend; the two fetch methods below follow the
     * same pattern with their own getter.
     */
    suspend fun fetchFavourites(): Result<List<FavouriteModel>> = RetrofitApiService.runCatchingSuspend { getFavourites() }

    suspend fun fetchLockCategories(): Result<List<LockCategoriesModel>> = RetrofitApiService.runCatchingSuspend { getLockCategories() }

    suspend fun fetchSettings(): Result<SettingModel> = RetrofitApiService.runCatchingSuspend { getSettings() }

    suspend fun getFavourites(): List<FavouriteModel>{
        val favouriteList = retrofitApiService.getFavourites(preferencesHelper.remoteBaseUrl + "/api/mobile/favourites?", preferencesHelper.activeCode, AppIdentity.cachedDeviceId, AppIdentity.deviceId, "Tourobox1", "android-box")
        // Only the data field is used: it is decrypted to a JSON array string, which Gson maps to
        // an array and then to a list.
        val decryptedString = AesDecryptor.INSTANCE.decrypt(favouriteList.data)
        return Gson().fromJson(decryptedString, Array<FavouriteModel>::class.java).toList()
    }
    suspend fun getLockCategories(): List<LockCategoriesModel>{
        val lockedCategories = retrofitApiService.getLockCategories(preferencesHelper.remoteBaseUrl + "/api/mobile/lock_categories", preferencesHelper.activeCode, AppIdentity.cachedDeviceId, AppIdentity.deviceId, "Tourobox1", "android-box")
        val decryptedString = AesDecryptor.INSTANCE.decrypt(lockedCategories.data)
        return Gson().fromJson(decryptedString, Array<LockCategoriesModel>::class.java).toList()
    }
    suspend fun setFavourites(action : String,value :Int,data : String): Result<Boolean> = RetrofitApiService.runCatchingSuspend {
        postFavourite(action,value,data)
    }

    /**
     * Builds the identity fields plus stream_id, type and fav. It returns true whenever the post
     * completes, so a failure reaches the caller only as an exception.
     */
    suspend fun postFavourite(type : String,fav :Int,streamId : String): Boolean{
        val mParams = mutableMapOf<String, Any>()
        mParams["code"] = preferencesHelper.activeCode
        mParams["mac_address"] = AppIdentity.cachedDeviceId
        mParams["uid"] = AppIdentity.deviceId
        mParams["app_name"] = "Tourobox1"
        mParams["device_type"] = "android-box"
        mParams["stream_id"] = streamId
        mParams["type"] = type
        mParams["fav"] = fav
        retrofitApiService.postFavourites(preferencesHelper.remoteBaseUrl + "/api/mobile/favourites?", mParams)
        return true
    }
    /**
     * This method is not wrapped in a Result, so any exception from the post reaches the caller,
     * such as SetLockCategoriesContinuation; the whole id list goes in one request.
     */
    suspend fun setLockCategories(categories: List<Int>): Boolean{
        val map = linkedMapOf<String, Any>()

        map["code"] = preferencesHelper.activeCode.toString()
        map["mac_address"] = AppIdentity.cachedDeviceId
        map["uid"] = AppIdentity.deviceId
        map["app_name"] = "Tourobox1"
        map["device_type"] = "android-box"
        // The ids go as one array value; for example, listOf(3, 7) becomes an Array<Int> holding 3
        // and 7.
        map["category_id"] = categories.toTypedArray()
        // the activation code is left out of the log
        Log.d("dev_log", (map - "code").toString() + " \n $categories")
        retrofitApiService.setLockCategories(preferencesHelper.remoteBaseUrl + "/api/mobile/lock_categories", map)
        return true
    }
    suspend fun getSettings(): SettingModel{
        // Unlike the other getters, this request also passes the stored language and category
        // password, and the decrypted data is parsed as one object rather than an array.
        val settingsResponse = retrofitApiService.getSettings(preferencesHelper.remoteBaseUrl + "/api/mobile/qr_codes", preferencesHelper.activeCode, AppIdentity.cachedDeviceId, AppIdentity.deviceId, "Tourobox1", "android-box", preferencesHelper.language, preferencesHelper.categoryPassword)
        val decryptedString = AesDecryptor.INSTANCE.decrypt(settingsResponse.data)
        return Gson().fromJson(decryptedString, SettingModel::class.java)
    }



}
