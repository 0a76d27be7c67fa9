/*
 * Holds the auth repository, the preferences and a LiveData of UiState for an auth screen, plus a
 * slot for a login job. The constructor rejects null arguments, and state starts with no value.
 */
package com.velvenor.app.ui.auth.active;

import kotlinx.coroutines.Job;

import app.prefs.AppPrefs;
import app.repository.AuthRepo;
import app.util.UiState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class AuthActiveViewModel extends ViewModel {
    public final AuthRepo repository;
    public final AppPrefs preferencesHelper;
    public final MutableLiveData<UiState> state;

    public AuthActiveViewModel(
            AuthRepo repository,
            AppPrefs preferencesHelper
    ) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        state = new MutableLiveData<>();
        this.repository = repository;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Starts as null; this class does not assign it.
     */
    public Job loginJob = null;
}
