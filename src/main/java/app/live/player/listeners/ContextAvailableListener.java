package app.live.player.listeners;

import android.content.Context;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Runs when the activity gets a context. The injected flag lets the attachment happen only once,
 * and the cast needs the activity to be a LiveZalPlayer.
 */
public class ContextAvailableListener implements d.a.d.b_2 {
    public final BaseComponentActivity activity;

    public ContextAvailableListener(BaseComponentActivity baseComponentActivity) {
        this.activity = baseComponentActivity;
    }

    @Override
    public void a(Context context) {
        BaseComponentActivity baseComponentActivity = this.activity;
        if (!baseComponentActivity.injected) {
            baseComponentActivity.injected = true;
            ((PlayerCallback) baseComponentActivity.generatedComponent()).injectLiveZalPlayer((LiveZalPlayer) baseComponentActivity);
        }
    }
}
