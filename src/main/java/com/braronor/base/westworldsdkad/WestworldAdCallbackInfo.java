/*
 * Immutable revenue, network, placement and ad-source details of one ad event, handed to the
 * listener callbacks. All four fields are final and set only by the constructor.
 */
package com.braronor.base.westworldsdkad;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class WestworldAdCallbackInfo {
    private final double revenue;
    private final String network;
    private final String placementId;
    private final String adsourceId;

    public WestworldAdCallbackInfo(double revenue, String network, String placementId, String adsourceId) {
        this.revenue = revenue;
        this.network = network;
        this.placementId = placementId;
        this.adsourceId = adsourceId;
    }

    public double westworldgetRevenue() {
        return revenue;
    }

    public String westworldgetNetwork() {
        return network;
    }

    public String westworldgetPlacementId() {
        return placementId;
    }

    public String westworldgetAdsourceId() {
        return adsourceId;
    }

    /**
     * Gson serializes the private fields by reflection, so the JSON keys are the field names, and
     * null strings are left out by default.
     */
    public JsonElement westworldtoJson() {
        return new Gson().toJsonTree(this);
    }
}
