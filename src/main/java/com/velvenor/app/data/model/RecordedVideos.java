package com.velvenor.app.data.model;

import android.graphics.Bitmap;

/**
 * A recording kept on the device: its name, date and a thumbnail.
 */
public class RecordedVideos {
    private final String name;
    private final String date;
    private final Bitmap img;

    public RecordedVideos(String name, String date, Bitmap img) {
        this.name = name;
        this.date = date;
        this.img = img;
    }

    public String getName() { return name; }
    public String getDate() { return date; }
    public Bitmap getImg() { return img; }
}
