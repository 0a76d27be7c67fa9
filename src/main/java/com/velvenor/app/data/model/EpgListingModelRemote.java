/*
 * Holds a list of EpgModelRemote entries under the field name epg_listings; the constructor and
 * setter store the given list reference as is.
 */
package com.velvenor.app.data.model;

import java.util.List;

public class EpgListingModelRemote {

    private List<EpgModelRemote> epg_listings;

    public EpgListingModelRemote(List<EpgModelRemote> epg_listings){
        this.epg_listings = epg_listings;
    }

    public List<EpgModelRemote> getEpg_listings() {
        return epg_listings;
    }

    public void setEpg_listings(List<EpgModelRemote> epg_listings) {
        this.epg_listings = epg_listings;
    }
}
