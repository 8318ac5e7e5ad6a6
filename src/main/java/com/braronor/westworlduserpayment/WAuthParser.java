/*
 * Turns a JSON element into a WAuth by Gson field mapping, returned as Object to fit WJWUploader;
 * each call builds a new Gson.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.WAuth;
import com.braronor.westworlduserpayment.inter.WJWUploader;

public final class WAuthParser implements WJWUploader {

    @Override
    public final Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, WAuth.class);
    }

}
