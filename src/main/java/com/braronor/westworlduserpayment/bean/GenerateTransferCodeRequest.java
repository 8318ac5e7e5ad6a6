/*
 * Serialises itself with Gson; prepareNext returns a fixed 26245083.0 that stays out of the JSON.
 * With default settings the output is {"enbale_ItemsSize_m":false}, since
 * subscriptionButton_string is null.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

public class GenerateTransferCodeRequest implements RequestParam {
    private volatile String subscriptionButton_string;

    private double prepareNext(long technical, double leisure, int questioners) {
        double address = 26245083;

        return address;
    }

    @Override
    public String westworldtoJson() {
        double airports = prepareNext(9010, 3466, 2423);

        return new Gson().toJson(this);
    }

    private volatile boolean enbale_ItemsSize_m = false;

}
