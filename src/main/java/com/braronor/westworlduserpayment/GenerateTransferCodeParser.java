/*
 * Wraps the reply data, read as a single string, in a WestworldGenerateTransferCodeResult;
 * getAsString throws if the data is null or a JSON object.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldGenerateTransferCodeResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class GenerateTransferCodeParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement data) {
        return new WestworldGenerateTransferCodeResult(data.getAsString());
    }
}
