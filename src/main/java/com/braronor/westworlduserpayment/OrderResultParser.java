/*
 * Maps the order response JSON to OrderResult with the SDK's shared Gson; ClickPaymentCallback then
 * reads the game order id from the result.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.OrderResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

/**
 * The response parser of the order.
 */

public final class OrderResultParser implements ResponseParser {

    @Override
    public Object parse(JsonElement json) {
        return WestworldUserPaymentSDK.gson.fromJson(json, OrderResult.class);
    }
}
