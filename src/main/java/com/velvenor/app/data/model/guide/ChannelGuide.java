/*
 * One channel in the guide, mapped by Moshi through @Json keys that match the field names. The
 * constructor and setters reject a null name or img, but url and epg are not checked and may be
 * null. stream_id is a long here, while EpgListing holds an int of the same name.
 */
package com.velvenor.app.data.model.guide;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelGuide {

  @Json(name = "name")
  private String name;

  @Json(name = "img")
  private String img;

  @Json(name = "stream_id")
  private long stream_id;

  @Json(name = "url")
  private String url;

  /**
   * Nested programme data; nothing requires it to be present.
   */
  @Json(name = "epg")
  private Epg epg;

  @Json(name = "tvArchive")
  private int tvArchive;

  public ChannelGuide(String name, String img, String url, Epg epg, long stream_id, int tvArchive) {
    // Throws here on a null name or img. The remaining arguments are stored unchecked.
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(img, "img");
    this.name = name;
    this.img = img;
    this.url = url;
    this.epg = epg;
    this.stream_id = stream_id;
    this.tvArchive = tvArchive;
  }

  public final Epg getEpg() {
    return epg;
  }

  public final String getImg() {
    return img;
  }

  public final String getName() {
    return name;
  }

  public final long getStream_id() {
    return stream_id;
  }

  public final int getTvArchive() {
    return tvArchive;
  }

  public final String getUrl() {
    return url;
  }

  public final void setEpg(Epg epg) {
    this.epg = epg;
  }

  public final void setImg(String img) {
    // "<set-?>" is only the parameter name the failure reports.
    Intrinsics.checkNotNullParameter(img, "<set-?>");
    this.img = img;
  }

  public final void setName(String name) {
    Intrinsics.checkNotNullParameter(name, "<set-?>");
    this.name = name;
  }

  /**
   * Takes a long, so an int stream_id from EpgListing widens without loss.
   */
  public final void setStream_id(long stream_id) {
    this.stream_id = stream_id;
  }

  public final void setTvArchive(int tvArchive) {
    this.tvArchive = tvArchive;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}
