/*
 * One programme entry kept exactly as received; conversion happens in the getters. getStart and
 * getStop turn "yyyy-MM-dd HH:mm:ss" text into epoch milliseconds as a string, and getChannel_id
 * Base64-decodes the stored value. Setters store raw values, so setChannel_id needs Base64 text
 * and setStart and setStop need text in that pattern.
 */
package com.velvenor.app.data.model;

import android.util.Base64;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EpgModelRemote {

    private int id;
    private String start, stop, channel_id, title, desc, stream_id;

    public EpgModelRemote(int id, String start, String stop, String channel_id, String title, String desc, String stream_id) {
        this.id = id;
        this.start = start;
        this.stop = stop;
        this.channel_id = channel_id;
        this.title = title;
        this.desc = desc;
        this.stream_id = stream_id;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds as text. For example, "1970-01-01 00:00:05" in UTC gives "5000". Text in
     * another pattern gives null.
     */
    private String getTimeStampFromString(String datetime) {

        String format = "yyyy-MM-dd HH:mm:ss";
        // A new formatter on each call uses the default locale and time zone, so the same text
        // gives different timestamps on devices set to different zones.
        DateFormat sdf = new SimpleDateFormat(format);

        Date date = null;
        try {
            date = sdf.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        // milliseconds truncated to whole seconds
        String secondsTS = Long.toString(date.getTime() / 1000);
        // Example: getTime() of 1700000000000 gives "1700000000", and multiplying by 1000 gives
        // back "1700000000000".
        return String.valueOf(Long.parseLong(secondsTS) * 1000);
    }

    public String getChannel_id() {
        // The decoded bytes become a String in the platform default charset. A value that is not
        // valid Base64 makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(channel_id, Base64.DEFAULT));
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getStart() {
        // Parsed again on every call and never cached; returns null when start does not match the
        // pattern.
        return getTimeStampFromString(start);
    }

    public String getStop() {
        return getTimeStampFromString(stop);
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getTitle() {
        return title;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
