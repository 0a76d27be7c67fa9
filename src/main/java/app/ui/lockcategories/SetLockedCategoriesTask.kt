package app.ui.lockcategories

import com.velvenor.app.ui.lockCategories.LockCategoriesViewModel
import f.b.a.a.c_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun LockCategoriesViewModel.runSetLockedCategories(lockedCategories: List<Int>) {
    // Nothing is sent unless c_2.a() is true, and callers get no signal.
    if (c_2.a()) {
        homeRepository.setLockCategories(lockedCategories)
    }
}

/** The task that LockCategoriesActivity launches with the ids gathered in [locked]. */
class SetLockedCategoriesTask(val viewModel: LockCategoriesViewModel, val locked: Ref.ObjectRef<List<Int>>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runSetLockedCategories(locked.element)
}
