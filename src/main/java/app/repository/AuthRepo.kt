/*
 * Performs an activation login by sending credentials and device identifiers to the endpoint under
 * the stored remote base URL, decrypting the response's data payload with AesDecryptor and parsing
 * it into a LoginResponse. The whole sequence runs inside runCatchingSuspend, which produces the
 * returned Result.
 */
package app.repository

import app.network.RetrofitApiService
import app.prefs.AppPrefs
import app.util.AesDecryptor
import app.util.Result
import com.google.gson.Gson
import com.velvenor.app.data.model.login.LoginResponse

class AuthRepo(
    val retrofitApiService: RetrofitApiService,
    val preferencesHelper: AppPrefs,
) {

    suspend fun loginActive(
        username: String,
        password: String,
        deviceId: String,
        macAddress: String,
        appKey: String,
    ): Result<LoginResponse> = RetrofitApiService.runCatchingSuspend {
        val baseUrl = preferencesHelper.remoteBaseUrl
        // The base URL is read on every call, so a changed remoteBaseUrl applies to the next
        // login.
        val url = "$baseUrl/api/active-codes/actions/get-data"
        val response = retrofitApiService.getActiveData(
            url,
            username, 
            password, 
            deviceId, 
            macAddress, 
            appKey,
            "1.1.25"
        )
        val decryptedJson = AesDecryptor.INSTANCE.decrypt(response.data)
        val gson = Gson()
        val result = gson.fromJson(decryptedJson, LoginResponse::class.java)
        // Only data is decrypted; success and message come from the outer response and overwrite
        // whatever the decrypted JSON held.
        result.success = response.success
        result.message = response.message
        result
    }
}
