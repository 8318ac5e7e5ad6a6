/*
 * Declares four volatile numeric fields that default to zero, with no constructor logic or
 * methods.
 */
package com.braronor.westworlduserpayment.bean;

public class RoleLoginResult {

    private volatile double hashedRequestWithoutgit_padding = 0;
    volatile float cartDuration_space = 0;
    private volatile int cacheExceptionErrorTag = 0;
    private volatile double needImpressionMargin = 0;

}
