/*
 * Checks that locking categories writes each content type's table, hides the channels of a locked
 * live category and sends the locked ids to the server. The test seeds one category per type (7
 * live, 9 movies, 11 series) and two channels, one in category 7 and one in category 8.
 * toggleFirstRow switches tab and clicks the first row, once per tab. The test then reads the
 * tables through ContentDao, destroys the activity to trigger the post, and reads the server's
 * locked set back through the app's own HomeRepo request.
 */
package com.velvenor.app.ui.lockCategories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.ContentDao;
import app.di.AppComponent;
import backend.BackendServer;
import com.new2tourosat.app.R;
import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.LockCategoriesModel;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.series.SeriesCategoriesModel;
import app.repository.HomeRepo;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Locking categories: each tab's toggle writes its own type's table, a locked live category's
 * channels leave the channel list, and leaving sends the locked ids to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LockCategoriesActivityTest {

    private static void toggleFirstRow(LockCategoriesActivity activity, int tab) {
        // Selecting the tab swaps the list's contents; idling lets that posted work finish before
        // the rows are read.
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.lock_category_rv);
        // A RecyclerView only creates view holders after it has been measured and laid out, so a
        // fixed 1000 by 1000 pixel layout makes row 0 exist before it is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void togglesWriteEachTableAndLeavingPostsTheLockedIds() throws Exception {
        BackendServer server = BackendServer.start(0);
        // try/finally stops the server even when an assertion fails.
        try {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                    .putString("activeCode", "12345").commit();
            AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
            ContentDao dao = AppComponent.provideAppDao(app);
            androidx.sqlite.db.SupportSQLiteDatabase db = app.provideAppDb().getOpenHelper().getWritableDatabase();
            db.execSQL("INSERT INTO liveCategory (categoryId, categoryName, parentId, isLocked) VALUES ('7', 'News', 0, 0)");
            db.execSQL("INSERT INTO moviesCategory (categoryId, categoryName, parentId, isLocked) VALUES ('9', 'Drama', 0, 0)");
            db.execSQL("INSERT INTO seriesCategory (categoryId, categoryName, parentId, isLocked) VALUES ('11', 'Crime', 0, 0)");
            // Channel 101 sits in category 7, which gets locked; channel 102 sits in category 8,
            // which stays unlocked.
            db.execSQL("INSERT INTO channel (num, name, streamId, categoryId, favorite, fav_cat_id) VALUES (1, 'News 24', 101, '7', 0, 0), (2, 'Kids', 102, '8', 0, 0)");

            ActivityController<LockCategoriesActivity> controller = Robolectric.buildActivity(LockCategoriesActivity.class).setup();
            LockCategoriesActivity activity = controller.get();
            toggleFirstRow(activity, R.id.linearLive);
            toggleFirstRow(activity, R.id.linearMovies);
            toggleFirstRow(activity, R.id.linearSeries);

            assertEquals(1, dao.getLiveCategoryList().get(0).isLocked());
            MoviesCategoriesModel movies = (MoviesCategoriesModel) dao.getMoviesCategoryList().get(0);
            assertEquals(1, movies.isLocked());
            assertEquals(1, ((SeriesCategoriesModel) dao.getSeriesCategoriesCached().get(0)).isLocked());
            List<ChannelModel> channels = dao.getChannelList();
            // After category 7 is locked, only the channel in category 8 is still listed.
            assertEquals(1, channels.size());
            assertEquals("Kids", channels.get(0).getName());

            // Leaving the activity is what sends the locked ids; the loop waits up to 600 rounds
            // of 50 ms, about 30 s, for that request.
            controller.pause().stop().destroy();
            for (int i = 0; i < 600 && !server.wasRequested("/api/mobile/lock_categories"); i++) {
                Thread.sleep(50);
            }
            assertTrue(server.wasRequested("/api/mobile/lock_categories"));
            // The server's locked set, read back through the app's own request once the post is handled.
            HomeRepo repo = activity.getViewModel().homeRepository;
            Set<String> expected = new HashSet<>(Arrays.asList("7", "9", "11"));
            Set<String> locked = new HashSet<>();
            // Reads the lock list again until it equals the expected set, for at most 500 rounds
            // of 20 ms; clearing first means only the latest response counts.
            for (int i = 0; i < 500 && !locked.equals(expected); i++) {
                Thread.sleep(20);
                locked.clear();
                for (LockCategoriesModel row : (List<LockCategoriesModel>) BuildersKt.runBlocking(
                        EmptyCoroutineContext.INSTANCE, (scope, done) -> repo.getLockCategories(done))) {
                    if (row.isLocked()) {
                        locked.add(row.getCategoryId());
                    }
                }
            }
            // All three ids come back locked, so one post carried every type's categories.
            assertEquals(expected, locked);
        } finally {
            server.stop();
        }
    }
}

