/*
 * The unconsumed orders (Gson). westworldtoHashValue is computed from the order ids, so a poll that
 * returns the same orders gives the same value.
 */
package com.braronor.base.userpayment;

import java.util.ArrayList;
import java.util.List;

public class WestworldPurchaseItems {
    List<WestworldUnconsumeItem> unconsumeItems;

    public WestworldPurchaseItems(List<WestworldUnconsumeItem> unconsumeItems) {
        this.unconsumeItems = unconsumeItems;
    }

    public static WestworldPurchaseItems westworldnewOne() {
        return new WestworldPurchaseItems(new ArrayList<>());
    }

    public List<WestworldUnconsumeItem> westworldgetUnconsumeItems() {
        return unconsumeItems;
    }

    public long westworldtoHashValue() {
        long hash = 17;
        for (WestworldUnconsumeItem item : unconsumeItems) {
            hash = hash * 31 + item.gameOrderId;
        }
        return hash;
    }
}
