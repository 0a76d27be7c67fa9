/*
 * Runs SearchActivity against a local BackendServer whose address is stored as REMOTE_BASE_URL,
 * with an activation code that the server's API requires on every call. startSearch seeds
 * channels, movies and series into the app's database, starts the activity and feeds text straight
 * to SearchKeyboardCallback. It then polls until all three adapters exist and the view model's
 * channel list is filled. Each test then acts on an adapter and checks the database, the server's
 * request log or the prefs.
 */
package com.velvenor.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import app.core.base.ui.search.SearchKeyboardCallback;
import app.database.dao.ContentDao;
import app.di.AppComponent;
import backend.BackendServer;
import com.velvenor.app.MyApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Typed text lists the matches; the favourite star writes the row and posts it; a picked channel is saved. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private BackendServer server;
    private AppComponent app;

    /**
     * At most 1500 rounds of 20 ms, about 30 s. A timeout does not fail here, so the callers'
     * assertions report it.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts search with the login prefs and rows: channels 1 "Film TV" and 2 "Beta", movies "Film" and "Other", series "Film Saga". */
    static SearchActivity startSearch(AppComponent app, String typed) throws InterruptedException {
        app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO channel (num, name, streamId, categoryId, favorite, fav_cat_id) VALUES (1, 'Film TV', 101, '1', 0, 0), (2, 'Beta', 102, '1', 0, 0)");
        app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO movies (streamId, name, categoryId, favorite, playerTime, fav_cat_id) VALUES (5, 'Film', '1', 0, 0, 0), (6, 'Other', '1', 0, 0, 0)");
        app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO series (seriesId, name, categoryId, favorite, selectedEpisod, selectedSeason, fav_cat_id) VALUES (8, 'Film Saga', '1', 0, 0, 0, 0)");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The text goes straight to the callback instead of through a view, and the matching runs
        // asynchronously, so the wait below is required.
        new SearchKeyboardCallback(activity).onTextChanged(typed);
        waitFor(() -> activity.moviesAdapter != null && activity.seriesAdapter != null && activity.channelsAdapter != null
                && !activity.getViewModel().channelList.isEmpty());
        return activity;
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // The server answers 400 to any API call without a code, so activeCode must be set before
        // the activity makes its first request.
        context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                .putString("activeCode", "12345").commit();
        app = (AppComponent) ((MyApp) context).generatedComponent();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typedTextListsTheMatchesOfEachList() throws Exception {
        // "fil" matches one row in each list and leaves out Beta and Other.
        SearchActivity activity = startSearch(app, "fil");
        assertEquals("Film TV", activity.channelsAdapter.items.get(0).getName());
        assertEquals(1, activity.channelsAdapter.getItemCount());
        assertEquals("Film", activity.moviesAdapter.items.get(0).getName());
        assertEquals(1, activity.moviesAdapter.getItemCount());
        assertEquals("Film Saga", activity.seriesAdapter.items.get(0).getName());
        assertEquals(1, activity.seriesAdapter.getItemCount());
    }

    @Test
    public void favouriteStarWritesTheMovieAndPostsIt() throws Exception {
        SearchActivity activity = startSearch(app, "fil");
        ContentDao dao = AppComponent.provideAppDao(app);
        // Item 0 of the movies list is Film, streamId 5, and 0 is its adapter position.
        activity.moviesAdapter.onFavoriteToggled(activity.moviesAdapter.items.get(0), 0);
        // The POST runs off the main thread; waiting for it also gives the database write time to
        // finish before the check.
        waitFor(() -> server.wasRequested("/api/mobile/favourites"));
        assertEquals(1, dao.getMovieById(5).getFavorite());
        assertTrue(server.requests().toString(), server.wasRequested("/api/mobile/favourites"));
    }

    @Test
    public void pickedChannelIsSavedAsItsIndexInTheLiveListAndSearchCloses() throws Exception {
        SearchActivity activity = startSearch(app, "bet");
        // "bet" leaves only Beta, which is channel 2. The saved ChannelID is 1, its index in the
        // live list after Film TV at index 0.
        activity.channelsAdapter.select(0);
        assertEquals(1, activity.getSharedPreferences("VelveNor", 0).getInt("ChannelID", -1));
        assertTrue(activity.isFinishing());
    }
}
