/*
 * A one-time (non-consumable) Google Play purchase: shop item id, product id and purchase time.
 */
package com.braronor.base.userpayment;

public class WestworldOneTimeItem {
    String itemId;
    String productId;
    long purchaseTime;

    public WestworldOneTimeItem(String itemId, String productId, long purchaseTime) {
        this.itemId = itemId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }
}
