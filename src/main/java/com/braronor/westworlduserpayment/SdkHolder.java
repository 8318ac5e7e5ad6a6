/*
 * Holds one final reference to a WestworldUserPaymentSDK, fixed in the constructor.
 */
package com.braronor.westworlduserpayment;

public final class SdkHolder {
    public final WestworldUserPaymentSDK sdk;

    public SdkHolder(WestworldUserPaymentSDK sdk) {
        this.sdk = sdk;
    }
}
