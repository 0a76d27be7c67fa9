/*
 * Starts LiveZalPlayer as after a login, against a local BackendServer, and checks the playing
 * path: the first channel, zapping by key and by digit, the category list, a stream being started
 * again, and the exit dialog. openLiveTv() waits until the live stream list has been requested and
 * the player exists, idles three more seconds of looper time, then waits until the current channel
 * really plays, so every test starts from a playing channel. press() calls onKeyDown without
 * idling, so each test waits or idles for itself. The controller is kept so that a test can pause,
 * resume and destroy the same activity.
 */
package com.velvenor.app.ui.live;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import com.velvenor.app.data.model.live.ChannelModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live TV (LiveZalPlayer) started as after a login, against the local backend: the account sync
 * fills the database, the channels load and play through the stream server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveZalPlayerTest {
    private BackendServer server;
    private ActivityController<LiveZalPlayer> controller;
    private LiveZalPlayer player;

    @Before
    public void openLiveTv() throws Exception {
        server = BackendServer.start(0);
        // ButterKnife re-enables clicks from a main-looper task, which an earlier test's looper reset may have dropped.
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        RuntimeEnvironment.getApplication().getSharedPreferences("VelveNor", Context.MODE_PRIVATE).edit()
                .putString("REMOTE_BASE_URL", server.baseUrl()).putString("activeCode", "TEST")
                .putString("userName", "demo").putString("password", "demo")
                .putString("Url", server.baseUrl()).putString("LANGUAGE", "en").commit();
        controller = Robolectric.buildActivity(LiveZalPlayer.class).setup();
        player = controller.get();
        // A request to get-live-streams shows that loading has reached the channel list.
        waitFor(() -> player.mainPlayer != null && server.wasRequested("/api/mobile/get-live-streams"));
        // 30 rounds of 100 ms run three seconds of posted work on the looper, while the real
        // sleeps give the server thread time to answer.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        waitFor(() -> player.currentChannel != null && plays(player.currentChannel));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 100);
    }

    /** Waits for background work; the clock moves stepMs a round (0 keeps the list's 8 s close away). */
    private void waitFor(BooleanSupplier condition, long stepMs) throws InterruptedException {
        // Runs up to 1500 rounds, each idling stepMs of looper time and then sleeping 20 ms of
        // real time; the condition is checked once more at the end so a timeout fails with an
        // assertion.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private String urlOf(ChannelModel channel) {
        return channel.getChannelStreamUrl(player.serverUrl, player.username, player.password);
    }

    private boolean plays(ChannelModel channel) {
        return player.mainPlayer != null && player.mainPlayer.getCurrentMediaItem() != null
                && urlOf(channel).equals(player.mainPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    private void press(int keyCode) {
        player.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void opensOnTheFirstChannelAndRequestsItsStream() throws Exception {
        // The channel shown at start must be the one numbered 1.
        assertEquals(1, (int) player.currentChannel.getNum());
        assertTrue(plays(player.currentChannel));
        assertTrue(player.tv_channel_name.getText().toString().startsWith(player.currentChannel.getName()));
        // A request under /live/ shows that the player fetched the stream from the local server.
        waitFor(() -> server.wasRequested("/live/"));
    }

    @Test
    public void upZapsToTheNextChannelAndSavesIt() throws Exception {
        ChannelModel next = player.channels.get(player.channelIndex + 1);
        press(KeyEvent.KEYCODE_DPAD_UP);
        // The saved channel id is the list position, one below the channel number; for example,
        // number 2 is saved as 1.
        waitFor(() -> plays(next) && player.userPrefs.getChannelId() == next.getNum() - 1);
    }

    @Test
    public void aZapLeftPendingPlaysOnlyOnReturnAndTheTickStopsAtExit() throws Exception {
        ChannelModel next = player.channels.get(player.channelIndex + 1);
        press(KeyEvent.KEYCODE_DPAD_UP);
        // Pausing right after the key, before any idling, leaves the zap pending, and one second
        // of looper time while paused must not start it.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(plays(next));
        controller.resume();
        waitFor(() -> plays(next));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After destroy and two more seconds, the EPG progress timer must have no tick still
        // queued on its handler.
        assertFalse(player.epgProgressTimer.handler.hasCallbacks(player.epgProgressTimer.tickRunnable));
    }

    @Test
    public void aSavedValueBeyondTheListOpensOnTheFirstChannel() throws Exception {
        // The other live player saves a stream id under the same key.
        player.userPrefs.setChannelId(104);
        LiveZalPlayer again = Robolectric.buildActivity(LiveZalPlayer.class).setup().get();
        // The new activity must fall back to the channel numbered 1 instead of the saved value.
        waitFor(() -> again.currentChannel != null && again.currentChannel.getNum() == 1);
    }

    @Test
    public void digitsPlayTheChannelWithThatNumber() throws Exception {
        press(KeyEvent.KEYCODE_3);
        // The typed digit must show in the number field at once, before any waiting; the channel
        // switch follows later.
        assertEquals("3", player.tv_channel_number.getText().toString());
        waitFor(() -> player.currentChannel.getNum() == 3 && plays(player.currentChannel));
    }

    private void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        // Step 0 runs only the tasks already due without moving the clock, so the list's 8 s timer
        // cannot close it during the wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 0);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the click after the last one
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theListOpensAtThePlayingChannelAndPlaysAChannelOfAnotherCategory() throws Exception {
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("sub_menu_cha", player.menuState.getValue());
        // The opened channel list must select the playing channel's position.
        assertEquals(player.channelIndex, player.channelsAdapter.selectedPosition);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("sub_menu_cat", player.menuState.getValue());
        int sports = 0;
        // Finds the Sports category by name; if there is none, the loop runs off the end of the
        // list and throws.
        while (!player.categories.get(sports).getCategoryName().equals("Sports")) {
            sports++;
        }
        clickRow(player.rv_categoryS, sports);
        // Choosing Sports must reload the list with two channels, the first numbered 3.
        waitFor(() -> player.channels.size() == 2 && player.channels.get(0).getNum() == 3, 0);
        ChannelModel chosen = player.channels.get(1);
        clickRow(player.rv_channels, 1);
        waitFor(() -> plays(chosen));
        // After the chosen channel plays, the menu must return to "player", so the list has
        // closed.
        waitFor(() -> player.menuState.getValue().equals("player"));
    }

    @Test
    public void aFailingStreamIsStartedAgain() throws Exception {
        Object first = player.mainPlayer;
        // The test expects the activity to replace its main player with a new object that again
        // plays the current channel.
        waitFor(() -> player.mainPlayer != first && plays(player.currentChannel));
    }

    @Test
    public void backAsksBeforeLeavingAndOkFinishes() throws Exception {
        press(KeyEvent.KEYCODE_BACK);
        shadowOf(Looper.getMainLooper()).idle();
        // The ok button of the dialog that back opened must finish the activity.
        ShadowDialog.getLatestDialog().findViewById(com.new2tourosat.app.R.id.ok).performClick();
        assertTrue(player.isFinishing());
    }
}
