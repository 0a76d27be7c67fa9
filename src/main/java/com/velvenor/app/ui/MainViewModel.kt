/*
 * Loads startup data once, when the view model is built, by launching a main-dispatcher coroutine
 * that awaits the three home-repository fetches one after another. Successful category and
 * favourite results are handed to the live sync repository, and successful settings fill
 * preferences with QR code URLs, the category password and the language. A language change is
 * published through languageLive.
 */
package com.velvenor.app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppPrefs
import app.database.dao.ContentDao
import app.repository.HomeRepo
import app.repository.LiveSync
import app.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    val homeRepo: HomeRepo,
    val liveRepo: LiveSync, val db: ContentDao, val helper: AppPrefs
) : ViewModel() {
    /**
     * Receives the new trimmed language string only when settings change the stored language.
     */
    @JvmField val languageLive: MutableLiveData<String> = MutableLiveData()
    init {

        viewModelScope.launch(Dispatchers.Main) {

            val lockResponse = homeRepo.fetchLockCategories()
            val favResponse = homeRepo.fetchFavourites()
            val accountResponse = homeRepo.fetchSettings()

            // Each result is checked on its own, so one failed fetch skips only its matching step.
            if (lockResponse is Result.Success) {
                liveRepo.syncLiveCategories(lockResponse.data)
            }
            if (favResponse is Result.Success) {
                liveRepo.syncChannels(favResponse.data)
            }
            if (accountResponse is Result.Success) {
                if (accountResponse.data != null) {

                    // Each stored value is the raw settings field with "https:" placed in front.
                    AppPrefs.sharedPreferences.edit().putString("QECODE", "https:" + accountResponse.data.first_sub_qr_code).apply()
                    AppPrefs.sharedPreferences.edit().putString("QECODE2", "https:" + accountResponse.data.second_sub_qr_code).apply()
                    AppPrefs.sharedPreferences.edit().putString("QECODEAndriod", "https:" + accountResponse.data.qr_android).apply()
                    AppPrefs.sharedPreferences.edit().putString("QECODEIos", "https:" + accountResponse.data.qr_iphone).apply()

                    helper.categoryPassword = accountResponse.data.password_category.toString().trim()

                    // Writing and posting only on a real change keeps observers from being
                    // notified on every start.
                    if(helper.language!=accountResponse.data.lang.toString().trim()){
                        helper.language = accountResponse.data.lang.toString().trim()
                        languageLive.postValue(accountResponse.data.lang.toString().trim())
                    }
                }
            }
        }
    }
}
