package app.ui.lockcategories

import com.velvenor.app.ui.lockCategories.LockCategoriesViewModel
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun LockCategoriesViewModel.runSetLockedCategories(lockedCategories: List<Int>) {
    // Nothing is sent unless NetworkUtils.isConnected() is true, and callers get no signal.
    if (NetworkUtils.isConnected()) {
        homeRepository.setLockCategories(lockedCategories)
    }
}

/** The task that LockCategoriesActivity launches with the ids gathered in [locked]. */
class SetLockedCategoriesTask(val viewModel: LockCategoriesViewModel, val locked: Ref.ObjectRef<List<Int>>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runSetLockedCategories(locked.element)
}
