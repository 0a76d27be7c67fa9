/*
 * Tests the settings dialog the way the player opens it, one row per test, using the prefs a login
 * stores. openFromPlayer stores a login, builds PlayerExo with a catchup intent, taps its settings
 * button and takes the first fragment as the SettingsDialog. click presses a row and returns the
 * latest dialog, which each test then fills in or inspects. Each test then checks its effects
 * through the prefs file, started intents, toasts, the app database or the local backend's request
 * log. Tests that need storage permissions set them on the application first, because the
 * recordings row asks for them.
 */
package com.velvenor.app.ui.newSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.di.AppComponent;
import backend.BackendServer;
import com.karumi.dexter.DexterActivity;
import com.new2tourosat.app.R;
import com.velvenor.app.MyApp;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import com.velvenor.app.ui.player.PlayerExo;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The settings dialog as the player opens it: each row's job, on the prefs a login stores. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    /**
     * JUnit builds a new instance for each test, so these refer to that test's application and its
     * "VelveNor" prefs file.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("VelveNor", 0);
    private PlayerExo player;
    private SettingsDialog settings;

    private void openFromPlayer() {
        prefs.edit().putString("activeCode", "12345").putString("userName", "demo").putString("password", "demo").commit();
        // A catchup intent with a placeholder url is enough to open the player and reach its
        // settings button.
        Intent intent = new Intent(context, PlayerExo.class).putExtra("type", "catchup").putExtra("url", "http://127.0.0.1/x.ts");
        player = Robolectric.buildActivity(PlayerExo.class, intent).setup().get();
        player.settingsBtn.performClick();
        idle();
        // Assumes the settings dialog is the only fragment the player holds after the tap.
        settings = (SettingsDialog) player.getSupportFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a settings row and returns the dialog it opened, if any. */
    private Dialog click(int row) {
        settings.getView().findViewById(row).performClick();
        idle();
        // If the row opens no dialog, this returns whichever dialog was shown last, possibly an
        // earlier one.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fills old, new and confirm fields and presses OK; the dialog stays open on rejection, so one
     * dialog serves several attempts.
     */
    private static void type(Dialog dialog, String old, String next, String confirm) {
        ((EditText) dialog.findViewById(R.id.et_pass)).setText(old);
        ((EditText) dialog.findViewById(R.id.et_new_pass)).setText(next);
        ((EditText) dialog.findViewById(R.id.et_confirm_pass)).setText(confirm);
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    private static int count(SupportSQLiteDatabase db, String sql) {
        // Returns the first column of the first row; the try-with-resources closes the cursor.
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void languageIsStoredAndTheAppRestartsThroughLogin() {
        // Starting from "pt" makes choosing English an actual change.
        prefs.edit().putString("LANGUAGE", "pt").commit();
        openFromPlayer();
        click(R.id.tv_language).findViewById(R.id.tv_english).performClick();
        idle();
        assertEquals("en", prefs.getString("LANGUAGE", null));
        // The change restarts the app through the login screen and finishes the player.
        assertEquals(AuthActiveActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    @Test
    public void categoryPasswordChangesOnlyWithTheRightOldPasswordAndReachesTheServer() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            prefs.edit().putString("REMOTE_BASE_URL", server.baseUrl()).putString("categoryPassword", "4321").commit();
            openFromPlayer();
            Dialog dialog = click(R.id.tv_change_pass);
            // Old password 1111 does not match the stored 4321, so it is rejected with a toast.
            type(dialog, "1111", "5678", "5678");
            assertEquals(player.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
            // Right old password, but 5678 and 8765 differ, so it is rejected as a mismatch.
            type(dialog, "4321", "5678", "8765");
            assertEquals(player.getString(R.string.pass_mismatch), ShadowToast.getTextOfLatestToast());
            // Neither rejection touches the stored password.
            assertEquals("4321", prefs.getString("categoryPassword", null));

            type(dialog, "4321", "5678", "5678");
            idle();
            assertEquals("5678", prefs.getString("categoryPassword", null));
            assertEquals(player.getString(R.string.pass_changed), ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
            // The new password reaches the server as a password_category field; the loop polls the
            // request log up to 600 rounds of 50 ms.
            for (int i = 0; i < 600 && !server.requests().toString().contains("password_category=5678"); i++) {
                Thread.sleep(50);
                idle();
            }
            assertTrue(server.requests().toString().contains("password_category=5678"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void categoryPasswordUnlocksLockCategories() {
        prefs.edit().putString("categoryPassword", "4321").commit();
        openFromPlayer();
        Dialog unlock = click(R.id.tv_lock_category);

        ((EditText) unlock.findViewById(R.id.et_pass)).setText("1111");
        unlock.findViewById(R.id.tv_ok).performClick();
        assertEquals(player.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        // A wrong password starts no activity; the right one starts LockCategoriesActivity.
        assertNull(shadowOf(player).getNextStartedActivity());

        ((EditText) unlock.findViewById(R.id.et_pass)).setText("4321");
        unlock.findViewById(R.id.tv_ok).performClick();
        assertEquals(LockCategoriesActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smallPlayerToggleIsStoredAndThePlayerChoiceCloses() {
        openFromPlayer();
        // Clicking the row toggles its checkbox and stores SMALL_PLAYER_STATUS, read here with a
        // default of false.
        click(R.id.smallPlayerLayout);
        assertTrue(((CheckBox) settings.getView().findViewById(R.id.checkboxSmallPlayerLayout)).isChecked());
        assertTrue(prefs.getBoolean("SMALL_PLAYER_STATUS", false));

        Dialog choice = click(R.id.tv_change_player);
        assertTrue(choice.isShowing());
        choice.findViewById(R.id.tv_close).performClick();
        assertFalse(choice.isShowing());
    }

    @Test
    public void grantedRecordingsAreListedAndTheChosenOnePlays() throws Exception {
        // A small file in the app's external Movies directory stands as the one recording.
        File record = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "news.ts");
        try (FileOutputStream out = new FileOutputStream(record)) {
            out.write(new byte[188]);
        }
        // Decoding the video is the device's part: its retriever hands back this frame.
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        // Robolectric's retriever returns only what is registered: 320 by 240, 2000 ms long, and
        // one frame at 1,000,000 µs, which is 1 s in.
        ShadowMediaMetadataRetriever.addMetadata(record.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(record.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(record.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(record.getPath(), 1_000_000L, frame);
        // With both storage permissions granted, the row lists recordings at once instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        openFromPlayer();
        Dialog list = click(R.id.tv_recordedVideos);
        // The list is the first child of the alert dialog's custom view container.
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // Measuring and laying out at 800 by 800 makes row 0's view holder exist.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("news.ts", ((TextView) row.findViewById(R.id.recordName)).getText().toString());
        // The date column is formatDate of the file's modified time in seconds.
        assertEquals(SettingsDialog.formatDate(record.lastModified() / 1000), ((TextView) row.findViewById(R.id.dateTV)).getText().toString());

        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.recordImg)).getDrawable()).getBitmap();
        // The thumbnail has the registered frame's size, so it came from the retriever.
        assertEquals(frame.getWidth() + "x" + frame.getHeight(), thumbnail.getWidth() + "x" + thumbnail.getHeight());
        row.findViewById(R.id.itemRecords).performClick();
        idle();
        Intent play = shadowOf(player).getNextStartedActivity();
        assertEquals(PlayerExo.class.getName(), play.getComponent().getClassName());
        // Choosing a recording opens PlayerExo with the file path as its url extra.
        assertEquals(record.getPath(), play.getStringExtra("url"));
    }

    @Test
    public void deniedStorageShowsTheErrorAndListsNothing() {
        // With both permissions denied, the row goes through Dexter's permission activity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        openFromPlayer();
        Dialog before = click(R.id.tv_recordedVideos);
        // Builds Dexter's activity from the intent the player started and answers its request with
        // PERMISSION_DENIED for both permissions.
        DexterActivity request = Robolectric.buildActivity(DexterActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
        String[] asked = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(player.getString(R.string.storage_permission_needed), ShadowToast.getTextOfLatestToast());
        // No new dialog appears, so the latest is still the one the click returned.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void signOutClearsTheAccountAndOpensLoginAsANewTask() throws Exception {
        // Fills every pref that sign-out must remove, and one row per content table below.
        prefs.edit().putString("Url", "http://127.0.0.1").putString("ExpireDate", "1767268800").putString("categoryPassword", "4321")
                .putString("LANGUAGE", "en").putBoolean("auto_play", false).putInt("SubtitleFontSize", 40).commit();
        AppComponent app = (AppComponent) ((MyApp) context).generatedComponent();
        SupportSQLiteDatabase db = app.provideAppDb().getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO liveCategory (categoryId, categoryName, parentId, isLocked) VALUES ('7', 'News', 0, 0)");
        db.execSQL("INSERT INTO channel (num, name, categoryId, favorite, fav_cat_id) VALUES (1, 'News 24', '7', 0, 0)");
        db.execSQL("INSERT INTO moviesCategory (categoryId, categoryName, parentId, isLocked) VALUES ('9', 'Drama', 0, 0)");
        db.execSQL("INSERT INTO movies (streamId, name, categoryId, favorite, playerTime, fav_cat_id) VALUES (5, 'Film', '9', 0, 0, 0)");
        db.execSQL("INSERT INTO seriesCategory (categoryId, categoryName, parentId, isLocked) VALUES ('11', 'Crime', 0, 0)");
        db.execSQL("INSERT INTO series (seriesId, name, categoryId, favorite, selectedEpisod, selectedSeason, fav_cat_id) VALUES (7, 'Show', '11', 0, 0, 1, 0)");
        db.execSQL("INSERT INTO episode (id, seriesId, playerTime) VALUES (71, 7, 0)");
        // One query adds up the row counts of all seven tables, so 0 means every table is empty.
        String rows = "SELECT (SELECT count(*) FROM liveCategory) + (SELECT count(*) FROM channel) + (SELECT count(*) FROM moviesCategory)"
                + " + (SELECT count(*) FROM movies) + (SELECT count(*) FROM seriesCategory) + (SELECT count(*) FROM series) + (SELECT count(*) FROM episode)";
        openFromPlayer();
        click(R.id.tv_logOut);

        // Each key is checked by name, so a failure reports which one was left.
        for (String key : new String[] {"activeCode", "userName", "password", "Url", "ExpireDate", "categoryPassword", "LANGUAGE", "auto_play", "SubtitleFontSize"}) {
            assertFalse(key, prefs.contains(key));
        }
        Intent login = shadowOf(player).getNextStartedActivity();
        assertEquals(AuthActiveActivity.class.getName(), login.getComponent().getClassName());
        // Masks the flags so only NEW_TASK and CLEAR_TASK are compared, and both must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(player.isFinishing());
        // The tables are cleared off the main thread, so the count is polled up to 600 rounds of
        // 50 ms.
        for (int i = 0; i < 600 && count(db, rows) > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, count(db, rows));
    }

    @Test
    public void helpShowsTheAccountAndDevice() {
        openFromPlayer();
        Dialog help = click(R.id.tv_help);
        // No expiry date stored: the date is left blank.
        assertEquals("", ((TextView) help.findViewById(R.id.tv_Date)).getText().toString());

        // The expiry is stored after the first open, and the second click must read it again.
        prefs.edit().putString("ExpireDate", "1767268800").commit();
        help = click(R.id.tv_help);
        assertEquals("1.1.25", ((TextView) help.findViewById(R.id.tv_App_Version)).getText().toString());
        assertEquals("demo", ((TextView) help.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("12345", ((TextView) help.findViewById(R.id.tv_activationCode)).getText().toString());
        // The date is shown through formatDate, the same helper the recordings list uses.
        assertEquals(SettingsDialog.formatDate(1767268800L), ((TextView) help.findViewById(R.id.tv_Date)).getText().toString());
        assertEquals(android.os.Build.MANUFACTURER, ((TextView) help.findViewById(R.id.tv_device)).getText().toString());
    }

    @Test
    public void updateOpensTheStorePage() {
        openFromPlayer();
        click(R.id.tv_update);
        Intent store = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update row opens the store details page for this app's package name.
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
    }

    @Test
    public void qrCodesLoadFromTheSyncedPrefs() {
        // Four QR image urls, stored as the synced prefs the dialog reads.
        prefs.edit().putString("QECODE", "https://127.0.0.1/qr/sub1.png").putString("QECODE2", "https://127.0.0.1/qr/sub2.png")
                .putString("QECODEAndriod", "https://127.0.0.1/qr/android.png").putString("QECODEIos", "https://127.0.0.1/qr/iphone.png").commit();
        openFromPlayer();
        int[] views = {R.id.loginScanImg, R.id.loginScanImg2, R.id.androidQR, R.id.iosQR};
        String[] names = {"sub1", "sub2", "android", "iphone"};
        for (int i = 0; i < views.length; i++) {
            ImageView image = settings.getView().findViewById(views[i]);
            // Glide keeps its request on the view's tag, and the request's text names the url it
            // loads as its model.
            Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(String.valueOf(request), String.valueOf(request).contains("model=https://127.0.0.1/qr/" + names[i] + ".png"));
        }
    }
}
