/*
 * Maps reply data to a WestworldUserInfoResult through the SDK-wide Gson, the same mapping as
 * UserInfoParser and GetUserInfoParser.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class UnbindResultParser implements ResponseParser {

    @Override
    public final Object parse(JsonElement data) {
        return WestworldUserPaymentSDK.gson.fromJson(data, WestworldUserInfoResult.class);
    }
}
