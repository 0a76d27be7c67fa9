/*
 * Each call suspends in homeRepo.getSettings and returns its result unchanged.
 */
package app.repository

/**
 * Wraps getSettings so it can be invoked later with no arguments.
 */
class GetSettingsContinuation(private val homeRepo: HomeRepo) {
    suspend operator fun invoke() = homeRepo.getSettings()
}
