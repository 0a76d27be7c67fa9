/*
 * Runs the PlayerExo activity under Robolectric against a local BackendServer started fresh for
 * each test on a free port, with the login prefs pointing at it. Each test seeds rows through the
 * app's own writable database, opens the activity with an intent and drains the main looper. It
 * then asserts on the ExoPlayer instance, the views and the dialogs, and reads rows back after a
 * pause, stop and destroy to check what was saved. Work on the player's and the server's threads
 * is waited for by polling with real sleeps between looper idles, so every test can wait up to
 * tens of seconds.
 */
package com.velvenor.app.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.shared.ui.player.TrackSelectionDialog;
import app.di.AppComponent;
import app.util.AppUtilsKt;
import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.new2tourosat.app.R;
import com.velvenor.app.MyApp;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** PlayerExo started by intent behind the login, with rows put in the database and media served by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerExoTest {
    /**
     * A new server per test keeps each test's request log apart; tearDown stops it so its port and
     * daemon threads do not leak into the next test.
     */
    private BackendServer server;
    private Context context;
    private SupportSQLiteDatabase db;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, and baseUrl() reports the one actually bound.
        server = BackendServer.start(0);
        context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity sees these values when it is created. The
        // series test gives no url extra, so its stream URL must be built from Url, userName and
        // password, giving /series/demo/demo/72.mp4. SubtitleFontSize 40 is the value
        // tracksAspectRatioAndSubtitles later expects as 40 dip.
        context.getSharedPreferences("VelveNor", 0).edit().putString("Url", server.baseUrl())
                .putString("userName", "demo").putString("password", "demo").putInt("SubtitleFontSize", 40).commit();
        // This is the same database the activity writes, which lets row() read back what PlayerExo
        // saved on leaving.
        db = ((AppComponent) ((MyApp) context).generatedComponent()).provideAppDb().getOpenHelper().getWritableDatabase();
        // ButterKnife re-enables clicks from a main-looper task, which an earlier test's looper reset may have dropped.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Idling after the click runs what the click posted, such as an opened dialog fragment, before
     * the next assertion looks for it.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() drives the activity through create, start and resume; the idle then runs what those
     * callbacks posted to the main looper.
     */
    private ActivityController<PlayerExo> open(Intent intent) {
        ActivityController<PlayerExo> controller = Robolectric.buildActivity(PlayerExo.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Lets the player's threads and the server work, up to 30 s, until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 100 ms, about 30 s. The loop ends quietly on timeout, so callers
        // must assert the condition afterwards, as awaitRequest does.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void awaitRequest(String path) throws InterruptedException {
        await(() -> server.wasRequested(path));
        // The prefix match means a path without its query string still matches. On timeout the
        // message lists every request the server saw, which shows what the player asked for
        // instead.
        assertTrue(path + " in " + server.requests(), server.wasRequested(path));
    }

    /**
     * Expects at least one row and reads only the first. For example, playerTime 0 with a non-null
     * updatedAt gives "0,saved", and an untouched row gives "0,null".
     */
    private String row(String sql) {
        try (Cursor cursor = db.query(sql)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0) + "," + (cursor.isNull(1) ? "null" : "saved");
        }
    }

    private static String title(PlayerExo player) {
        return ((TextView) player.playerView.findViewById(R.id.title_text)).getText().toString();
    }

    private String catchupUrl() {
        // 28,800,000 ms is 8 h, the same as the 480 minutes in the path, so the catch-up window
        // ends at the current minute.
        String start = new SimpleDateFormat("y-MM-dd:HH-mm", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 28800000L));
        return server.baseUrl() + "/timeshift/demo/demo/480/" + start + "/101.m3u8";
    }

    @Test
    public void movieResumesOrStartsOverAndSavesItsPositionOnLeaving() throws Exception {
        // A saved playerTime of 30000 ms is what makes the activity ask whether to resume before
        // it builds a player.
        db.execSQL("INSERT INTO movies (streamId, name, favorite, playerTime, fav_cat_id) VALUES (5, 'Film', 0, 30000, 0)");
        String url = server.baseUrl() + "/movie/demo/demo/5.m3u8";
        Intent intent = new Intent(context, PlayerExo.class).putExtra("type", "movie").putExtra("movieId", 5).putExtra("url", url);

        ActivityController<PlayerExo> controller = open(intent);
        PlayerExo player = controller.get();
        assertEquals("Film", title(player));
        // No player exists until an action in the resume dialog is chosen.
        assertNull(player.player);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.resumeAction).performClick();
        // Resuming seeks to the stored 30000 ms before any media has loaded.
        assertEquals(30000, player.player.getCurrentPosition());
        assertEquals(url, player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        awaitRequest("/movie/demo/demo/5.m3u8");
        PlayerExo playing = player;
        // The server's movie playlist has six 10 s segments, so a duration of 60000 ms shows that
        // the playlist was fetched and parsed.
        await(() -> playing.player.getDuration() == 60000);

        // The served movie lasts 60 s: under two minutes remain, so 0 is saved in its row.
        controller.pause().stop().destroy();
        // Reading the row after destroy shows that the save happens while leaving the activity.
        assertEquals("0,saved", row("SELECT playerTime, updatedAt FROM movies WHERE streamId = 5"));

        // Putting a position back makes the dialog appear again on the next open.
        db.execSQL("UPDATE movies SET playerTime = 30000 WHERE streamId = 5");
        // A new activity instance is built, because the previous controller was destroyed.
        player = open(intent).get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.startOverAction).performClick();
        // Start over begins at 0 even though 30000 ms is stored.
        assertEquals(0, player.player.getCurrentPosition());
    }

    @Test
    public void seriesPlaysTheSeasonFromTheChosenEpisodeAndSavesWhereItIs() throws Exception {
        // The series is seeded with season 1 selected and episode index 0.
        db.execSQL("INSERT INTO series (seriesId, name, cover, favorite, selectedEpisod, selectedSeason, fav_cat_id) VALUES (7, 'Show', '', 0, 0, 1, 0)");
        for (int e = 1; e <= 3; e++) {
            // Episode ids are built as "7" followed by the number: for e = 2 the id is 72 and the
            // title is Ep2.
            db.execSQL("INSERT INTO episode (id, seriesId, title, containerExtension, episodeNum, season, playerTime) VALUES (7" + e + ", 7, 'Ep" + e + "', 'mp4', " + e + ", 1, 0)");
        }
        // selectedEpisode 1 is a zero-based index: it chooses Ep2, window 1, as the next
        // assertions show.
        Intent intent = new Intent(context, PlayerExo.class).putExtra("type", "series").putExtra("movieId", 7)
                .putExtra("season", 1).putExtra("selectedEpisode", 1);

        ActivityController<PlayerExo> controller = open(intent);
        PlayerExo player = controller.get();
        assertEquals("Show - Ep2", title(player));
        // With auto_play not set, the whole season of 3 episodes is queued as one timeline.
        assertEquals(3, player.player.getCurrentTimeline().getWindowCount());
        assertEquals(1, player.player.getCurrentWindowIndex());
        // The URL holds the episode id and its containerExtension: id 72 with mp4 gives
        // /series/demo/demo/72.mp4.
        assertEquals(server.baseUrl() + "/series/demo/demo/72.mp4", player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        awaitRequest("/series/demo/demo/72.mp4");

        // The idle lets the player's transition callback update the title and videoItem.
        player.player.next();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Show - Ep3", title(player));
        assertTrue(player.videoItem.getUrl().endsWith("/series/demo/demo/73.mp4"));

        controller.pause().stop().destroy();
        // selectedEpisod holds index 2, the episode playing at leaving. Only that episode (73)
        // gets its position written; 72, played earlier, keeps a null updatedAt.
        assertEquals("2,saved", row("SELECT selectedEpisod, updatedAt FROM series WHERE seriesId = 7"));
        assertEquals("0,saved", row("SELECT playerTime, updatedAt FROM episode WHERE id = 73"));
        assertEquals("0,null", row("SELECT playerTime, updatedAt FROM episode WHERE id = 72"));

        // With auto_play off only the chosen episode is played.
        context.getSharedPreferences("VelveNor", 0).edit().putBoolean("auto_play", false).commit();
        // The pref is read again on this fresh open, so only the chosen episode is queued.
        player = open(intent).get();
        assertEquals(1, player.player.getCurrentTimeline().getWindowCount());
        assertEquals(server.baseUrl() + "/series/demo/demo/72.mp4", player.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void catchUpStartsAtZeroWithItsTitle() throws Exception {
        String url = catchupUrl();
        // As LiveZalPlayer's replay button sends it: the URL and the channel's name.
        PlayerExo player = open(new Intent(context, PlayerExo.class).putExtra("url", url).putExtra("title", "Channel 1")).get();
        assertEquals("Channel 1", title(player));
        // With only url and title extras, no resume dialog appears and the player is built at
        // once.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(0, player.player.getCurrentPosition());
        assertEquals(url, player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        // Stripping the base leaves the path and its timeshift segments, which is the prefix the
        // server logs.
        awaitRequest(url.substring(server.baseUrl().length()));
    }

    @Test
    public void liveRetriesFiveSecondsAfterAnErrorAndRestartsWhenItEnds() throws Exception {
        // The server has no channel 100 and answers 404: the player fails once its loader's retries have run.
        String url = server.baseUrl() + "/live/demo/demo/100.ts";
        // A plain activity acts as the caller, so the intent that startWithUrl builds can be taken
        // from its shadow and opened as it would really be sent.
        Activity favourites = Robolectric.setupActivity(Activity.class);
        PlayerExo.startWithUrl(favourites, url, "live");
        PlayerExo player = open(shadowOf(favourites).getNextStartedActivity()).get();
        // Live playback hides the transport controls.
        assertFalse(player.playerView.getUseController());
        awaitRequest("/live/demo/demo/100.ts");
        // The retries wait on the clock: it moves a quarter second a step until the countdown starts.
        for (int i = 0; i < 300 && player.liveTimer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(player.liveTimer);
        Player first = player.player;
        // After 4 s of clock time the player is still the failed one; after 2 s more it has been
        // replaced. The replacement therefore falls between 4 and 6 s, which fits a 5 s countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertSame(first, player.player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotSame(first, player.player);
        assertEquals(url, player.player.getCurrentMediaItem().playbackProperties.uri.toString());

        Player second = player.player;
        // The callback is called directly: an ended state releases the player and builds a new one
        // at position 0.
        player.onPlayerStateChanged(true, Player.STATE_ENDED);
        assertNotSame(second, player.player);
        assertEquals(0, player.player.getCurrentPosition());
    }

    @Test
    public void comingBackRebuildsThePlayerAtTheSavedPosition() {
        String url = catchupUrl();
        ActivityController<PlayerExo> controller = open(new Intent(context, PlayerExo.class).putExtra("url", url).putExtra("type", "epg"));
        PlayerExo player = controller.get();
        // 600000 ms is 10 minutes, inside the 480-minute window.
        player.player.seekTo(600000);

        // Stopping releases the player and clears the field, so the rebuild on start has to use a
        // saved position and URL.
        controller.pause().stop();
        assertNull(player.player);
        controller.start().resume();
        assertEquals(600000, player.player.getCurrentPosition());
        assertEquals(url, player.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void tracksAspectRatioAndSubtitles() {
        ActivityController<PlayerExo> controller = open(new Intent(context, PlayerExo.class).putExtra("url", catchupUrl()).putExtra("type", "epg"));
        PlayerExo player = controller.get();
        List<Fragment> shown = new ArrayList<>();
        // Records every fragment attached to the activity, so the dialogs the buttons open can be
        // inspected; false leaves out child fragments.
        player.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context c) {
                shown.add(f);
            }
        }, false);
        // The track buttons stay disabled until the player reports that it is ready.
        assertFalse(player.audioBtn.isEnabled());

        player.onPlayerStateChanged(true, Player.STATE_READY);
        assertTrue(player.audioBtn.isEnabled() && player.subtitleBtn.isEnabled());
        SubtitleView subtitles = player.playerView.getSubtitleView();
        // The pref value 40 is taken as dip and converted with the device's density, then compared
        // with the SubtitleView's private defaultTextSize within 0.01 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, player.getResources().getDisplayMetrics());
        assertEquals(px, (float) ReflectionHelpers.getField(subtitles, "defaultTextSize"), 0.01f);

        click(player.audioBtn);
        click(player.subtitleBtn);
        click(player.selectTracksBtn);
        // Each of the three buttons opens one dialog fragment. The audio dialog is recorded first
        // and shows all tracks, and the subtitle dialog second is limited to subtitles.
        assertEquals(3, shown.size());
        assertSame(player.trackSelector, ((TrackSelectionDialog) shown.get(0)).trackSelector);
        assertFalse(((TrackSelectionDialog) shown.get(0)).subtitlesOnly);
        assertTrue(((TrackSelectionDialog) shown.get(1)).subtitlesOnly);

        assertEquals("Normal", player.screenFitTV.getText().toString());
        click(player.screenFitBtn);
        // 4 is ExoPlayer's RESIZE_MODE_ZOOM. Each click advances the label and mode one step, and
        // after five clicks the mode is 3, RESIZE_MODE_FILL.
        assertEquals(4, player.playerView.getResizeMode());
        assertEquals("Zoom", player.screenFitTV.getText().toString());
        click(player.screenFitBtn);
        assertEquals("Fixed Width", player.screenFitTV.getText().toString());
        click(player.screenFitBtn);
        click(player.screenFitBtn);
        assertEquals(3, player.playerView.getResizeMode());

        player.trackSelector.setParameters(player.trackSelector.buildUponParameters().setPreferredAudioLanguage("pt"));
        // recreate() builds a new activity instance, so the preferred language must be carried
        // across the recreation to reach the new trackSelector.
        PlayerExo rotated = controller.recreate().get();
        assertEquals("pt", rotated.trackSelector.getParameters().preferredAudioLanguages.get(0));
    }

    @Test
    public void onAPhoneWithoutPlayServicesThePlayerDoesNotCastAndPlaysHere() {
        // Declaring a touchscreen makes getDeviceType return 0, as asserted below. Without Play
        // Services no cast context is made and no other activity is started.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.touchscreen", true);
        String url = catchupUrl();
        PlayerExo player = open(new Intent(context, PlayerExo.class).putExtra("url", url).putExtra("type", "epg")).get();
        assertEquals(0, AppUtilsKt.getDeviceType(player));
        assertNull(player.castContext);
        assertNull(player.castSession);
        assertEquals(url, player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
