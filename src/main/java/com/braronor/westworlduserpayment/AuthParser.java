/*
 * Turns the JSON element handed over by PaymentApi.parseResponse into a WAuth object with Gson,
 * for requests whose success result is an auth record.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.WAuth;
import com.braronor.westworlduserpayment.inter.WJWUploader;

public final class AuthParser implements WJWUploader {

    @Override
    public final Object parse(JsonElement element) {
        Gson gson = new Gson();
        return gson.fromJson(element, WAuth.class);
    }
}
