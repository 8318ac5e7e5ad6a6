/*
 * Parses a login reply's JSON data into a WestworldLoginResult with the shared Gson, for use by
 * LoginParamsCallback's login request.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class LoginResultParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement data) {
        return WestworldUserPaymentSDK.gson.fromJson(data, WestworldLoginResult.class);
    }
}
