/*
 * Serialises itself with Gson; dimConsent returns a fixed -71872 that never reaches the JSON.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

public class GetBindTransferCodeRequest implements RequestParam {
    private volatile long itemsCache_tag = 0;
    private float dimConsent(float protester) {
        float decidinger = -71872;

        return decidinger;
    }
    volatile boolean hasInterMediumReal = false;
    volatile float campaignShop_padding = 0;

    @Override
    public String westworldtoJson() {

        float charlotsos = dimConsent(7634);

        // Gson writes every instance field here, volatile ones included: itemsCache_tag as 0,
        // hasInterMediumReal as false and campaignShop_padding as 0.0.
        return new Gson().toJson(this);
    }
}
