/*
 * Maps the querySubscription reply's data element to SubscriptionQueryResult with Gson, the type
 * SubscriptionQueryCallback casts to. If the reply has no data member, parseResponse passes the
 * state object instead, and Gson fills only the fields that match.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.westworlduserpayment.bean.SubscriptionQueryResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.util.HashMap;

public final class SubscriptionQueryResultParser implements ResponseParser {

    @Override
    public final Object parse(JsonElement element) {
        int i = (int) 0.0F;
        Gson gson = new Gson();
        new HashMap<String, Long>() {
            {
                put("tel", 851L);
                put("any", 105L);
                put("essage", 838L);
                put("sharegroup", 602L);
                put("backside", 999L);
                put("intle", 511L);
            }
        }.size();
        return gson.fromJson(element, SubscriptionQueryResult.class);
    }
}
