/*
 * Checks that when the server is down, repository calls return a network Error and leave the
 * stored channels as they were. The setup points the app at a fresh local server and builds the
 * view-model component that supplies HomeRepo and LiveSync. The run helper calls their Kotlin
 * suspend functions from Java.
 */
package app.repository;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.di.AppComponent;
import app.util.AppIdentity;
import app.util.Result;
import backend.BackendServer;
import com.velvenor.app.MyApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A failed call through the repositories the component builds. */
@RunWith(RobolectricTestRunner.class)
public class HomeRepoTest {
    private BackendServer server;
    private AppComponent.ActivityRetainedComponent.ViewModelComponent component;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                .putString("activeCode", "12345").commit();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        // The ViewModelComponent is built by hand from the app component and a new retained
        // component, with null as its third argument.
        component = new AppComponent.ActivityRetainedComponent.ViewModelComponent(app, new AppComponent.ActivityRetainedComponent(app), null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs a suspend function to completion on the current thread. runBlocking hands its
     * continuation to the call, and whatever the call returns, or later resumes with, becomes the
     * result.
     */
    private static Object run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation<Object>) continuation));
    }

    @Test
    public void aFailedCallIsAnErrorAndChangesNothing() throws Exception {
        LiveSync live = component.getLiveSync();
        // A first sync while the server is up gives the baseline channel count that must survive
        // the failed sync.
        run(c -> live.syncChannels(null, c));
        int channels = live.getDb().getChannelList().size();
        // Stopping the server makes every later call fail at the network level.
        server.stop();

        assertEquals(new Result.Error(AppIdentity.ErrorType.NETWORK), run(component.getHomeRepo()::fetchFavourites));
        assertEquals(new Result.Error(AppIdentity.ErrorType.NETWORK), run(c -> live.syncChannels(null, c)));
        assertEquals(channels, live.getDb().getChannelList().size());
        // A new server is started so that tearDown's stop acts on a running instance.
        server = BackendServer.start(0);
    }
}
