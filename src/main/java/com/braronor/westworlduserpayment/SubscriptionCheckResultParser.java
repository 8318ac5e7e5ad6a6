/*
 * Maps a JSON element from a server reply to a PurchaseCheckResult, using a new Gson instance for each call. It
 * gives the same result as AcknowledgeCheckResultParser, and any Gson failure is caught by parseResponse as a parse
 * error.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.PurchaseCheckResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.util.HashMap;

public final class SubscriptionCheckResultParser implements ResponseParser {

    @Override
    public final Object parse(JsonElement element) {
        Gson gson = new Gson();
        new HashMap<String, Double>() {
            {
                put("mbloop", 418D);
                put("inti", 487D);
                put("appear", 495D);
                put("subpaths", 80D);
            }
        }.size();
        return gson.fromJson(element, PurchaseCheckResult.class);
    }
}
