/*
 * Animator listener that makes the player's draggable view visible as its animation starts. It
 * then moves the view to the row position saved in user preferences.
 */
package app.live.player.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class DraggableViewAnimatorListener extends AnimatorListenerAdapter {
    public final LiveZalPlayer player;

    public DraggableViewAnimatorListener(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.player.draggableView.setVisibility(View.VISIBLE);
        // Restore the saved position only when both coordinates were stored
        if (this.player.userPrefs.getRowX().floatValue() == 0.0F || this.player.userPrefs.getRowY().floatValue() == 0.0F) {
            // Because 0 counts as unsaved, a view saved exactly at the left or top edge keeps its
            // layout position instead.
            return;
        }
        this.player.draggableView.setY(this.player.userPrefs.getRowY().floatValue());
        this.player.draggableView.setX(this.player.userPrefs.getRowX().floatValue());
    }
}
