/*
 * Receives the Dexter result for the storage permissions. When all are granted, it loads the
 * recordings through RecordsLoader and, if there are any, shows them in a new RecyclerView inside
 * a plain AlertDialog. A denial, or an empty list, only produces a toast.
 */
package app.tv.core.ui.settings;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.new2tourosat.app.R;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.util.List;

import app.util.AppUtilsKt;

/** With storage access granted, the recordings list opens; otherwise a toast says it is needed. */
public final class StoragePermissionListener implements MultiplePermissionsListener {
    public final SettingsDialog dialog;

    public StoragePermissionListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (!report.areAllPermissionsGranted()) {
            AppUtilsKt.showToast(dialog.requireContext(), dialog.getString(R.string.storage_permission_needed));
            return;
        }
        // run() is called directly, not on a new thread, so recordsAdapter has been filled by the
        // time the next line reads it.
        new RecordsLoader(dialog).run();
        if (dialog.recordsAdapter.getItemCount() == 0) {
            AppUtilsKt.showToast(dialog.requireContext(), dialog.getString(R.string.no_recordings));
            return;
        }
        RecyclerView list = new RecyclerView(dialog.requireContext());
        list.setLayoutManager(new LinearLayoutManager(dialog.requireContext()));
        list.setAdapter(dialog.recordsAdapter);
        new AlertDialog.Builder(dialog.requireActivity()).setView(list).show();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Skipping the rationale lets the permission prompt continue at once.
        token.continuePermissionRequest();
    }
}
