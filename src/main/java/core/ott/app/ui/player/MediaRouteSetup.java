/*
 * A Runnable that sets the player's mediaRouteButton background when run. The drawable is resolved
 * through themedContext, so its theme attributes take that context's values. mediaRouteButton must
 * already be assigned by then.
 */
package core.ott.app.ui.player;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.player.PlayerExo;

/** Gives the cast button its icon, taken in the media router's theme. */
public final class MediaRouteSetup implements Runnable {
    public final PlayerExo player;
    public final Context themedContext;

    public MediaRouteSetup(PlayerExo player, Context themedContext) {
        this.player = player;
        this.themedContext = themedContext;
    }

    @Override
    public void run() {
        player.mediaRouteButton.setBackground(ContextCompat.getDrawable(themedContext, R.drawable.ic_cast_button));
    }
}
