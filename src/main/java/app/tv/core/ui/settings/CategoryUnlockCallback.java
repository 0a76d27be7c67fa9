/*
 * Implements SettingsDialog.UnlockCallback by starting LockCategoriesActivity with an explicit
 * Intent from the dialog's host activity. requireActivity throws IllegalStateException if the
 * dialog is no longer attached when onConfirm runs.
 */
package app.tv.core.ui.settings;

import android.content.Intent;

import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;
import com.velvenor.app.ui.newSettings.SettingsDialog;

/** After the category password is confirmed in the settings dialog, the lock screen opens. */
public final class CategoryUnlockCallback implements SettingsDialog.UnlockCallback {
    public final SettingsDialog dialog;

    public CategoryUnlockCallback(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.requireActivity().startActivity(new Intent(dialog.requireActivity(), LockCategoriesActivity.class));
    }
}
