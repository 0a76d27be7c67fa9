/*
 * Pairs the start of one guide day with that day's EPG listings; both fields are final and set
 * only by the constructors.
 */
package com.velvenor.app.data.model;

import com.velvenor.app.data.model.guide.EpgListing;

import java.util.List;

/**
 * One day of a channel's guide: the day's start in epoch seconds and its listings.
 */
public class GuideDayModel {
    private final Long dayStart;
    private final List<EpgListing> epgListings;

    public GuideDayModel(Long dayStart) {
        // Leaves epgListings null, so callers must check it before use.
        this(dayStart, null);
    }

    public GuideDayModel(Long dayStart, List<EpgListing> epgListings) {
        this.dayStart = dayStart;
        this.epgListings = epgListings;
    }

    public Long getDayStart() { return dayStart; }
    public List<EpgListing> getEpgListings() { return epgListings; }
}
