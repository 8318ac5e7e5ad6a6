/*
 * Callback for the device bind started after a successful auto login: both outcomes are only
 * logged, and nothing is passed on. success casts its argument to WestworldUserInfoResult, so any
 * other type throws ClassCastException.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.base.util.WestworldStringsNext;

public final class BindDeviceCallback implements BraroNorCallback {
    @Override public final void success(Object o) {
        WestworldUserInfoResult userInfoResult = (WestworldUserInfoResult) o;
        Log.i(WestworldUserPaymentSDK.logTag, WestworldStringsNext.auto_login_bind_device_success);
    }

    @Override public final void fail(WestworldState state) {
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.auto_login_bind_device_fail, state.toString()));
    }
}
