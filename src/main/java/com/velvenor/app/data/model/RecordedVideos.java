/*
 * RecordsLoader creates one of these per file: date comes from SettingsDialog.formatDate, img from
 * ThumbnailUtils and may be null, and all four fields are final and set only in the constructor.
 */
package com.velvenor.app.data.model;

import android.graphics.Bitmap;

/**
 * A recording kept on the device: its name, date, a thumbnail and the file's path.
 */
public class RecordedVideos {
    private final String name;
    private final String date;
    private final Bitmap img;
    private final String path;

    public RecordedVideos(String name, String date, Bitmap img, String path) {
        this.name = name;
        this.date = date;
        this.img = img;
        this.path = path;
    }

    public String getName() { return name; }
    public String getDate() { return date; }
    public Bitmap getImg() { return img; }
    public String getPath() { return path; }
}
