/*
 * Drives the live player activity in Robolectric against an in-process backend, after the same
 * login and sync the app does. Setup writes the login prefs and a saved channel id of 104, syncs
 * live categories and then channels into the app database through the dependency graph's LiveSync,
 * and then builds the activity. Each test reads the activity's own fields (player,
 * selectedChannel, the two adapters, localStorage, viewModel) and checks on the server that a
 * stream or API path was requested. waitFor advances the main looper's virtual clock and also
 * sleeps for real, so posted UI work and background threads both get to run.
 */
package com.velvenor.app.ui.liveExo;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.MyApp;
import com.velvenor.app.data.model.live.ChannelModel;

import org.junit.After;
import org.junit.Before;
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

/** The alternative live player, opened by intent after a login with the database synced from the local backend. */
@RunWith(RobolectricTestRunner.class)
public class LiveExoPlayerTest {
    private BackendServer server;
    private LiveExoPlayer player;

    @Before
    public void openWithSavedChannel() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl() carries it into the prefs
        // below.
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so every value is stored before the sync and the activity
        // read it; the ChannelID of 104 is the channel the activity must restore.
        context.getSharedPreferences("VelveNor", Context.MODE_PRIVATE).edit()
                .putString("REMOTE_BASE_URL", server.baseUrl()).putString("activeCode", "TEST")
                .putString("userName", "demo").putString("password", "demo")
                .putString("Url", server.baseUrl()).putInt("ChannelID", 104).commit();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        // Builds the view-model scope by hand from the application component so the test uses the
        // same LiveSync and database the activity will read.
        LiveSync sync = new AppComponent.ActivityRetainedComponent.ViewModelComponent(app,
                new AppComponent.ActivityRetainedComponent(app), null).getLiveSync();
        // runBlocking runs each suspend call to completion on this thread, with c as its
        // continuation, so categories and channels are both in the database before the activity is
        // built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.syncLiveCategories(null, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.syncChannels(null, c));
        player = Robolectric.buildActivity(LiveExoPlayer.class).setup().get();
        // The served stream holds no programme: its failure lands first, so a later prepare() is not lost to it.
        waitFor(() -> player.player != null && player.player.getPlayerError() != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1500 rounds, each moving virtual time 100 ms and sleeping 20 ms, which gives
        // about 30 s of real time before the final assert fails the test.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean plays(ChannelModel channel) {
        // Matches when the channel's direct source equals the URI of the player's current media
        // item; with no current item this throws instead of returning false.
        return channel.getDirectSource().equals(player.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    private void clickRow(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theSavedChannelPlaysInItsCategory() throws Exception {
        // The restored channel and its adapter row both carry the id saved in prefs, and its
        // category is the one selected.
        assertEquals(104L, (long) player.selectedChannel.getStreamId());
        assertTrue(plays(player.selectedChannel));
        assertEquals("Sports", player.selectedCategory.getCategoryName());
        assertEquals(104L, (long) player.channelAdapter.channels.get(player.channelAdapter.selectedPosition).getStreamId());
        waitFor(() -> server.wasRequested("/live/demo/demo/104.ts"));
    }

    @Test
    public void aChannelOfAnotherCategoryPlaysAndIsSaved() throws Exception {
        RecyclerView categories = player.findViewById(com.new2tourosat.app.R.id.rv_categorySubMenu);
        int documentary = 0;
        // Linear search for the row named Documentary; if no such category exists, get() throws
        // IndexOutOfBoundsException.
        while (!player.categoryAdapter.categories.get(documentary).getCategoryName().equals("Documentary")) {
            documentary++;
        }
        clickRow(categories, documentary);
        // The channel list refills asynchronously, so the test waits until its first row is stream
        // 105 before clicking.
        waitFor(() -> player.channelAdapter.channels.get(0).getStreamId() == 105L);
        clickRow(player.findViewById(com.new2tourosat.app.R.id.rv_channelsSubMenu), 1);
        ChannelModel chosen = player.channelAdapter.channels.get(1);
        assertTrue(plays(chosen));
        // The second row of that category is stream 106, and choosing it stores 106 as the saved
        // channel.
        assertEquals(106, (int) player.localStorage.getChannelId());
        waitFor(() -> server.wasRequested("/live/demo/demo/106.ts"));
    }

    @Test
    public void theFavouritesEntryListsTheFavouritesAndAllChannelsEveryChannel() throws Exception {
        ((AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).generatedComponent()).provideAppDb().getOpenHelper()
                .getWritableDatabase().execSQL("UPDATE channel SET favorite = 1 WHERE streamId = 106");
        RecyclerView categories = player.findViewById(com.new2tourosat.app.R.id.rv_categorySubMenu);
        clickRow(categories, 1);
        waitFor(() -> player.channelAdapter.channels.size() == 1 && player.channelAdapter.channels.get(0).getStreamId() == 106L);
        clickRow(categories, 2);
        // The all-channels entry lists the seven channels the backend served.
        waitFor(() -> player.channelAdapter.channels.size() == 7);
    }

    @Test
    public void aLongPressMakesTheChannelAFavouriteHereAndOnTheServer() throws Exception {
        RecyclerView channels = player.findViewById(com.new2tourosat.app.R.id.rv_channelsSubMenu);
        waitFor(() -> channels.findViewHolderForAdapterPosition(0) != null);
        // A long press on row 0, which holds channel 103, must post the favourite to the server
        // and also set it in the local database.
        channels.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        waitFor(() -> server.wasRequested("/api/mobile/favourites"));
        assertEquals(1, player.viewModel.db.getChannelById(103L).getFavorite());
        // Lets the adapter rebind the row after the change, so the star's visibility reflects the
        // new favourite flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, channels.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.new2tourosat.app.R.id.img_channel_star_item).getVisibility());
    }
}
