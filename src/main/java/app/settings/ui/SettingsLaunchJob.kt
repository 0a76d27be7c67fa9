/*
 * Loads the app settings through the view model's home repository and publishes the result as UI
 * state. The category password and language are copied into the view model's helper only when a
 * language is present. A null or empty language yields the Empty state, and a repository error
 * yields a localized general error message.
 */
package app.settings.ui

import app.util.Result
import app.util.UiState
import com.new2tourosat.app.R
import com.velvenor.app.MyApp
import com.velvenor.app.data.model.SettingModel
import com.velvenor.app.ui.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type over CoroutineScope so it can be handed over directly as a
 * coroutine block; both the completion argument and the scope are ignored.
 */
class SettingsLaunchJob(private val vm: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = vm.homeRepo.fetchSettings()) {
            is Result.Success<*> -> {
                // The cast relies on fetchSettings yielding a SettingModel on success; any other
                // type throws ClassCastException.
                val settings = result.value as SettingModel
                if (settings.lang.isNullOrEmpty()) {
                    vm.state.value = UiState.Empty.INSTANCE
                } else {
                    vm.state.value = UiState.Success(result.value)
                    vm.helper.categoryPassword = settings.password_category
                    vm.helper.language = settings.lang
                }
            }
            is Result.Error -> {
                vm.state.value = UiState.Error(MyApp.getInstance().getString(R.string.general_error))
            }
        }
    }
}
