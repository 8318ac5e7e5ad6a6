/*
 * Builds the shared request parameter map from the static device info, user state, attribution and
 * mediation values held by WestworldAndroidSDK. Every value is read once, when the map is
 * constructed, so a map built before those fields are set carries their old values.
 */
package com.braronor.westworldandroidsdk;

import android.util.Base64;

import com.braronor.base.WestworldUtils;
import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;

public final class CommonParams extends HashMap {
    public CommonParams() {
        put(WestworldStrings.model, WestworldAndroidSDK.staticInfo.model);
        put(WestworldStrings.band, WestworldAndroidSDK.staticInfo.band);
        put(WestworldStrings.network, WestworldAndroidSDK.staticInfo.network);
        // The VPN and proxy flags are ints stored as decimal strings, for example 1 becomes "1".
        put(WestworldStrings.is_vpn, Integer.toString(WestworldAndroidSDK.staticInfo.isVpn));
        put(WestworldStrings.is_proxy, Integer.toString(WestworldAndroidSDK.staticInfo.isProxy));
        // The SDK version is a fixed prefix string followed by the literal version number.
        put(WestworldStrings.version_key, WestworldStrings.native_version + "0.0.46");
        put(WestworldStrings.debug, Boolean.toString(WestworldAndroidSDK.userState.debug));
        put(WestworldStrings.attr_name, WestworldAndroidSDK.westworldgetAttrInstance().getAttributionType());
        put(WestworldStrings.attr_version, WestworldAndroidSDK.westworldgetAttrInstance().getAttributionVersion());
        put(WestworldStrings.base_version, WestworldUtils.westworldgetBaseVersion());
        put(WestworldStrings.mediation_type, WestworldAndroidSDK.adMediationType);
        put(WestworldStrings.mediation_version, WestworldAndroidSDK.adMediationVersion);
        put(WestworldStrings.channel, WestworldAndroidSDK.userState.androidRychannel);
        put(WestworldStrings.adtag, WestworldAndroidSDK.userState.adtag);
        put(WestworldStrings.ua, WestworldAndroidSDK.userAgent);
        // The whole userState object is serialized to JSON with gson, then Base64-encoded with
        // DEFAULT flags, which insert line breaks into the output; getBytes() uses the platform
        // default charset.
        put(WestworldStrings.start_config,
                Base64.encodeToString(WestworldAndroidSDK.gson.toJson(WestworldAndroidSDK.userState).getBytes(), Base64.DEFAULT));
    }
}
