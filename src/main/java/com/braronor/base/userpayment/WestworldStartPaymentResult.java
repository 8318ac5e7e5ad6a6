/*
 * Game order id of a payment that has been started.
 */
package com.braronor.base.userpayment;

public class WestworldStartPaymentResult {
    long gameOrderId;

    public WestworldStartPaymentResult(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public long westworldgetGameOrderId() {
        return gameOrderId;
    }
}
