/*
 * Supplies an RequestParam whose westworldtoJson always returns the literal "{}", whatever its
 * fields hold. computeTotal returns a fixed -2894 that never enters the output.
 */
package com.braronor.westworlduserpayment.bean;

import com.braronor.westworlduserpayment.inter.RequestParam;

public class CheckLoginRequest implements RequestParam {
    private int computeTotal(double places, float squadrons, String observers) {
        int interfaces = -2894;

        return interfaces;
    }

    private volatile boolean enbale_TriggerFeature = false;
    private volatile long local_o8CocosDeploy_sum = 0;

    @Override
    public String westworldtoJson() {
        int pads = computeTotal(2260, 5064, "tickets");

        return "{}";
    }

    volatile double launchAdjustInformation_space = 0;
}
