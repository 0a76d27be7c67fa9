/*
 * Performs Hilt member injection into the player activity the first time the activity's context
 * becomes available. The activity's injected flag makes later calls do nothing.
 */
package app.live.player.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.live.LiveZalPlayer;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseComponentActivity activity;

    public ContextAvailableListener(BaseComponentActivity baseComponentActivity) {
        this.activity = baseComponentActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseComponentActivity baseComponentActivity = this.activity;
        if (!baseComponentActivity.injected) {
            // The flag is set before injecting. The cast to LiveZalPlayer throws
            // ClassCastException for any other subclass of BaseComponentActivity.
            baseComponentActivity.injected = true;
            ((PlayerCallback) baseComponentActivity.generatedComponent()).injectLiveZalPlayer((LiveZalPlayer) baseComponentActivity);
        }
    }
}
