/*
 * Turns a JSON element into a PurchaseCheckResult by Gson field mapping, returned as Object to fit ResponseParser;
 * each call builds a new Gson.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.PurchaseCheckResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class ConsumeCheckResultParser implements ResponseParser {

    @Override
    public final Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, PurchaseCheckResult.class);
    }

}
