/*
 * Converts a reply's JSON data into a WestworldUserInfoResult through the shared Gson, the same
 * mapping that UserInfoParser performs.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class GetUserInfoParser implements ResponseParser {

    @Override
    public final Object parse(JsonElement data) {
        return WestworldUserPaymentSDK.gson.fromJson(data, WestworldUserInfoResult.class);
    }
}
