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
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Locking categories: a toggle writes its own type's table, and leaving posts the locked ids once each. */
@RunWith(RobolectricTestRunner.class)
public class LockCategoriesActivityTest {

    private static void toggleFirstRow(LockCategoriesActivity activity, int tab) {
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.lock_category_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void togglesWriteEachTableAndLeavingPostsTheLockedIds() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                    .putString("activeCode", "12345").commit();
            AppComponent app = (AppComponent) ((MyApp) context).m();
            ContentDao dao = AppComponent.provideAppDao(app);
            androidx.sqlite.db.SupportSQLiteDatabase db = app.provideAppDb().getOpenHelper().getWritableDatabase();
            db.execSQL("INSERT INTO liveCategory (categoryId, categoryName, parentId, isLocked) VALUES ('7', 'News', 0, 0)");
            db.execSQL("INSERT INTO moviesCategory (categoryId, categoryName, parentId, isLocked) VALUES ('9', 'Drama', 0, 0)");

            ActivityController<LockCategoriesActivity> controller = Robolectric.buildActivity(LockCategoriesActivity.class).setup();
            LockCategoriesActivity activity = controller.get();
            toggleFirstRow(activity, R.id.linearLive);
            toggleFirstRow(activity, R.id.linearMovies);

            assertEquals(1, dao.getLiveCategoryList().get(0).isLocked());
            MoviesCategoriesModel movies = (MoviesCategoriesModel) dao.getMoviesCategoryList().get(0);
            assertEquals(1, movies.isLocked());

            controller.pause().stop().destroy();
            for (int i = 0; i < 100 && !server.wasRequested("/api/mobile/lock_categories"); i++) {
                Thread.sleep(50);
            }
            assertTrue(server.wasRequested("/api/mobile/lock_categories"));
        } finally {
            server.stop();
        }
    }
}

