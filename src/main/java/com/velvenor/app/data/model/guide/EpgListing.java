/*
 * One programme listing that carries matching Gson and Moshi annotations with the same keys, so
 * either library maps the same JSON. Most values are kept and returned as stored strings. Title
 * and description are stored as Base64 and decoded on every read, while their setters store
 * whatever text they get. The field timeshiftlink is filled from the JSON key playback_url.
 */
package com.velvenor.app.data.model.guide;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class EpgListing {

  @SerializedName("id")
  @Json(name = "id")
  private String id;

  @SerializedName("epg_id")
  @Json(name = "epg_id")
  private String epgId;

  @SerializedName("title")
  @Json(name = "title")
  private String title;

  @SerializedName("lang")
  @Json(name = "lang")
  private String lang;

  @SerializedName("start")
  @Json(name = "start")
  private String start;

  @SerializedName("end")
  @Json(name = "end")
  private String end;

  @SerializedName("description")
  @Json(name = "description")
  private String description;

  @SerializedName("channel_id")
  @Json(name = "channel_id")
  private String channelId;

  /**
   * Kept as a string with no conversion, unlike EpgModelRemote, which computes its timestamps from
   * date text.
   */
  @SerializedName("start_timestamp")
  @Json(name = "start_timestamp")
  private String startTimestamp;

  @SerializedName("stop_timestamp")
  @Json(name = "stop_timestamp")
  private String stopTimestamp;

  /**
   * Stored as the raw int received; this class gives the value no meaning and no range.
   */
  @SerializedName("now_playing")
  @Json(name = "now_playing")
  private int nowPlaying;

  @SerializedName("has_archive")
  @Json(name = "has_archive")
  private int has_archive;

  /**
   * The JSON key playback_url differs from the field name, so renaming the field is safe only
   * while the annotations keep that key.
   */
  @SerializedName("playback_url")
  @Json(name = "playback_url")
  private String timeshiftlink;

  /**
   * An int here, while ChannelGuide keeps stream_id as a long.
   */
  @SerializedName("stream_id")
  @Json(name = "stream_id")
  private int stream_id;

  @SerializedName("day")
  @Json(name = "day")
  private String day;

  /**
   * Takes fifteen arguments in field declaration order. Many neighbouring parameters are Strings,
   * so a mistake in the order still compiles.
   */
  public EpgListing(String id, String epgId, String title, String lang, String start, String end, String description, String channelId, String startTimestamp, String stopTimestamp, int nowPlaying, int has_archive, String timeshiftlink, int stream_id, String day) {
    this.id = id;
    this.epgId = epgId;
    this.title = title;
    this.lang = lang;
    this.start = start;
    this.end = end;
    this.description = description;
    this.channelId = channelId;
    this.startTimestamp = startTimestamp;
    this.stopTimestamp = stopTimestamp;
    this.nowPlaying = nowPlaying;
    this.has_archive = has_archive;
    this.timeshiftlink = timeshiftlink;
    this.stream_id = stream_id;
    this.day = day;
  }

  public java.lang.String getChannelId() {
    return channelId;
  }

  public java.lang.String getDay() {
    return day;
  }

  public java.lang.String getDescription() {
    // Decodes with Base64.DEFAULT on every call and reads the bytes in the default charset. Text
    // that is not Base64 makes decode throw IllegalArgumentException.
    return new String(Base64.decode(description, Base64.DEFAULT));
  }

  public java.lang.String getEnd() {
    return end;
  }

  public java.lang.String getEpgId() {
    return epgId;
  }

  public int getHas_archive() {
    return has_archive;
  }

  public java.lang.String getId() {
    return id;
  }

  public java.lang.String getLang() {
    return lang;
  }

  public int getNowPlaying() {
    return nowPlaying;
  }

  public java.lang.String getStart() {
    return start;
  }

  public java.lang.String getStartTimestamp() {
    return startTimestamp;
  }

  public java.lang.String getStopTimestamp() {
    return stopTimestamp;
  }

  public int getStream_id() {
    return stream_id;
  }

  public java.lang.String getTimeshiftlink() {
    return timeshiftlink;
  }

  public java.lang.String getTitle() {
    // Decoded the same way as getDescription, on every call.
    return new String(Base64.decode(title, Base64.DEFAULT));
  }

  public void setChannelId(java.lang.String channelId) {
    this.channelId = channelId;
  }

  public void setDay(java.lang.String day) {
    this.day = day;
  }

  public void setDescription(java.lang.String description) {
    // Stored raw, but getDescription decodes it, so the value must be Base64 text.
    this.description = description;
  }

  public void setEnd(java.lang.String end) {
    this.end = end;
  }

  public void setEpgId(java.lang.String epgId) {
    this.epgId = epgId;
  }

  public void setHas_archive(int has_archive) {
    this.has_archive = has_archive;
  }

  public void setId(java.lang.String id) {
    this.id = id;
  }

  public void setLang(java.lang.String lang) {
    this.lang = lang;
  }

  public void setNowPlaying(int nowPlaying) {
    this.nowPlaying = nowPlaying;
  }

  public void setStart(java.lang.String start) {
    this.start = start;
  }

  public void setStartTimestamp(java.lang.String startTimestamp) {
    this.startTimestamp = startTimestamp;
  }

  public void setStopTimestamp(java.lang.String stopTimestamp) {
    this.stopTimestamp = stopTimestamp;
  }

  public void setStream_id(int stream_id) {
    this.stream_id = stream_id;
  }

  public void setTimeshiftlink(java.lang.String timeshiftlink) {
    this.timeshiftlink = timeshiftlink;
  }

  public void setTitle(java.lang.String title) {
    // Stored raw, but getTitle decodes it, so plain text passed here will not come back unchanged.
    this.title = title;
  }
}
