/*
 * Checks that creating MainViewModel starts an account sync that replaces the stored channels with
 * the server's, marks its favourites, stores its live categories and saves settings. A channel row
 * inserted beforehand must be gone afterwards. The loop watches both the QECODE preference and
 * that row to know when the sync has finished.
 */
package com.velvenor.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.database.dao.ContentDao;
import app.di.AppComponent;
import backend.BackendServer;
import com.velvenor.app.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account sync that starts with MainViewModel. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    @Test
    public void syncReplacesChannelsFlagsLocksAndStoresSettings() throws Exception {
        BackendServer server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("VelveNor", 0);
        prefs.edit().putString("REMOTE_BASE_URL", server.baseUrl()).putString("activeCode", "12345")
                .putString("password", "streampass").putString("LANGUAGE", "pt").commit();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        AppComponent.ActivityRetainedComponent.ViewModelComponent component = new AppComponent.ActivityRetainedComponent.ViewModelComponent(app, new AppComponent.ActivityRetainedComponent(app), null);
        ContentDao dao = AppComponent.provideAppDao(app);
        // Number 99 is inserted with no stream id and is not expected from the server, so the sync
        // must delete it.
        app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO channel (num, name, favorite, fav_cat_id) VALUES (?, ?, ?, ?)", new Object[] {99, "Gone", 0, 0});

        // The view model is not kept; building it is enough to start the sync.
        new MainViewModel(component.getHomeRepo(), component.getLiveSync(), dao, AppComponent.provideLocalStorage(app));
        // Waits up to 600 times 50 ms, about 30 seconds, until QECODE has been written and channel
        // 99 has disappeared. Both are needed, because the settings and the channels can finish in
        // either order.
        for (int i = 0; i < 600 && (prefs.getString("QECODE", null) == null || dao.getChannelByPosition(99) != null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();

        assertNull(dao.getChannelByPosition(99));
        // After the sync exactly one channel is a favourite, the one with stream id 102.
        assertEquals(1, dao.getFavoriteChannels().size());
        assertEquals(102L, (long) dao.getFavoriteChannels().get(0).getStreamId());
        assertEquals("4", dao.getLiveCategoryList().get(0).getCategoryId());
        assertTrue(prefs.getString("QECODE", "").startsWith("https://127.0.0.1"));
        // The password stored before the sync is still the same afterwards, and a categoryPassword
        // key now exists.
        assertEquals("streampass", prefs.getString("password", null));
        assertTrue(prefs.contains("categoryPassword"));
    }
}
