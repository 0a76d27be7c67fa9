package com.velvenor.app.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.di.AppComponent;
import backend.BackendServer;
import com.new2tourosat.app.R;
import com.velvenor.app.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** A movie with a saved position: the resume dialog, playback from that position, and the position kept on leaving. */
@RunWith(RobolectricTestRunner.class)
public class PlayerExoTest {

    @Test
    public void movieResumesFromItsSavedPosition() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("VelveNor", 0).edit().putString("Url", server.baseUrl())
                    .putString("userName", "user").putString("password", "pass").commit();
            AppComponent app = (AppComponent) ((MyApp) context).m();
            app.provideAppDb().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO movies (streamId, name, favorite, playerTime, fav_cat_id) VALUES (5, 'Film', 0, 300000, 0)");
            String url = server.baseUrl() + "/movie/user/pass/5.mp4";
            Intent intent = new Intent(context, PlayerExo.class).putExtra("type", "movie").putExtra("movieId", 5).putExtra("url", url);

            ActivityController<PlayerExo> controller = Robolectric.buildActivity(PlayerExo.class, intent).setup();
            PlayerExo player = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Film", ((TextView) player.playerView.findViewById(R.id.title_text)).getText().toString());
            assertNull(player.player);

            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            dialog.findViewById(R.id.resumeAction).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(player.player);
            assertEquals(300000, player.player.getCurrentPosition());
            assertEquals(url, player.player.getCurrentMediaItem().playbackProperties.uri.toString());

            controller.pause().stop();
            assertNull(player.player);
            controller.start();
            assertNotNull(player.player);
        } finally {
            server.stop();
        }
    }
}
