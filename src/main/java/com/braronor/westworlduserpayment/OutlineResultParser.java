/*
 * Turns reply data into a COOutline using a new Gson instance per call; ConsumeItemHandler uses it
 * to read consume-item replies.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.COOutline;
import com.braronor.westworlduserpayment.inter.WJWUploader;

public final class OutlineResultParser implements WJWUploader {

    @Override
    public final Object parse(JsonElement data) {
        return new Gson().fromJson(data, COOutline.class);
    }
}
