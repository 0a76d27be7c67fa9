/*
 * Runs an activation-code login through the view model's repository and turns the outcome into UI
 * state. When the returned status is active, the credentials, server address and expiry date are
 * written to shared preferences before the success state is published. Any other status, or a
 * repository error, publishes a localized error message instead.
 */
package app.auth.active

import app.prefs.AppPrefs
import app.util.Result
import app.util.UiState
import com.new2tourosat.app.R
import com.velvenor.app.MyApp
import com.velvenor.app.data.model.login.LoginResponse
import com.velvenor.app.ui.auth.active.AuthActiveViewModel

class ActiveCodeLoginJob(
    private val vm: AuthActiveViewModel,
    private val activeCode: String,
    private val email: String,
    private val pass: String,
    private val deviceId: String,
    private val version: String
) {

    suspend operator fun invoke() {
        when (val result = vm.repository.loginActive(activeCode, email, pass, deviceId, version)) {
            is Result.Success<*> -> {
                // The cast relies on loginActive yielding a LoginResponse on success; any other
                // value type throws ClassCastException here.
                val login = result.value as LoginResponse
                // Only the exact string active is accepted; every other status, including a
                // different letter case, is reported as an invalid code.
                if (login.status == "active") {
                    // Each value uses its own editor and apply, so the writes are queued
                    // asynchronously one by one rather than committed together.
                    AppPrefs.sharedPreferences.edit().putString("activeCode", activeCode).apply()
                    AppPrefs.sharedPreferences.edit().putString("userName", login.username).apply()
                    AppPrefs.sharedPreferences.edit().putString("password", login.password).apply()
                    AppPrefs.sharedPreferences.edit().putString("extra_link", login.extra_http_request).apply()
                    val baseUrl = "http://${login.domain_name}:${login.port}"
                    AppPrefs.sharedPreferences.edit().putString("Url", baseUrl).apply()
                    AppPrefs.sharedPreferences.edit().putString("ExpireDate", login.exp_date).apply()
                    // Published only after every preference write has been queued.
                    vm.state.value = UiState.Success(login)
                } else {
                    vm.state.value = UiState.Error(MyApp.getInstance().getString(R.string.invalid_code))
                }
            }
            is Result.Error -> {
                vm.state.value = UiState.Error(MyApp.getInstance().getString(R.string.general_error))
            }
        }
    }
}

/**
 * Logs in with the activation code through [ActiveCodeLoginJob].
 */
suspend fun AuthActiveViewModel.loginWithActiveCode(code: String, mac: String, uid: String, appName: String, deviceType: String) =
    ActiveCodeLoginJob(this, code, mac, uid, appName, deviceType)()
