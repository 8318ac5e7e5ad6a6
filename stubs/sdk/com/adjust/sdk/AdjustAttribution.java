/*
 * Stand-in for Adjust's com.adjust.sdk.AdjustAttribution: the attribution fields the code reads.
 */
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String fbInstallReferrer;
}
