/*
 * Turns reply data into a ConsumeItemResult using a new Gson instance per call; ConsumeItemHandler uses it
 * to read consume-item replies.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.ConsumeItemResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

public final class ConsumeItemResultParser implements ResponseParser {

    @Override
    public final Object parse(JsonElement data) {
        return new Gson().fromJson(data, ConsumeItemResult.class);
    }
}
