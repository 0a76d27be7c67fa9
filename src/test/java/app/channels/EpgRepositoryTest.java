/*
 * Checks both outcomes of loadEpg against a local BackendServer. While the server is up, the
 * returned LiveData moves from LOADING to SUCCESS with a non-empty first listing title. After
 * stop, a second call ends in ERROR with the message No EPG Found. The repository is built from
 * the app's generated component, so it uses the app's own storage, DAO and remote repository
 * providers.
 */
package app.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.di.AppComponent;
import app.di.channels.ChannelsRepository;
import backend.BackendServer;
import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.RequestBody;
import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The short EPG of one channel, as the live screen's view model loads it. */
@RunWith(RobolectricTestRunner.class)
public class EpgRepositoryTest {

    /**
     * Polls for up to 600 rounds of 50 ms, about 30 s. Each round idles the main looper so that
     * values posted to the LiveData get delivered. If time runs out it returns whatever value is
     * current, LOADING included, and the following assertion then fails.
     */
    private static Resource<Epg> settle(LiveData<Resource<Epg>> epg) throws InterruptedException {
        for (int i = 0; i < 600 && epg.getValue().status == Resource.Status.LOADING; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return epg.getValue();
    }

    @Test
    public void loadsTheChannelsListingsOrReportsNoEpg() throws Exception {
        BackendServer server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        EpgRepository repository = new ChannelsRepository(AppComponent.provideLocalStorage(app),
                AppComponent.provideAppDao(app), AppComponent.provideRepository(app));
        String url = server.baseUrl() + "/api/mobile/get-short-epg-streams?";
        RequestBody body = new RequestBody("12345", "mac", "uid", "Samplebox1", "android-box", null, null);

        LiveData<Resource<Epg>> epg = repository.loadEpg(url, "101", body);
        // LOADING is asserted before the looper is idled, so loadEpg must set its first value
        // synchronously.
        assertEquals(Resource.Status.LOADING, epg.getValue().status);
        Resource<Epg> loaded = settle(epg);
        assertEquals(Resource.Status.SUCCESS, loaded.status);
        assertFalse(loaded.data.getEpgListings().isEmpty());
        assertFalse(loaded.data.getEpgListings().get(0).getTitle().isEmpty());

        // Stopping the server makes the same url, id and body fail, which sends the repository
        // down its error path.
        server.stop();
        Resource<Epg> failed = settle(repository.loadEpg(url, "101", body));
        assertEquals(Resource.Status.ERROR, failed.status);
        assertEquals("No EPG Found", failed.message);
    }
}
