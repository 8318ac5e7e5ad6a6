/*
 * New transfer code, sent to Unity through Gson.
 */
package com.braronor.base.userpayment;

public class WestworldGenerateTransferCodeResult {
    String transferCode;

    public WestworldGenerateTransferCodeResult(String transferCode) {
        this.transferCode = transferCode;
    }
}
