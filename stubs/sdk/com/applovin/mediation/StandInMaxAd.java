/*
 * Part of the AppLovin MAX stand-in (no counterpart in the real SDK): the MaxAd that the
 * stand-in ads report, served by "AppLovin" with a fixed revenue and no placement.
 */
package com.applovin.mediation;

public class StandInMaxAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public StandInMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public double getRevenue() {
        return 0.01;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacement() {
        return null;
    }

    public MaxAdFormat getFormat() {
        return format;
    }
}
