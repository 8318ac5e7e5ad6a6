/*
 * Receives the item lists the payment module pushes on its own: unconsumed orders, one-time items
 * and subscriptions.
 */
package com.braronor.base.userpayment;

public interface WestworldIPurchaseItemsListener {
    void getPurchaseItems(WestworldPurchaseItems purchaseItems);

    void getOneTimeItems(WestworldOneTimeItemList oneTimeItemList);

    void getSubscriptionItems(WestworldSubscriptionData subscriptionData);
}
