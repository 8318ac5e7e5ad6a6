/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd.
 */
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();

    String getPlacement();

    MaxAdFormat getFormat();
}
