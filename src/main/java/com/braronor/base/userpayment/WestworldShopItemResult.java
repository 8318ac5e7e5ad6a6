/*
 * The shop catalogue (Gson), also cached as JSON and sent to Unity.
 */
package com.braronor.base.userpayment;

import java.util.List;

public class WestworldShopItemResult {
    List<WestworldShopItem> items;

    public WestworldShopItemResult(List<WestworldShopItem> items) {
        this.items = items;
    }

    public List<WestworldShopItem> westworldgetItems() {
        return items;
    }
}
