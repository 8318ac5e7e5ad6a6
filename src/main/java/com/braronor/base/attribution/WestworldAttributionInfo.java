/*
 * One attribution result, kept in preferences and sent to Unity as JSON, so the field names are
 * its saved and Unity-facing form.
 */
package com.braronor.base.attribution;

import org.json.JSONException;

public class WestworldAttributionInfo {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String attrid;
    public String fbInstallReferrer;
    public String clickLabel;

    public WestworldAttributionInfo(String trackerToken, String trackerName, String network, String campaign, String adgroup,
                                    String creative, String attrid, String fbInstallReferrer, String clickLabel) throws JSONException {
        this.trackerToken = trackerToken;
        this.trackerName = trackerName;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.attrid = attrid;
        this.fbInstallReferrer = fbInstallReferrer;
        this.clickLabel = clickLabel;
    }
}
