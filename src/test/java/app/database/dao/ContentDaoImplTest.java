package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import app.di.AppComponent;
import app.repository.HomeRepo;
import app.repository.LiveSync;
import app.util.Result;
import backend.BackendServer;
import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database the screens read, filled by a sync from the server. */
@RunWith(RobolectricTestRunner.class)
public class ContentDaoImplTest {

    @Test
    public void readsReturnWhatTheirCallersMean() throws Exception {
        BackendServer server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                .putString("activeCode", "12345").commit();
        AppComponent app = (AppComponent) ((MyApp) context).m();
        AppComponent.ActivityRetainedComponent.ViewModelComponent component = new AppComponent.ActivityRetainedComponent.ViewModelComponent(app, new AppComponent.ActivityRetainedComponent(app), null);
        HomeRepo home = component.getHomeRepo();
        LiveSync live = component.getLiveSync();
        Object locks = ((Result.Success) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> home.editLockCategories(c))).value;
        Object favourites = ((Result.Success) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> home.editFavourites(c))).value;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> live.editLiveCategories((List) locks, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> live.editChannels((List) favourites, c));
        server.stop();
        ContentDao dao = AppComponent.provideAppDao(app);

        try (Cursor tables = app.provideAppDb().query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name IN "
                + "('channel','liveCategory','fav_category','movies','moviesCategory','series','seriesCategory','episode')", null)) {
            tables.moveToFirst();
            assertEquals(8, tables.getInt(0));
        }
        // Category 4 is locked on the server: its channel 107 is left out of every channel list.
        List<ChannelModel> all = dao.getChannelList();
        assertEquals(6, all.size());
        assertTrue(all.stream().noneMatch(c -> c.getStreamId() == 107L));
        assertNull(dao.getChannelByPosition(7));
        assertEquals("Business Today", dao.getChannelByPosition(2).getName());
        List<ChannelModel> favouriteChannels = dao.getAllChannels();
        assertEquals(1, favouriteChannels.size());
        assertEquals(102L, (long) favouriteChannels.get(0).getStreamId());
        assertTrue(dao.searchChannels("1").stream().allMatch(c -> "1".equals(c.getCategoryId())));
        assertEquals(4, dao.getLiveCategories().size());
        List<LiveCategoriesModel> locked = dao.getLiveCategoryList();
        assertEquals(1, locked.size());
        assertEquals("4", locked.get(0).getCategoryId());
        assertTrue(dao.getMoviesCategories().isEmpty());
        assertTrue(dao.getSeriesCategories().isEmpty());
    }
}
