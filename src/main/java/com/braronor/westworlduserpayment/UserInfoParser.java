/*
 * Parses a user-info reply's JSON data into a WestworldUserInfoResult with the shared Gson, for
 * ClientLoginParamsCallback's loginUserInfo request.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class UserInfoParser implements ResponseParser {

    @Override
    public final Object parse(JsonElement data) {
        return WestworldUserPaymentSDK.gson.fromJson(data, WestworldUserInfoResult.class);
    }
}
