/*
 * Maps reply data onto a WestworldGetBindTransferCodeResult with the shared Gson. It returns null
 * when the data is null or Gson throws, so callers must handle a null result.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldGetBindTransferCodeResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class GetBindTransferCodeParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement data) {
        if (data != null) {
            try {
                return WestworldUserPaymentSDK.gson.fromJson(data, WestworldGetBindTransferCodeResult.class);
            } catch (Exception e) {
            }
        }
        return null;
    }
}
