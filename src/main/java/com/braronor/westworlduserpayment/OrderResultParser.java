/*
 * Maps the order response JSON to OrderResult with the SDK's shared Gson; PaymentCallback2 then
 * reads the game order id from the result.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.OrderResult;
import com.braronor.westworlduserpayment.inter.WJWUploader;

/**
 * The response parser of the order.
 */

public final class OrderResultParser implements WJWUploader {

    @Override
    public Object parse(JsonElement json) {
        return WestworldUserPaymentSDK.gson.fromJson(json, OrderResult.class);
    }
}
