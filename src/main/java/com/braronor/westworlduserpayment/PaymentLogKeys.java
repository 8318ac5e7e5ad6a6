/*
 * Collects the analytics event names used by the payment code. Each name is read from
 * WestworldStrings, so the text lives in one place and callers refer only to these constants.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.util.WestworldStrings;

/**
 * Abstract with only static constants, so it is never instantiated and is used only for its
 * fields.
 */
public abstract class PaymentLogKeys {
    public static final String REG_EVENT = WestworldStrings.client_reg;
    public static final String LOGIN_EVENT = WestworldStrings.client_login;
    public static final String LOGIN_FAIL_EVENT = WestworldStrings.client_login_fail;
    public static final String START_PAYMENT_EVENT = WestworldStrings.client_start_payment;
    public static final String CLICK_PAYMENT_EVENT = WestworldStrings.client_click_payment;
    public static final String METHOD_PAYMENT_START_EVENT = WestworldStrings.client_method_payment_start;
    public static final String START_PAYMENT_SUCCESS_EVENT = WestworldStrings.client_start_payment_success;
    public static final String START_PAYMENT_FAIL_EVENT = WestworldStrings.client_start_payment_fail;
    public static final String CONSUME_ITEM_EVENT = WestworldStrings.client_consume_item;
    public static final String PAYMENT_CHECK_FAIL_EVENT = WestworldStrings.client_payment_check_fail;
    /**
     * Logged by PaymentManager when a PURCHASED item has no usable game order id. The event
     * carries the profile id, transaction id and raw purchase JSON.
     */
    public static final String PAYMENT_GAMEORDERID_MISS_EVENT = WestworldStrings.client_payment_gameorderid_miss;
    public static final String PAYMENT_QUERYSUB_FAIL_EVENT = WestworldStrings.client_payment_querysub_fail;
    public static final String UNKNOWN_EXCEPTION_EVENT = WestworldStrings.client_unknow_exception;
    public static final String ONESTEP_PAYMENT_EVENT = WestworldStrings.client_onestep_payment;
    public static final String ONESTEP_PAYMENT_SUCCESS_EVENT = WestworldStrings.client_onestep_payment_success;
    public static final String ONESTEP_PAYMENT_FAIL_EVENT = WestworldStrings.client_onestep_payment_fail;
}
