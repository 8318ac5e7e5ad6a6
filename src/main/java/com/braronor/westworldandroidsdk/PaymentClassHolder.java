/*
 * Holds the payment class name from WestworldStrings.user_payment_class_name.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

public abstract class PaymentClassHolder {
    public static final String paymentClassName = WestworldStrings.user_payment_class_name;
}
