/*
 * Holds the payment class name of the account and payment module.
 */
package com.braronor.westworldandroidsdk;

public abstract class PaymentClassHolder {
    public static final String paymentClassName = "com.braronor.westworlduserpayment.WestworldUserPaymentSDK";
}
