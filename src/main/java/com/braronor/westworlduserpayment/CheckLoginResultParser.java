/*
 * Turns a JSON response element into a WestworldCheckLoginResult with the shared gson instance of
 * WestworldUserPaymentSDK. Fields that are absent from the JSON keep Gson's defaults.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldCheckLoginResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class CheckLoginResultParser implements ResponseParser {
    @Override public final Object parse(JsonElement element) {
        return WestworldUserPaymentSDK.gson.fromJson(element, WestworldCheckLoginResult.class);
    }
}
