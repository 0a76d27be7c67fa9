/*
 * Drives the live TV activity LiveZalPlayer as a remote or touch user would, on a 960x540 dp
 * screen, against a local BackendServer set up through preferences like those a finished login
 * leaves. Every test begins from openLiveTv(): it builds the activity, records each fragment the
 * activity attaches, waits for the main player and the day adapter, and empties the start intents
 * onCreate issued. Input goes through press() and click(), and each is followed by idle(), which
 * moves the main looper clock on by 100 ms and sleeps 20 ms so background threads and the server
 * can answer. Panels are checked through the string menuState, and launches of other screens
 * through the intents the shadow activity records.
 */
package com.velvenor.app.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.new2tourosat.app.R;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.player.PlayerExo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.shared.ui.player.TrackSelectionDialog;
import app.util.AesDecryptor;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The panels of live TV (LiveZalPlayer) as a user drives them after a login, against the local
 * backend: guide, catch-up, replay, favourites, search, controls bar, lock, small player, the
 * draggable guide card and the web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp")
public class LiveZalPlayerPanelsTest {
    private BackendServer server;
    private LiveZalPlayer player;
    /**
     * Holds every fragment attached to a LiveZalPlayer in attach order, so its last entry is the
     * dialog shown most recently; it keeps growing across a reopen within one test.
     */
    private final List<Fragment> shownFragments = new ArrayList<>();

    @Before
    public void openLiveTv() throws Exception {
        server = BackendServer.start(0);
        // ButterKnife re-enables clicks from a main-looper task, which an earlier test's looper reset may have dropped.
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // extra_link gives the web view a page on the local server, which the last test expects to
        // be loaded.
        prefs().edit().putString("REMOTE_BASE_URL", server.baseUrl()).putString("activeCode", "TEST")
                .putString("userName", "demo").putString("password", "demo").putString("Url", server.baseUrl())
                .putString("extra_link", server.baseUrl() + "/account").putString("LANGUAGE", "en").commit();
        // With a touchscreen reported, the draggable-card test expects deviceType to be "mobile".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.touchscreen", true);
        player = open();
    }

