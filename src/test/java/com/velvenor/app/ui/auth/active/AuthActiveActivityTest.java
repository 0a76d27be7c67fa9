/*
 * Exercises the activation-code screen, whose code is checked against the server, which refuses
 * every code. Codes reach the submit from typing, from the saved preference on start, or from a
 * barcode scan result. Each submit hides the form and plays an intro video until the refusal toast
 * brings the form back. The setup stores the server address and English, and reports a touchscreen
 * so the scan button is shown.
 */
package com.velvenor.app.ui.auth.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.new2tourosat.app.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The activation-code screen: the licence stand-in refuses every code, so each submit ends in a refusal. */
@RunWith(RobolectricTestRunner.class)
public class AuthActiveActivityTest {
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("VelveNor", 0).edit().putString("REMOTE_BASE_URL", server.baseUrl())
                .putString("LANGUAGE", "en").commit();
        // With the touchscreen feature on, the layout includes the scan button; the first test
        // turns it off and finds no scanTV.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the server's refusal has come back as a toast. */
    private static void awaitToast(String text) throws InterruptedException {
        for (int i = 0; i < 1200 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * A refusal must show the invalid_code toast and come from a request whose query starts with
     * the code and then mac_address, and also has uid and device_type=android-box. It must also
     * leave the form visible, the progress and the player hidden, and the activity open.
     */
    private void assertRefusedWithFormBack(Activity activity, String code) throws InterruptedException {
        awaitToast(activity.getString(R.string.invalid_code));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/api/active-codes/actions/get-data?code=" + code + "&mac_address=")
                && r.contains("&uid=") && r.contains("&device_type=android-box")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginEtLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.playerView).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void typedCodeIsSentAndTheRefusalShowsTheFormAgain() throws Exception {
        // Turning the touchscreen feature off before building the activity removes the scan button
        // from the screen.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        AuthActiveActivity activity = Robolectric.buildActivity(AuthActiveActivity.class).setup().get();
        assertNull(activity.findViewById(R.id.scanTV));

        ((EditText) activity.findViewById(R.id.activeEt)).setText("12345");
        activity.findViewById(R.id.loginTV).performClick();
        // Right after the click, before any reply, the form is hidden and the progress and intro
        // video are shown, with playback already set to start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loginEtLayout).getVisibility());
        PlayerView intro = activity.findViewById(R.id.playerView);
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertTrue(intro.getPlayer().getPlayWhenReady());
        // The intro's media item is the raw login_intro resource.
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.login_intro),
                intro.getPlayer().getCurrentMediaItem().playbackProperties.uri);

        assertRefusedWithFormBack(activity, "12345");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyCodeOrNoNetworkAsksNothing() {
        AuthActiveActivity activity = Robolectric.buildActivity(AuthActiveActivity.class).setup().get();
        activity.findViewById(R.id.loginTV).performClick();
        assertEquals(activity.getString(R.string.invalid_active_code), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.playerView).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the submit stops at the connection_error toast, keeps the form,
        // and the server records no request at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.activeEt)).setText("12345");
        activity.findViewById(R.id.loginTV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginEtLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.playerView).getVisibility());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void savedCodeIsSubmittedOnStart() throws Exception {
        // A saved activeCode is put into the field and submitted as soon as the screen starts,
        // with no click.
        context.getSharedPreferences("VelveNor", 0).edit().putString("activeCode", "24680").commit();
        AuthActiveActivity activity = Robolectric.buildActivity(AuthActiveActivity.class).setup().get();
        assertEquals("24680", ((EditText) activity.findViewById(R.id.activeEt)).getText().toString());
        assertRefusedWithFormBack(activity, "24680");
    }

    @Test
    public void scannedCodeIsSubmittedAndOtherResultsAreIgnored() throws Exception {
        AuthActiveActivity activity = Robolectric.buildActivity(AuthActiveActivity.class).setup().get();
        activity.findViewById(R.id.scanTV).performClick();
        // The scan button starts the capture activity for a result, with the scan action and the
        // prompt text Scan.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        assertEquals("Scan", scan.intent.getStringExtra("PROMPT_MESSAGE"));

        // A cancelled scan result changes nothing.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        // An OK result delivered directly with request code 1 is ignored too: the field stays
        // empty and no request is made.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "999"));
        assertEquals("", ((EditText) activity.findViewById(R.id.activeEt)).getText().toString());
        assertTrue(server.requests().isEmpty());

        // The result returned for the scan's own request fills the field and is submitted at once.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "13579"));
        assertEquals("13579", ((EditText) activity.findViewById(R.id.activeEt)).getText().toString());
        assertRefusedWithFormBack(activity, "13579");
    }

    @Test
    public void screenOpensInTheSavedLanguage() {
        // With pt stored, the screen opens in that locale and the button shows the Portuguese
        // label.
        context.getSharedPreferences("VelveNor", 0).edit().putString("LANGUAGE", "pt").commit();
        AuthActiveActivity activity = Robolectric.buildActivity(AuthActiveActivity.class).setup().get();
        assertEquals("Entrar", ((TextView) activity.findViewById(R.id.loginTV)).getText().toString());
        assertEquals("pt", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
