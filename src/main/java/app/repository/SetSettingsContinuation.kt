package app.repository

/**
 * Wraps setSettings so it can be invoked later with no arguments.
 */
class SetSettingsContinuation(private val homeRepo: HomeRepo) {
    suspend operator fun invoke() = homeRepo.setSettings()
}
