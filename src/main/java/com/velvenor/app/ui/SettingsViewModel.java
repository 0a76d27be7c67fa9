/*
 * Holds the settings screen's UI state as LiveData and runs at most one background job at a time
 * to refresh it. refresh checks connectivity first. When online and no job is active, it posts
 * Loading and launches a SettingsLaunchJob on a new main-dispatcher scope, keeping the Job to
 * guard later calls. When offline it posts Idle and launches nothing.
 */
package com.velvenor.app.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.prefs.AppPrefs;
import app.network.CoroutineHelpers;
import app.repository.HomeRepo;
import app.settings.ui.SettingsLaunchJob;
import app.util.UiState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the settings screen.
 */
@SuppressWarnings("RedundantVisibilityModifier")
public final class SettingsViewModel extends ViewModel {
    public final HomeRepo homeRepo;
    public final AppPrefs helper;
    public final MutableLiveData<UiState> state;

    public SettingsViewModel(HomeRepo homeRepo, AppPrefs helper) {
        super();
        Intrinsics.checkNotNullParameter(homeRepo, "homeRepo");
        Intrinsics.checkNotNullParameter(helper, "helper");

        state = new MutableLiveData<>();
        this.homeRepo = homeRepo;
        this.helper = helper;
    }

    /**
     * Holds the last launched job; it is null until the first online refresh.
     */
    public Job job = null;

    /**
     * Starts the background job unless it is already running; reports the idle state when offline.
     */
    public final void refresh() {
        if (NetworkUtils.isConnected()) {

            // While the previous job is still active, repeat calls do nothing, so repeated taps
            // during loading start no parallel work; a finished job is simply replaced.
            if (job != null && job.isActive()) {
                return;
            }

            // setValue must run on the main thread, so refresh must be called from it.
            state.setValue(UiState.Loading.INSTANCE);
            job = CoroutineHelpers.launch(CoroutineHelpers.createScope(Dispatchers.getMain()), null, 0, new SettingsLaunchJob(this, null), 3, null);
        } else {
            state.setValue(UiState.Idle.INSTANCE);
        }
    }
}
