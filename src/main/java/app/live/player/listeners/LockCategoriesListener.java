/*
 * Implements the settings dialog's unlock callback so that confirming opens
 * LockCategoriesActivity, with the player activity as the launching context.
 */
package app.live.player.listeners;

import android.content.Intent;

import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import com.velvenor.app.ui.newSettings.SettingsDialog;

/**
 * Opens the Lock Categories activity when the settings dialog calls back.
 */
public final class LockCategoriesListener implements SettingsDialog.UnlockCallback {

    public final LiveZalPlayer player;

    public LockCategoriesListener(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onConfirm() {
        // The player serves as the Context for the Intent, so the new activity goes on the
        // player's task.
        player.startActivity(new Intent(player, LockCategoriesActivity.class));
    }
}
