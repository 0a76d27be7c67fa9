package app.ui.lockcategories

import com.velvenor.app.ui.lockCategories.LockCategoriesViewModel
import f.b.a.a.c_2

suspend fun LockCategoriesViewModel.runSetLockedCategories(lockedCategories: List<Int>) {
    // Nothing is sent unless c_2.a() is true, and callers get no signal.
    if (c_2.a()) {
        homeRepository.sendSetLockedCategoriesRequest(lockedCategories)
    }
}
