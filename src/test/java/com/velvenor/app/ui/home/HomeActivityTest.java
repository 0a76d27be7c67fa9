/*
 * Drives HomeActivity under Robolectric against a local BackendServer, with shared preferences
 * like those a login leaves, all pointing at that server. The preferences are written with
 * commit() before any activity is built, so onCreate already finds them. Each test starts the
 * activity through start(), which runs the lifecycle and then drains the main looper so posted
 * work has landed before assertions. Tabs are checked as a pair of text colour and underline
 * visibility, and pages by walking every fragment the pager attached.
 */
package com.velvenor.app.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import app.ui.updates.LastUpdatesFragment;
import backend.BackendServer;
import com.new2tourosat.app.R;
import com.velvenor.app.ui.MainActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen, opened by intent behind the login with the prefs a login stores. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and baseUrl() carries that port into both URL
        // keys, so the activity only talks to this server.
        server = BackendServer.start(0);
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                .putString("activeCode", "12345").putString("userName", "demo").putString("password", "demo")
                .putString("Url", server.baseUrl()).putString("ExpireDate", "1767268800").commit();
        // With a touchscreen reported, the default run behaves as a phone; the focus test turns
        // the feature off again before it builds its own activity.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // setup() only brings the activity to resumed; idling afterwards runs the tasks it posted,
        // such as replies handed back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A highlighted tab needs the accent text colour and a VISIBLE line; any other tab needs the
     * light grey colour and an INVISIBLE line, and GONE would fail the check.
     */
    private void assertTab(HomeActivity activity, int text, int line, boolean highlighted) {
        int color = context.getColor(highlighted ? R.color.colorAccent : R.color.colorGrayLight);
        assertEquals(color, ((TextView) activity.findViewById(text)).getCurrentTextColor());
        assertEquals(highlighted ? View.VISIBLE : View.INVISIBLE, activity.findViewById(line).getVisibility());
    }

    /** Each of the five pages is a LastUpdatesFragment titled after its tab (page 4 keeps its empty text). */
    private static void assertPagesTitled(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        String[] titles = {activity.getString(R.string.vod), activity.getString(R.string.series),
                activity.getString(R.string.live), activity.getString(R.string.last_update), ""};
        boolean[] seen = new boolean[5];
        // Every attached fragment is cast, so a fragment that is not a LastUpdatesFragment fails
        // with a ClassCastException; seen then proves each tab index from 0 to 4 appeared.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            LastUpdatesFragment updates = (LastUpdatesFragment) page;
            assertNotNull(updates.localStorage);
            assertEquals(titles[updates.tabIndex],
                    ((TextView) page.getView().findViewById(R.id.selectedPageText)).getText().toString());
            seen[updates.tabIndex] = true;
        }
        assertArrayEquals(new boolean[] {true, true, true, true, true}, seen);
    }

    @Test
    public void phoneStartsOnVodAndEachPageIsTitled() {
        HomeActivity activity = start();
        assertTab(activity, R.id.vodText, R.id.vodLine, true);
        assertTab(activity, R.id.liveText, R.id.liveLine, false);
        ViewPager pager = activity.findViewById(R.id.chooseVp);
        assertEquals(5, pager.getAdapter().getCount());

        assertPagesTitled(activity);

        // A second activity is recreated, so the pages restored by the fragment manager, not only
        // freshly built ones, must also have local storage and the right titles.
        assertPagesTitled(Robolectric.buildActivity(HomeActivity.class).setup().recreate().get());
    }

    @Test
    public void tabFocusMovesThePagerAndPageSelectionHighlightsTheTab() {
        // With no touchscreen and touch mode off, requestFocus() can land on the tab layouts the
        // way a remote's focus would.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        HomeActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.chooseVp);

        assertTrue(activity.findViewById(R.id.liveLayout).requestFocus());
        assertTab(activity, R.id.liveText, R.id.liveLine, true);
        // Focusing the live tab must move the pager to page 2, and focusing the settings image
        // must move it to the last page, 4.
        assertEquals(2, pager.getCurrentItem());

        assertTrue(activity.findViewById(R.id.imgSettings).requestFocus());
        assertEquals(4, pager.getCurrentItem());

        // This is the other direction: changing the page from code must move the highlight from
        // live to series.
        pager.setCurrentItem(1);
        assertTab(activity, R.id.seriesText, R.id.seriesLine, true);
        assertTab(activity, R.id.liveText, R.id.liveLine, false);
    }

    @Test
    public void headerShowsExpiryTimeAndDate() {
        HomeActivity activity = start();
        // The stored ExpireDate must be shown as this fixed text, in the same dd MMMM yyyy English
        // pattern that the current-date line is checked against.
        assertEquals("01 January 2026", ((TextView) activity.findViewById(R.id.expireDateTv)).getText().toString());
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(new Date()),
                ((TextView) activity.findViewById(R.id.currentDateTv)).getText().toString());
        // Only the shape is checked, two digits, a colon and two digits, since the clock keeps
        // moving while the test runs.
        assertTrue(((TextView) activity.findViewById(R.id.currentTimeTv)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void languageFromTheServerRestartsAtMainActivity() throws Exception {
        // With LANGUAGE stored empty, the test expects the activity to fetch a language from the
        // server, store it and restart at MainActivity.
        context.getSharedPreferences("VelveNor", 0).edit().putString("LANGUAGE", "").commit();
        HomeActivity activity = start();
        // Polls for up to 1200 rounds of 25 ms, about 30 s of real time; the sleep lets the server
        // thread answer and the idle handles its reply on the main looper.
        for (int i = 0; i < 1200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // getNextStartedActivity() hands back the oldest recorded start intent, which must target
        // MainActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("en", context.getSharedPreferences("VelveNor", 0).getString("LANGUAGE", null));
        assertTrue(server.wasRequested("/api/mobile/qr_codes"));
    }
}
