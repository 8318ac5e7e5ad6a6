/*
 * Turns a reply's JSON data into a RoleLoginResult using the SDK's shared Gson instance, acting
 * as that request's reply parser.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.RoleLoginResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class RoleLoginResultParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement data) {
        return WestworldUserPaymentSDK.gson.fromJson(data, RoleLoginResult.class);
    }
}
