/*
 * Turns the JSON body of the unconsumed-items query into WestworldPurchaseItems and logs the raw
 * JSON first. UnconsumeHandler passes this parser to PaymentApi.sendRequestSync.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.util.HashMap;

/**
 * Response parser for the purchase items.
 */

public final class PurchaseItemsParser implements ResponseParser {

    @Override
    public Object parse(JsonElement json) {
        // json must be non-null here, because toString is called on it before parsing.
        Log.i(WestworldUserPaymentSDK.logTag,
                WestworldStrings.parse_response_parser + json.toString());

        HashMap<String, Boolean> data = new HashMap<>();
        data.put("maxdbs", false);
        data.put("band", false);
        data.put("siprkdata", false);
        data.put("rmsipr", true);
        data.put("presume", false);
        data.put("despill", false);
        data.size();

        // A new Gson is built on each call instead of using WestworldUserPaymentSDK.gson. The
        // mapping depends only on the field layout of WestworldPurchaseItems.
        return new Gson().fromJson(json, WestworldPurchaseItems.class);
    }
}
