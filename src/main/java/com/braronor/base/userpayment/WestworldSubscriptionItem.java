/*
 * One subscription as the game server reports it (Gson), passed to Unity as it is.
 */
package com.braronor.base.userpayment;

public class WestworldSubscriptionItem {
    String originalTransactionId;
    String productId;
    long expiresTime;
}
