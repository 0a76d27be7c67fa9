/*
 * Holds a category list and syncs it through LiveSync when invoked.
 */
package app.repository

import com.velvenor.app.data.model.LockCategoriesModel

class GetLiveCategoriesContinuation(private val liveRepo: LiveSync, private val categories: List<LockCategoriesModel>) {
    suspend operator fun invoke() = liveRepo.syncCategories(categories)
}
