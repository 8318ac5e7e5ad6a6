/*
 * Reply of the bind-transfer-code request (Gson): the account the code belongs to.
 */
package com.braronor.base.userpayment;

public class WestworldBindTransferCodeResult {
    long gameAccountId;
}
