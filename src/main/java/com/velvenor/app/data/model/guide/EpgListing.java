package com.velvenor.app.data.model.guide;

import android.util.Base64;

import f.d.d.z.b_2;
import f.j.a.k_2;

/**
 * One programme entry. Each field carries the same key under both annotations, so a renamed key
 * must change in both.
 */
public class EpgListing {

  @b_2("id")
  @k_2(name = "id")
  private String id;

  @b_2("epg_id")
  @k_2(name = "epg_id")
  private String epgId;

  @b_2("title")
  @k_2(name = "title")
  private String title;

  @b_2("lang")
  @k_2(name = "lang")
  private String lang;

  @b_2("start")
  @k_2(name = "start")
  private String start;

  @b_2("end")
  @k_2(name = "end")
  private String end;

  @b_2("description")
  @k_2(name = "description")
  private String description;

  @b_2("channel_id")
  @k_2(name = "channel_id")
  private String channelId;

  /**
   * The timestamp fields are kept as text, separate from start and end. Nothing here converts one
   * form into the other.
   */
  @b_2("start_timestamp")
  @k_2(name = "start_timestamp")
  private String startTimestamp;

  @b_2("stop_timestamp")
  @k_2(name = "stop_timestamp")
  private String stopTimestamp;

  /**
   * nowPlaying and has_archive are ints used as flags, not booleans.
   */
  @b_2("now_playing")
  @k_2(name = "now_playing")
  private int nowPlaying;

  @b_2("has_archive")
  @k_2(name = "has_archive")
  private int has_archive;

  /**
   * The payload key is playback_url but the field is timeshiftlink. Renaming the field leaves the
   * key unchanged.
   */
  @b_2("playback_url")
  @k_2(name = "playback_url")
  private String timeshiftlink;

  @b_2("stream_id")
  @k_2(name = "stream_id")
  private int stream_id;

  @b_2("day")
  @k_2(name = "day")
  private String day;

  /**
   * Fifteen positional arguments, many of them consecutive Strings, so the call order must match
   * this list exactly.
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

  /**
   * Stored Base64-encoded and decoded on every call using the default charset. setDescription
   * expects the encoded form.
   */
  public java.lang.String getDescription() {
    String decoded = new String(Base64.decode(description, Base64.DEFAULT));
    return decoded;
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

  /**
   * Decoded on every call, like the description. setTitle takes the encoded text.
   */
  public java.lang.String getTitle() {
    String decoded = new String(Base64.decode(title, Base64.DEFAULT));
    return decoded;
  }

  public void setChannelId(java.lang.String channelId) {
    this.channelId = channelId;
  }

  public void setDay(java.lang.String day) {
    this.day = day;
  }

  public void setDescription(java.lang.String description) {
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
    this.title = title;
  }
}
