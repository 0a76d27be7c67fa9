package com.velvenor.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.core.base.ui.search.SearchKeyboardCallback;
import app.database.dao.ContentDao;
import app.di.AppComponent;
import backend.BackendServer;
import com.velvenor.app.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Typed text lists the matching movies; the favourite star writes the row and posts it to the server. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchListsMatchesAndTogglesAFavourite() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                    .putString("activeCode", "12345").commit();
            AppComponent app = (AppComponent) ((MyApp) context).m();
            app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO movies (streamId, name, favorite, playerTime, fav_cat_id) VALUES (5, 'Film', 0, 0, 0), (6, 'Other', 0, 0, 0)");
            ContentDao dao = AppComponent.provideAppDao(app);

            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            new SearchKeyboardCallback(activity).onTextChanged("fil");
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 100 && activity.moviesAdapter == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, activity.moviesAdapter.getItemCount());
            assertEquals("Film", activity.moviesAdapter.items.get(0).getName());

            activity.moviesAdapter.onFavoriteToggled(activity.moviesAdapter.items.get(0), 0);
            for (int i = 0; i < 100 && !server.wasRequested("/api/mobile/favourites"); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, dao.getMovieById(5).getFavorite());
            assertTrue(server.wasRequested("/api/mobile/favourites"));
        } finally {
            server.stop();
        }
    }
}
