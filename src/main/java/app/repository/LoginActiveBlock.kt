/*
 * Stores one set of credentials and device identifiers at construction, so invoking the object
 * later calls AuthRepo.loginActive with them and returns its Result unchanged.
 */
package app.repository

import app.util.Result
import com.velvenor.app.data.model.login.LoginResponse

class LoginActiveBlock(
    private val repository: AuthRepo,
    private val username: String,
    private val password: String,
    private val deviceId: String,
    private val macAddress: String,
    private val appKey: String
) {
    suspend operator fun invoke(): Result<LoginResponse> {
        return repository.loginActive(username, password, deviceId, macAddress, appKey)
    }
}
