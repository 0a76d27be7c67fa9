/*
 * Moves focus once the motion layout settles. Progress 1 is the end state, where the tools row
 * shows, so the first tool takes focus. Any other resting progress gives focus to the first
 * controls button. Only the completion callback acts; the other three are empty.
 */
package core.ott.app.ui.player;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.velvenor.app.ui.player.PlayerExo;

/** When the rows have slid, focus goes to the first button of the row now shown. */
public final class TransitionListener implements MotionLayout.TransitionListener {
    public final PlayerExo player;

    public TransitionListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // A completed transition back to the start rests at progress 0 and takes the else branch.
        // getChildAt(0) assumes each row has at least one child.
        if (motionLayout.getProgress() >= 1f) {
            player.toolsLayout2.getChildAt(0).requestFocus();
        } else {
            player.controlsLayout2.getChildAt(0).requestFocus();
        }
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
