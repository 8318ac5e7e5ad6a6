/*
 * Finishes acknowledging a one-time purchase. After the billing client answers, it logs the
 * response, asks the owner's manager to turn the owner's purchase into a WestworldOneTimeItem,
 * queues that item on UnconsumeHandler, and then notifies that one-time items are ready.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.braronor.base.userpayment.WestworldOneTimeItem;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.List;

public final class AcknowledgeResponseHandler implements AcknowledgePurchaseResponseListener {

    public final PurchaseAcknowledgeCallback owner;

    public AcknowledgeResponseHandler(PurchaseAcknowledgeCallback owner){
        this.owner = owner;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        List<String> ackPurchase = new ArrayList<>();
        List<Integer> codeDetails = new ArrayList<>();
        // The response code is only logged and never checked, so the item is queued and the
        // notification is sent even when acknowledgement failed.
        int responseCode = billingResult.getResponseCode();
        String debugMsg = billingResult.getDebugMessage();

        Log.d(PaymentManager.TAG, String.format(WestworldStrings.ackOneTimePurchase, responseCode, debugMsg));

        WestworldOneTimeItem item = owner.manager.buildOneTimeItem(owner.purchase);
        // Queued before the notification, so whoever is notified can already see this item.
        UnconsumeHandler.queueOneTimeItem(item);
        UnconsumeHandler.notifyOneTimeItemsReady();


    }

}
