/*
 * Declares the server calls as Retrofit methods whose first argument is the full URL, so one
 * interface reaches whichever server is configured. The GET calls return the encrypted response
 * envelope. The POST calls send a map as the body and return the raw body. runCatchingSuspend
 * wraps any of these calls into a Result that names the kind of failure.
 */
package app.network

import app.util.AppIdentity
import app.util.Result
import com.velvenor.app.data.model.EncryptedResponse
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * The server API. Every call takes its full URL; every request carries the active code and the
 * device identity.
 */
interface RetrofitApiService {

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so callers may
     * pass null for values they lack.
     */
    @GET
    suspend fun getActiveData(
        @Url url: String,
        @Query("code") code: String?,
        @Query("mac_address") mac: String?,
        @Query("uid") uid: String?,
        @Query("app_name") appName: String?,
        @Query("device_type") deviceType: String?,
        @Query("appver") appVersion: String?
    ): EncryptedResponse

    @GET
    suspend fun getFavourites(
        @Url url: String,
        @Query("code") code: String?,
        @Query("mac_address") mac: String?,
        @Query("uid") uid: String?,
        @Query("app_name") appName: String?,
        @Query("device_type") deviceType: String?
    ): EncryptedResponse

    @GET
    suspend fun getLockCategories(
        @Url url: String,
        @Query("code") code: String?,
        @Query("mac_address") mac: String?,
        @Query("uid") uid: String?,
        @Query("app_name") appName: String?,
        @Query("device_type") deviceType: String?
    ): EncryptedResponse

    @POST
    suspend fun postFavourites(@Url url: String, @Body params: @JvmSuppressWildcards Map<String, Any>): ResponseBody

    @POST
    suspend fun setLockCategories(@Url url: String, @Body params: @JvmSuppressWildcards Map<String, Any>): ResponseBody

    /**
     * This GET sends lang and password_category on top of the shared identity queries.
     */
    @GET
    suspend fun getSettings(
        @Url url: String,
        @Query("code") code: String?,
        @Query("mac_address") mac: String?,
        @Query("uid") uid: String?,
        @Query("app_name") appName: String?,
        @Query("device_type") deviceType: String?,
        @Query("lang") lang: String?,
        @Query("password_category") categoryPassword: String?
    ): EncryptedResponse

    @GET
    suspend fun fetchLiveStreams(
        @Url url: String,
        @Query("code") code: String?,
        @Query("mac_address") mac: String?,
        @Query("uid") uid: String?,
        @Query("app_name") appName: String?,
        @Query("device_type") deviceType: String?
    ): EncryptedResponse

    /**
     * type is sent as given alongside the identity queries; null omits it.
     */
    @GET
    suspend fun fetchCategories(
        @Url url: String,
        @Query("code") code: String?,
        @Query("mac_address") mac: String?,
        @Query("uid") uid: String?,
        @Query("app_name") appName: String?,
        @Query("device_type") deviceType: String?,
        @Query("type") type: String?
    ): EncryptedResponse

    /**
     * The only call that does not suspend: it returns a Call the caller must execute or enqueue.
     * An enqueued callback runs on the main thread through the executor set in
     * RemoteRepository.Providers.
     */
    @GET
    fun getEpg(
        @Url url: String,
        @Query("code") code: String?,
        @Query("mac_address") mac: String?,
        @Query("uid") uid: String?,
        @Query("app_name") appName: String?,
        @Query("device_type") deviceType: String?,
        @Query("type") type: String?,
        @Query("stream_id") streamId: String?
    ): Call<EncryptedResponse>

    companion object {
        /**
         * Runs the call and hands back its value, or the kind of failure.
         */
        suspend fun <T> runCatchingSuspend(block: suspend () -> T): Result<T> = try {
            // block runs in the caller's coroutine, and whatever it returns, null included, is
            // wrapped as Success.
            Result.Success(block())
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into an error, so a cancelled coroutine
            // still stops and its parent sees the cancellation.
            throw e
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so it must be caught first;
            // otherwise timeouts would report NETWORK.
            @Suppress("UNCHECKED_CAST")
            Result.Error(AppIdentity.ErrorType.TIMEOUT) as Result<T>
        } catch (e: IOException) {
            // Any other IOException, such as a refused connection or an unknown host, counts as a
            // network failure.
            @Suppress("UNCHECKED_CAST")
            Result.Error(AppIdentity.ErrorType.NETWORK) as Result<T>
        } catch (e: Exception) {
            // Any other Exception becomes UNKNOWN, including Retrofit's HttpException for a
            // non-2xx reply. Throwables that are not Exceptions still propagate.
            @Suppress("UNCHECKED_CAST")
            Result.Error(AppIdentity.ErrorType.UNKNOWN) as Result<T>
        }
    }
}
