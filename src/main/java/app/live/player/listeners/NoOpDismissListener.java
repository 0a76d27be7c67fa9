/*
 * Dismiss listener whose body is empty, shared through one static instance so callers pass it
 * instead of allocating a new one.
 */
package app.live.player.listeners;

import android.content.DialogInterface;

/**
 * No-operation dismiss listener for dialogs.
 */
public final class NoOpDismissListener implements DialogInterface.OnDismissListener {

    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // No-op
    }
}
