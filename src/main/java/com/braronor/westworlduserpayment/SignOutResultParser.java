/*
 * Parses the sign-out response into WestworldSignOutResult with the shared Gson, logging the body
 * first.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldSignOutResult;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworlduserpayment.inter.ResponseParser;

/**
 * Sign-out interface response parsing.
 */
public final class SignOutResultParser implements ResponseParser {

    /**
     * The parsing interface returns the result.
     *
     * @param json json returns the result.
     * @return Sign-out result.
     */
    @Override
    public Object parse(JsonElement json) {
        // A null json is logged as "{}" so that building the log line cannot throw. Gson's
        // fromJson then returns null for a null element.
        String j = json == null ? "{}" : json.toString();
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.parse, j));

        return WestworldUserPaymentSDK.gson.fromJson(json, WestworldSignOutResult.class);
    }
}
