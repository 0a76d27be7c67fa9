/*
 * Opens the grid-guide live activity with one synced channel passed in its intent, and checks the
 * player, the guide and full-screen switching. The test logs in through prefs, syncs channels from
 * the local backend, reads channel 102 back from the database and passes it as the "channel"
 * extra. It then waits for the stream request and for the guide row to fill, and matches the
 * selected programme cell against the title and description panel. Tapping the player moves
 * playerView into full_screen and hides contentLayout; back reverses both.
 */
package com.velvenor.app.ui.liveWithGuide;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.live.ChannelModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.di.AppComponent;
import app.repository.LiveSync;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live with a grid guide, opened by intent after a login, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class NewGuideActivityTest {
    private BackendServer server;

    @After
    public void stopServer() {
        // Stops the server the test started, including when an assertion failed.
        server.stop();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1500 times, moving virtual time 100 ms and sleeping 20 ms each round, then
        // fails if the condition still does not hold.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void playsTheChannelBesideItsGuideAndGoesFullScreen() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", Context.MODE_PRIVATE).edit()
                .putString("REMOTE_BASE_URL", server.baseUrl()).putString("activeCode", "TEST")
                .putString("userName", "demo").putString("password", "demo")
                .putString("Url", server.baseUrl()).commit();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        LiveSync sync = new AppComponent.ActivityRetainedComponent.ViewModelComponent(app,
                new AppComponent.ActivityRetainedComponent(app), null).getLiveSync();
        // Only channels are synced; channel 102 is then read back from the same database the
        // activity uses.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.syncChannels(null, c));
        ChannelModel channel = sync.getDb().getChannelById(102L);

        NewGuideActivity guide = Robolectric.buildActivity(NewGuideActivity.class,
                new Intent(context, NewGuideActivity.class).putExtra("channel", channel)).setup().get();
        assertEquals(channel.getName(), guide.channelName.getText().toString());
        // The clock shows two digits, a colon and two digits, for example 09:05.
        assertTrue(guide.current_time.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(channel.getDirectSource(), guide.player.getCurrentMediaItem().playbackProperties.uri.toString());
        waitFor(() -> server.wasRequested("/live/demo/demo/102.ts"));

        // The guide is filled asynchronously after the short-EPG request, so the test waits for at
        // least one cell and only then checks that the loader is hidden.
        waitFor(() -> guide.guideView.row.getChildCount() > 0);
        assertEquals(View.GONE, guide.epgLoading.getVisibility());
        assertTrue(server.wasRequested("/api/mobile/get-short-epg-streams"));
        View running = null;
        // The last selected cell wins; if no cell is selected, running stays null and the cast
        // below fails the test.
        for (int i = 0; i < guide.guideView.row.getChildCount(); i++) {
            if (guide.guideView.row.getChildAt(i).isSelected()) {
                running = guide.guideView.row.getChildAt(i);
            }
        }
        // The running programme's cell text ends with the title shown in the details panel.
        assertTrue(((TextView) running).getText().toString().endsWith(guide.epg_title.getText().toString()));
        assertTrue(guide.epg_disc.getText().length() > 0);

        // A tap moves playerView out of main_media_frame into full_screen; onBackPressed moves it
        // back and shows the content again.
        guide.playerView.performClick();
        assertEquals(guide.full_screen, guide.playerView.getParent());
        assertEquals(View.GONE, guide.contentLayout.getVisibility());
        guide.onBackPressed();
        assertEquals(guide.main_media_frame, guide.playerView.getParent());
        assertEquals(View.VISIBLE, guide.contentLayout.getVisibility());
    }
}
