/*
 * The subscriptions of the player, sent to Unity through Gson.
 */
package com.braronor.base.userpayment;

import java.util.List;

public class WestworldSubscriptionData {
    List<WestworldSubscriptionItem> subscriptionItems;

    public WestworldSubscriptionData(List<WestworldSubscriptionItem> subscriptionItems) {
        this.subscriptionItems = subscriptionItems;
    }
}
