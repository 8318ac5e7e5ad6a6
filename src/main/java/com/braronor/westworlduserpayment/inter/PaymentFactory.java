/*
 * Chooses a PaymentChannel from a payment type string. Only the exact string GOOGLE is recognized,
 * mapping to the shared PaymentManager.INSTANCE, and any other value gives null.
 */
package com.braronor.westworlduserpayment.inter;

import com.braronor.westworlduserpayment.PaymentManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Returns the payment channel for a payment type
 */
public class PaymentFactory {
    volatile HashMap<String, Integer> systemMap;
    volatile long adsIndex = 0;
    private volatile HashMap<String, Float> bridgeMap;
    private volatile String reportedIndex;

    /**
     * A String switch calls hashCode on paymentType, so null throws NullPointerException rather
     * than returning null. Every GOOGLE call returns the same instance.
     */
    public static PaymentChannel westworldgetPay(String paymentType) {
        computeScope(new ArrayList<Float>(), new HashMap<String, Integer>(), 3125f);
        switch (paymentType) {
            case "GOOGLE":
                return PaymentManager.INSTANCE;
        }
        return null;
    }

    public static double computeScope(ArrayList<Float> buffedSize, HashMap<String, Integer> conditionMap,
                                       float maxScoreThr) {
        ArrayList<Float> sb = new ArrayList<>();
        return -8059.0;
    }
}
