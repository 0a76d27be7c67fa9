/*
 * Drives SettingsViewModel.refresh against a live server and then a stopped one. refresh sets
 * Loading and starts a job, a second call while that job runs reuses it, and the job ends in
 * Success with the settings stored or in Error. settle polls the job, so each check waits for the
 * job to finish first.
 */
package com.velvenor.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.di.AppComponent;
import app.util.UiState;
import backend.BackendServer;
import com.velvenor.app.MyApp;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings refresh: Loading, then the server's settings stored, or an error when the call fails. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {

    /**
     * Polls up to 600 times at 50 ms while the job is active, idling the main looper so state
     * updates posted there are applied.
     */
    private static void settle(SettingsViewModel vm) throws InterruptedException {
        for (int i = 0; i < 600 && vm.job.isActive(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void refreshStoresSettingsOrReportsAnError() throws Exception {
        BackendServer server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                .putString("activeCode", "12345").putString("categoryPassword", "4321").commit();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        AppComponent.ActivityRetainedComponent.ViewModelComponent component =
                new AppComponent.ActivityRetainedComponent.ViewModelComponent(app, new AppComponent.ActivityRetainedComponent(app), null);
        SettingsViewModel vm = new SettingsViewModel(component.getHomeRepo(), AppComponent.provideLocalStorage(app));

        vm.refresh();
        Job first = vm.job;
        assertSame(UiState.Loading.INSTANCE, vm.state.getValue());
        // A refresh while the first is still running keeps the same Job, so no second request
        // starts.
        vm.refresh();
        assertSame(first, vm.job);
        settle(vm);
        assertTrue(vm.state.getValue() instanceof UiState.Success);
        // After the successful refresh, categoryPassword still reads 4321.
        assertEquals("4321", context.getSharedPreferences("VelveNor", 0).getString("categoryPassword", null));

        // With the server stopped, the next refresh starts a new job that ends in Error.
        server.stop();
        vm.refresh();
        settle(vm);
        assertTrue(vm.state.getValue() instanceof UiState.Error);
    }
}
