/*
 * Opens the guide for one channel and checks the EPG list, the date label and the archive playback
 * intent against the local server. The first test syncs channels through LiveSync to get channel
 * 101 and passes it in the intent. The guide then requests the short EPG, selects the listing
 * running now, and plays an earlier one through a timeshift URL. The second test passes a channel
 * with no id and expects the loading indicator to be hidden once the EPG request has been made.
 */
package com.velvenor.app.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.player.PlayerExo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.di.AppComponent;
import app.repository.LiveSync;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One channel's guide, opened by intent after a login, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private BackendServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each round advances the looper clock 100 ms, so delayed posts also run, and then sleeps 20
     * ms. Up to 1500 rounds are made, and unlike the other waits it asserts the condition at the
     * end.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheListingsAtTheCurrentOneAndPlaysAnArchivedOne() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // The login details stored here, demo and demo, appear later in the timeshift URL,
        // together with Url as its base.
        context.getSharedPreferences("VelveNor", Context.MODE_PRIVATE).edit()
                .putString("REMOTE_BASE_URL", server.baseUrl()).putString("activeCode", "TEST")
                .putString("userName", "demo").putString("password", "demo")
                .putString("Url", server.baseUrl()).commit();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        LiveSync sync = new AppComponent.ActivityRetainedComponent.ViewModelComponent(app,
                new AppComponent.ActivityRetainedComponent(app), null).getLiveSync();
        // The sync fills the database with the server's channels, so channel 101 can be read back
        // as a full row.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.syncChannels(null, c));
        ChannelModel channel = sync.getDb().getChannelById(101L);

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                new Intent(context, GuideActivity.class).putExtra("channel", channel)).setup().get();
        assertEquals(channel.getName(), guide.channelName.getText().toString());
        waitFor(() -> guide.epg_rv.getAdapter() != null);
        assertTrue(server.wasRequested("/api/mobile/get-short-epg-streams"));

        AdapterEPG adapter = (AdapterEPG) guide.epg_rv.getAdapter();
        // EPG timestamps are in seconds, so the current time is divided by 1000 to compare with
        // them.
        long now = System.currentTimeMillis() / 1000;
        EpgListing current = adapter.listings.get(adapter.selectedPosition);
        // The selected position holds the listing whose start is at or before now and whose stop
        // is after now.
        assertTrue(Long.parseLong(current.getStartTimestamp()) <= now && now < Long.parseLong(current.getStopTimestamp()));
        // The oldest listing starts within the last 48 hours, 172800 seconds.
        assertTrue(Long.parseLong(adapter.listings.get(0).getStartTimestamp()) > now - 48 * 3600);

        // The listing just before the current one is already over, so it counts as archived.
        int archived = adapter.selectedPosition - 1;
        // Scrolling and idling bind that row's view holder so it can be found, focused and
        // clicked.
        guide.epg_rv.scrollToPosition(archived);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = guide.epg_rv.findViewHolderForAdapterPosition(archived);
        row.itemView.requestFocus();
        // Focusing the row sets date_tv to its start day in dd MMMM yyyy English form; a start of
        // 0 seconds, for example, would read 01 January 1970 in UTC.
        Date day = new Date(Long.parseLong(adapter.listings.get(archived).getStartTimestamp()) * 1000L);
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(day), guide.date_tv.getText().toString());
        row.itemView.performClick();
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(PlayerExo.class.getName(), started.getComponent().getClassName());
        assertEquals("epg", started.getStringExtra("type"));
        String url = started.getStringExtra("url");
        // The archived listing plays from the server's timeshift endpoint with the stored user,
        // password and stream 101, followed by a start value.
        assertTrue(url, url.startsWith(server.baseUrl() + "/streaming/timeshift.php?username=demo&password=demo&stream=101&start="));
        // The URL built this way is answered with HTTP 200 by the server.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void anEpgTheServerRefusesEndsTheLoading() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", Context.MODE_PRIVATE).edit()
                .putString("REMOTE_BASE_URL", server.baseUrl()).putString("activeCode", "TEST").commit();
        ChannelModel channel = new ChannelModel();
        channel.setName("No id");

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                new Intent(context, GuideActivity.class).putExtra("channel", channel)).setup().get();
        waitFor(() -> server.wasRequested("/api/mobile/get-short-epg-streams") && guide.epgLoading.getVisibility() == View.GONE);
    }
}
