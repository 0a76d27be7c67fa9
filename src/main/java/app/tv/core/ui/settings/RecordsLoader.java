/*
 * Builds a RecordedVideos for every regular file in the app-specific external Movies directory,
 * then stores a new AdapterRecords over them in the dialog's recordsAdapter. It runs on whatever
 * thread calls run, so the listing and thumbnail decoding block that thread.
 */
package app.tv.core.ui.settings;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import com.velvenor.app.data.model.RecordedVideos;
import com.velvenor.app.ui.newSettings.AdapterRecords;
import com.velvenor.app.ui.newSettings.SettingsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lists the recordings (the video files in the app's Movies folder) into the dialog's adapter. */
public final class RecordsLoader implements Runnable {
    public final SettingsDialog dialog;

    public RecordsLoader(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Context context = dialog.getContext();
        // A detached dialog has no context, so nothing is loaded and recordsAdapter keeps its
        // earlier value.
        if (context == null) {
            return;
        }
        List<RecordedVideos> records = new ArrayList<>();
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir is null when external storage is unavailable, and listFiles is null
        // for an unreadable folder; either way an empty adapter is built.
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped; every regular file is listed whatever its type.
                if (file.isFile()) {
                    // lastModified is in milliseconds, so 5500 becomes 5 seconds.
                    // createVideoThumbnail returns null when no frame can be read.
                    records.add(new RecordedVideos(file.getName(), SettingsDialog.formatDate(file.lastModified() / 1000),
                            ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND), file.getPath()));
                }
            }
        }
        dialog.recordsAdapter = new AdapterRecords(records, context, dialog);
    }
}
