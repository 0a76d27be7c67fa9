/*
 * Lets the user drag a view with a finger and saves its position as it moves. ACTION_DOWN records
 * the gap between the view's position and the raw touch point on the player. Each ACTION_MOVE then
 * places the view at the raw point plus that gap and writes the new coordinates to the app's
 * SharedPreferences under rowX and rowY.
 */
package app.live.player.listeners;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import com.velvenor.app.ui.live.LiveZalPlayer;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Handles touch dragging of the player view with position persistence.
 */
public final class DraggableTouchListener implements View.OnTouchListener {

    public final LiveZalPlayer player;

    public DraggableTouchListener(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x 100 touched at raw x 160 stores an offset of -60, so moving
                // the finger to 200 puts the view at 140 and it keeps its place under the finger.
                player.touchOffsetX = view.getX() - event.getRawX();
                player.touchOffsetY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE: {
                view.setY(event.getRawY() + player.touchOffsetY);
                view.setX(event.getRawX() + player.touchOffsetX);

                // Persist the new position
                AppPrefs userPrefs = player.userPrefs;
                Objects.requireNonNull(userPrefs);
                SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
                if (sharedPreferences == null) {
                    // This call always throws, so the following throw null is never reached; it
                    // only satisfies the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // Each apply() queues an asynchronous write, and one runs for every move event.
                sharedPreferences.edit().putFloat("rowY", event.getRawY() + player.touchOffsetY).apply();

                userPrefs = player.userPrefs;
                Objects.requireNonNull(userPrefs);
                sharedPreferences = AppPrefs.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                sharedPreferences.edit().putFloat("rowX", event.getRawX() + player.touchOffsetX).apply();
                break;
            }

            // Only down and move are consumed; returning false for other actions, including
            // ACTION_UP, leaves them unhandled.
            default:
                return false;
        }
        return true;
    }
}
