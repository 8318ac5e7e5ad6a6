/*
 * Payment method keys named by any shop item catalogue so far; UserPaymentManager.handleItemResult
 * adds to it and inits the channel of each key.
 */
package com.braronor.westworlduserpayment;

import java.util.HashSet;

public abstract class PaymentMethodKeys {
    public static final HashSet<String> keys = new HashSet<>();
}
