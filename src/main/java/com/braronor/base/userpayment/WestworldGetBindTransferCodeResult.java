/*
 * Transfer code bound to the account (Gson), passed to Unity as it is.
 */
package com.braronor.base.userpayment;

public class WestworldGetBindTransferCodeResult {
    String transferCode;
}
