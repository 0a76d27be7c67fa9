/*
 * Covers both outcomes of the splash screen's address lookup. When the remote.config.imo system
 * property holds the server URL, the address is stored in preferences, the activation screen is
 * started and the splash finishes. Without the property the fetch fails, an error toast shows and
 * the splash stays put.
 */
package com.velvenor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velvenor.app.MyApp;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: MyApp comes up and the splash reads the backend address from Remote Config ("imo").
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The property is cleared after each test so the failure test never sees an address set by
     * another test.
     */
    @After
    public void clearProperty() {
        System.clearProperty("remote.config.imo");
    }

    @Test
    public void remoteConfigStoresBaseUrlAndOpensLogin() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("remote.config.imo", server.baseUrl());
            MyApp app = (MyApp) RuntimeEnvironment.getApplication();
            // Getting the instance through MyApp must return the application Robolectric created.
            assertEquals(app, MyApp.getInstance());

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling the looper delivers the fetch result that the assertions below depend on.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(server.baseUrl(), app.getSharedPreferences("VelveNor", Context.MODE_PRIVATE)
                    .getString("REMOTE_BASE_URL", null));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(AuthActiveActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    /**
     * No property is set here, so the lookup fails. Nothing is stored, nothing is started, and the
     * toast carries the error text.
     */
    @Test
    public void failedFetchShowsErrorAndStays() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Error , Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(app.getSharedPreferences("VelveNor", Context.MODE_PRIVATE).getString("REMOTE_BASE_URL", null));
    }
}
