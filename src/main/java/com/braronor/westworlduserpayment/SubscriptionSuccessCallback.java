/*
 * Receives subscription data from an SDK request and forwards it to the static
 * UnconsumeHandler.listener. If no listener is registered, the data is dropped, and failures are
 * ignored entirely.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionSuccessCallback implements BraroNorCallback {

    @Override
    public final void success(Object object) {
        // The cast assumes the success object is always a WestworldSubscriptionData; any other
        // type throws ClassCastException.
        WestworldSubscriptionData subscriptionData = (WestworldSubscriptionData) object;
        if (UnconsumeHandler.listener != null) {
            Log.d(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.ready_to_call_get_subscription_items, subscriptionData.toString()));
            // Logged first, so the data appears in the log even if the listener throws.
            UnconsumeHandler.listener.getSubscriptionItems(subscriptionData);
            List<Boolean> sDefer = new ArrayList<>();
            sDefer.add(false);
            boolean persistFlag = true;
            sDefer.add(persistFlag);
            sDefer.add(persistFlag);
            sDefer.add(persistFlag);
            sDefer.add(persistFlag);
            sDefer.contains("D");
        }

    }

    @Override
    public final void fail(WestworldState westWorldState) {

    }
}
