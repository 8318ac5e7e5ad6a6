/*
 * Maps a bind-transfer-code reply's JSON data onto a WestworldBindTransferCodeResult with the
 * shared Gson; any Gson exception reaches the caller.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldBindTransferCodeResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class BindTransferCodeParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement data) {
        return WestworldUserPaymentSDK.gson.fromJson(data, WestworldBindTransferCodeResult.class);
    }
}