    private LiveZalPlayer open() throws Exception {
        LiveZalPlayer activity = Robolectric.buildActivity(LiveZalPlayer.class).setup().get();
        // The callbacks are registered only after setup(), so fragments attached during creation
        // are not recorded; false leaves child fragment managers out.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                        shownFragments.add(f);
                    }
                }, false);
        player = activity;
        // Both are created once background loading finishes; waitFor fails the test if they never
        // appear.
        waitFor(() -> activity.mainPlayer != null && activity.daysAdapter != null);
        // Empties the recorded start intents so that nextStarted() in a test returns only what the
        // test itself caused; the loop body is empty by design.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the permission request of onCreate
        }
        return activity;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("VelveNor", Context.MODE_PRIVATE);
    }

    private void idle() throws InterruptedException {
        // Moves the paused main looper's clock on 100 ms, running the tasks and timers that fall
        // due, then sleeps 20 ms of real time for other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows at most 1500 rounds of idle(), which is 150 s of looper time and at least 30 s of
        // real sleep, before the final assertion fails.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void press(int keyCode) throws InterruptedException {
        player.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    private void click(View view) throws InterruptedException {
        view.performClick();
        idle();
    }

    /**
     * A row exists only once the RecyclerView has bound and laid it out, so this waits for the
     * view holder before returning its item view.
     */
    private View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A channel counts as playing when the main player's current media item has the stream URL the
     * channel builds from the activity's server URL, user name and password; a null player or item
     * counts as not playing.
     */
    private boolean plays(ChannelModel channel) {
        return player.mainPlayer != null && player.mainPlayer.getCurrentMediaItem() != null
                && channel.getChannelStreamUrl(player.serverUrl, player.username, player.password)
                .equals(player.mainPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    private Intent nextStarted() {
        return shadowOf(player).getNextStartedActivity();
    }

    private static long stop(EpgListing listing) {
        // Guide stop times are stored as text in seconds, and multiplying by 1000 makes them
        // comparable with System.currentTimeMillis(); for example, "100" becomes 100000.
        return Long.parseLong(listing.getStopTimestamp()) * 1000L;
    }

    @Test
    public void rightFromTheListShowsTheGuideByDayAndFocusFillsTheCard() throws Exception {
        // Centre opens the channel list, and right then moves to the guide of the playing channel.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("epg_List", player.menuState.getValue());
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/api/mobile/get-short-epg-streams")
                && r.contains("stream_id=" + player.currentChannel.getStreamId())));
        // The server lays listings from three days back to two ahead: six day tabs, today's chosen.
        assertEquals(6, player.rv_days.getAdapter().getItemCount());
        // Tabs 0 to 2 are the past days, so index 3 is today and 4 and 5 are the days ahead.
        assertEquals(3, player.daysAdapter.selectedPosition);
        List<EpgListing> today = player.epgAdapter.epgList;
        int selected = player.epgAdapter.selectedPosition;
        long now = System.currentTimeMillis();
        // The chosen listing must be the one on air: its stop is after now, and the listing before
        // it, if any, has already ended.
        assertTrue(stop(today.get(selected)) > now && (selected == 0 || stop(today.get(selected - 1)) <= now));
        assertEquals(today.get(selected).getTitle(), player.currentEpgTitle.getText().toString());
        assertEquals(View.VISIBLE, player.currentEpgTimeProgress.getVisibility());
        assertTrue(player.remainingEpgTime.getText().toString().endsWith(" min"));

        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("EPGDAYS", player.menuState.getValue());
        // Focusing day 0, the oldest day, refills the guide with that day's listings; the check
        // below requires that all of them have already ended.
        row(player.rv_days, 0).requestFocus();
        idle();
        EpgListing second = player.epgAdapter.epgList.get(1);
        assertTrue(stop(player.epgAdapter.epgList.get(player.epgAdapter.epgList.size() - 1)) < now);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        row(player.rv_epg, 1).requestFocus();
        idle();
        assertEquals(second.getTitle(), player.currentEpgTitle.getText().toString());
        assertEquals(second.getDescription(), player.currentEPGDescription.getText().toString());
        // The first argument shows the actual text when it fails the pattern of weekday, month,
        // day, start and end time with AM or PM.
        assertTrue(player.currentEpgTime.getText().toString(),
                player.currentEpgTime.getText().toString().matches("\\w{3}, \\w{3} \\d+ \\d\\d:\\d\\d - \\d\\d:\\d\\d [AP]M"));
        // For a past listing the progress bar must be GONE, unlike the on-air listing checked
        // above.
        assertEquals(View.GONE, player.currentEpgTimeProgress.getVisibility());
    }

    @Test
    public void clickingAnArchivedListingPlaysItsCatchUp() throws Exception {
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // The programme on air has no archive yet: a click plays nothing.
        click(row(player.rv_epg, player.epgAdapter.selectedPosition));
        assertNull(nextStarted());
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        // Day 2 is the day before today; its first listing must have an archive, so clicking it
        // opens PlayerExo with that listing's timeshift link.
        row(player.rv_days, 2).requestFocus();
        idle();
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        EpgListing listing = player.epgAdapter.epgList.get(0);
        assertEquals(1, listing.getHas_archive());
        click(row(player.rv_epg, 0));
        Intent started = nextStarted();
        assertEquals(PlayerExo.class.getName(), started.getComponent().getClassName());
        assertEquals(listing.getTimeshiftlink(), started.getStringExtra("url"));
        // The link must point at the local server's timeshift path with the stored user name and
        // password.
        assertTrue(started.getStringExtra("url").startsWith(server.baseUrl() + "/timeshift/demo/demo/"));
    }

    @Test
    public void replayOpensTheTimeshiftOfAnArchiveChannelWithItsName() throws Exception {
        // The channel that plays at start must have an archive, or the replay button would not be
        // enabled.
        assertTrue(player.tvReplayBtn.isEnabled());
        click(player.tvReplayBtn);
        Intent started = nextStarted();
        assertEquals(PlayerExo.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("url"), started.getStringExtra("url").matches(
                java.util.regex.Pattern.quote(server.baseUrl()) + "/timeshift/demo/demo/480/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/101\\.m3u8"));
        assertEquals(player.currentChannel.getName(), started.getStringExtra("title"));
        // Zapping up to the next channel must disable the button again, so its state follows the
        // channel that is playing.
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(player.tvReplayBtn.isEnabled());
    }

    private String favouritesOnServer() throws Exception {
        // The JSON body's data field is a string that AesDecryptor turns into the plain favourites
        // text.
        try (InputStream in = new URL(server.baseUrl() + "/api/mobile/favourites?code=TEST").openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return AesDecryptor.INSTANCE.decrypt(JsonParser.parseString(body).getAsJsonObject().get("data").getAsString());
        }
    }

    @Test
    public void aLongPressMakesAFavouriteWhichTheFavouritesPanelListsAndPlays() throws Exception {
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        // A long press on the first channel row marks it as a favourite, and both the toast and
        // the star on that row must confirm it.
        row(player.rv_channels, 0).performLongClick();
        idle();
        assertEquals("Channel added to favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(player.rv_channels, 0).findViewById(R.id.img_channel_star_item).getVisibility());
        // The local repository must reach two favourites, and the server's list must come to
        // contain 101; an exception while fetching or decrypting counts as not yet.
        waitFor(() -> player.liveViewModel.channelRepository.getFavoriteChannels().size() == 2);
        waitFor(() -> {
            try {
                return favouritesOnServer().contains("101");
            } catch (Exception e) {
                return false;
            }
        });

        click(player.favoriteIcon);
        assertEquals("sub_menu_favorite", player.menuState.getValue());
        RecyclerView favourites = player.favoriteRV;
        assertEquals(2, favourites.getAdapter().getItemCount());
        // The panel's second entry must be stream 102, and clicking its row must make the main
        // player play it.
        ChannelModel business = player.channelsAdapterTemp.channels.get(1);
        assertEquals(102, (long) business.getStreamId());
        click(row(favourites, 1));
        waitFor(() -> plays(business));

        click(player.favoriteIcon);
        // A long press inside the favourites panel removes that row, leaving one entry.
        row(player.favoriteRV, 1).performLongClick();
        waitFor(() -> player.favoriteRV.getAdapter().getItemCount() == 1);
        assertEquals("Channel remove from favorite", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typingInSearchListsMatchingChannelsAndChoosingOnePlaysIt() throws Exception {
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        click(player.searchIcon);
        assertEquals("sub_menu_search", player.menuState.getValue());
        // Setting the text starts the search as typing would; results come in asynchronously, so
        // the wait is for a non-empty adapter.
        player.ed_Search.setText("Sport");
        waitFor(() -> player.searchRV.getAdapter() != null && player.searchRV.getAdapter().getItemCount() > 0);
        for (ChannelModel found : player.channelsAdapterAlt.channels) {
            assertTrue(found.getName().contains("Sport"));
        }
        ChannelModel chosen = player.channelsAdapterAlt.channels.get(0);
        click(row(player.searchRV, 0));
        waitFor(() -> plays(chosen));
    }

    @Test
    public void theControlsBarCyclesTheAspectAndOpensTracksAndSettings() throws Exception {
        click(player.findViewById(R.id.newBarBtn));
        assertEquals("newBar", player.menuState.getValue());
        assertEquals(View.VISIBLE, player.controlsLayout.getVisibility());
        // Each click of the fit button moves to the next label, paired by index with the resize
        // mode the player view must then report; after four clicks the label is Normal.
        String[] labels = {"Zoom", "Fixed Width", "Fixed Height", "Normal"};
        int[] modes = {4, 1, 2, 3};
        for (int i = 0; i < labels.length; i++) {
            click(player.screenFitBtn);
            assertEquals(labels[i], player.screenFitTV.getText().toString());
            assertEquals(modes[i], player.playerView.getResizeMode());
        }
        click(player.subtitleBtn);
        // Each track dialog is read back as the newest attached fragment; both must share the main
        // player's track selector, one limited to subtitles and the other not.
        TrackSelectionDialog subtitles = (TrackSelectionDialog) shownFragments.get(shownFragments.size() - 1);
        assertTrue(subtitles.subtitlesOnly);
        assertSame(player.mainPlayer.getTrackSelector(), subtitles.trackSelector);
        click(player.audioBtn);
        // Opening the audio dialog must leave the controls-bar menu open.
        assertEquals("newBar", player.menuState.getValue());
        TrackSelectionDialog audio = (TrackSelectionDialog) shownFragments.get(shownFragments.size() - 1);
        assertFalse(audio.subtitlesOnly);
        assertSame(player.mainPlayer.getTrackSelector(), audio.trackSelector);
        click(player.settingsBtn);
        assertTrue(shownFragments.get(shownFragments.size() - 1) instanceof SettingsDialog);
        ((DialogFragment) shownFragments.get(shownFragments.size() - 1)).dismiss();
        idle();
        click(player.settingIcon);
        assertTrue(shownFragments.get(shownFragments.size() - 1) instanceof SettingsDialog);
    }

    @Test
    public void theLockPanelAsksTheCategoryPasswordBeforeOpeningTheLocks() throws Exception {
        // The password stored here is the one typed into the dialog below.
        prefs().edit().putString("categoryPassword", "1234").commit();
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        click(player.lockIcon);
        assertEquals(View.VISIBLE, player.lockCategoryLayout2.getVisibility());
        click(player.unlockBtn);
        // The dialog's check (a wrong password refused) is SettingsDialogTest's; here it opens the locks.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pass)).setText("1234");
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals(LockCategoriesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rightSwapsWithThePreviousChannelInTheMutedSmallPlayer() throws Exception {
        prefs().edit().putBoolean("SMALL_PLAYER_STATUS", true).commit();
        ChannelModel first = player.currentChannel;
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        ChannelModel second = player.channels.get(1);
        click(row(player.rv_channels, 1));
        // Also waiting for menuState "player" means the list has closed after the click, so the
        // next right press goes to the player and not the list.
        waitFor(() -> plays(second) && "player".equals(player.menuState.getValue()));
        // Right swaps back: the first channel returns to the main player, and the second becomes
        // previousChannel and plays muted in the small view.
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        waitFor(() -> plays(first));
        assertEquals(second, player.previousChannel);
        assertEquals(View.VISIBLE, player.playerViewSmall.getVisibility());
        assertEquals(second.getChannelStreamUrl(player.serverUrl, player.username, player.password),
                player.smallPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(0f, player.smallPlayer.getVolume(), 0f);
    }

    private void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The event has equal down and event times and meta state 0, and its coordinates are
        // relative to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void draggingTheGuideCardMovesItAndTheNextStartPutsItBack() throws Exception {
        assertEquals("mobile", player.deviceType);
        View card = player.draggableView;
        float x = card.getX();
        float y = card.getY();
        // Down at (10,10) then a move to (60,40) is a drag of 50 right and 30 down, which the card
        // must follow and save as rowX and rowY.
        touch(card, MotionEvent.ACTION_DOWN, 10, 10);
        touch(card, MotionEvent.ACTION_MOVE, 60, 40);
        assertEquals(x + 50, card.getX(), 0.5f);
        assertEquals(y + 30, card.getY(), 0.5f);
        assertEquals(x + 50, prefs().getFloat("rowX", 0), 0.5f);
        assertEquals(y + 30, prefs().getFloat("rowY", 0), 0.5f);

        player.finish();
        // The reopened activity reads the same preferences, so once its card is laid out it must
        // sit at the saved position.
        LiveZalPlayer again = open();
        // Reading the position before the card has content would not show where layout placed it,
        // so this waits for a height above the minimum.
        waitFor(() -> again.draggableView.getHeight() > again.draggableView.getMinimumHeight());
        assertEquals(x + 50, again.draggableView.getX(), 0.5f);
        assertEquals(y + 30, again.draggableView.getY(), 0.5f);
    }

    @Test
    public void theWebViewLoadsTheAccountLinkAndStaysOnIt() throws Exception {
        String link = server.baseUrl() + "/account";
        // The web view must have loaded the extra_link stored at setup.
        assertEquals(link, shadowOf(player.webView).getLastLoadedUrl());
        player.webView.loadUrl("http://elsewhere.example/");
        // The client is asked directly about the foreign URL, and afterwards the last loaded URL
        // must again be the account link.
        shadowOf(player.webView).getWebViewClient().shouldOverrideUrlLoading(player.webView, "http://elsewhere.example/");
        assertEquals(link, shadowOf(player.webView).getLastLoadedUrl());
    }
}
