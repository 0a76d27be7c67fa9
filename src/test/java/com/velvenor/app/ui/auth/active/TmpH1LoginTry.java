package com.velvenor.app.ui.auth.active;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.new2tourosat.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TmpH1LoginTry {
    @Test
    public void tryLogin() throws Exception {
        BackendServer server = BackendServer.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("VelveNor", Context.MODE_PRIVATE).edit()
                .putString("REMOTE_BASE_URL", server.baseUrl()).commit();
        AuthActiveActivity a = Robolectric.buildActivity(AuthActiveActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.activeEt)).setText("123456");
        ((TextView) a.findViewById(R.id.loginTV)).performClick();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        System.out.println("H1TRY toast=" + ShadowToast.getTextOfLatestToast() + " state=" + a.findViewById(R.id.loginEtLayout).getVisibility()
                + " next=" + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        server.stop();
    }
}
