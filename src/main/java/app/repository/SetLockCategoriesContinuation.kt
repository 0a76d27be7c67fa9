/*
 * Captures category ids so a later invoke posts them via HomeRepo.
 */
package app.repository

class SetLockCategoriesContinuation(private val homeRepo: HomeRepo, private val categories : List<Int>) {
    suspend operator fun invoke() = homeRepo.setLockCategories(categories)
}
