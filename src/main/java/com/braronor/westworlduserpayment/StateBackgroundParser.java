/*
 * Turns a reply's JSON data into a CStateBackground using the SDK's shared Gson instance, acting
 * as that request's reply parser.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.CStateBackground;
import com.braronor.westworlduserpayment.inter.WJWUploader;

public final class StateBackgroundParser implements WJWUploader {
    @Override
    public final Object parse(JsonElement data) {
        return WestworldUserPaymentSDK.gson.fromJson(data, CStateBackground.class);
    }
}
