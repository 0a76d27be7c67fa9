/*
 * Implements Dexter's PermissionRequestErrorListener: when the request itself fails, it shows a
 * toast with the error's toString text. requireContext throws IllegalStateException if the dialog
 * is detached by then.
 */
package app.tv.core.ui.settings;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import app.util.AppUtilsKt;

/** A failed permission request is reported in a toast. */
public final class StoragePermissionErrorListener implements PermissionRequestErrorListener {
    public final SettingsDialog dialog;

    public StoragePermissionErrorListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(DexterError error) {
        AppUtilsKt.showToast(dialog.requireContext(), error.toString());
    }
}
