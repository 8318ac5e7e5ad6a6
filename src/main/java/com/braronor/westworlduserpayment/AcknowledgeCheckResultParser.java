/*
 * Turns the JSON element handed over by PaymentApi.parseResponse into a PurchaseCheckResult object with Gson,
 * for requests whose success result is an auth record.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.PurchaseCheckResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class AcknowledgeCheckResultParser implements ResponseParser {

    @Override
    public final Object parse(JsonElement element) {
        Gson gson = new Gson();
        return gson.fromJson(element, PurchaseCheckResult.class);
    }
}
