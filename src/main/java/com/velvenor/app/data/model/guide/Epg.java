/*
 * Wraps a programme list under the JSON key epg_listings. The field starts null and stays null
 * until it is set.
 */
package com.velvenor.app.data.model.guide;

import com.squareup.moshi.Json;

import java.util.List;

public class Epg {

  @Json(name = "epg_listings")
  private List<EpgListing> epg_listings = null;

  public Epg() {

  }

  public java.util.List<EpgListing> getEpgListings() {
    return epg_listings;
  }

  public void setEpgListings(java.util.List<EpgListing> epg_listings) {
    this.epg_listings = epg_listings;
  }
}
