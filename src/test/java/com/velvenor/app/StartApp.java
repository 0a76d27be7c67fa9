/*
 * Boots the whole app from its launcher activity and follows each activity it starts for a set
 * number of seconds. At the end it reports the last screen and renders it to a PNG. The backend
 * address goes in through the remote.config.imo system property, which the splash reads. Every
 * started intent is taken from the application shadow and built as a new activity.
 */
package com.velvenor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.velvenor.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the program under Robolectric, its host, against the local backend stand-in.
 * It launches the launcher activity from the real Application, starts each activity the app asks the host
 * for, lets it run, prints the screen it reached and writes a PNG of it to target/start.png.
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // backend.port picks the port, and the default 0 lets the server take any free port.
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("remote.config.imo", server.baseUrl());
        System.out.println("Backend stand-in at " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // start.seconds sets the number of rounds, 10 by default. Each round sleeps one real
        // second, advances the looper clock one second, and follows at most one started activity.
        // With the default, up to ten hops are possible and only the last activity is kept.
        for (int second = 0; second < Integer.getInteger("start.seconds", 10); second++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are skipped because there is no
            // class to build.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out has zero size, so 1280 by 720 is used instead; an
        // already-sized window keeps its own size.
        int width = root.getWidth() > 0 ? root.getWidth() : 1280;
        int height = root.getHeight() > 0 ? root.getHeight() : 720;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The parent directory is created first so opening the stream cannot fail on a missing
        // target folder.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }
}
