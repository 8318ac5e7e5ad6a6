/*
 * One shop item (Gson): its type is CONSUME, UNCONSUME or SUBSCRIPTION, and methodItemMap maps a
 * payment method to the product id of the item there.
 */
package com.braronor.base.userpayment;

import com.braronor.base.util.WestworldStrings;

import java.util.Map;

/**
 * Stores the constructor's references as given, so the map passed in is the same one
 * westworldgetMethodItemMap returns, and changes made through either are seen by both.
 */
public class WestworldShopItem {
    String itemId;
    String itemType;
    String price;
    String currency;
    String formattedPrice;
    /**
     * Kept next to the string price; the class never converts between the two, so price and
     * doublePrice agree only if the caller set them that way.
     */
    double doublePrice;
    String usdPrice;
    Map<String, String> methodItemMap;

    public WestworldShopItem(String itemId, String itemType, String price, String currency, String formattedPrice, double doublePrice, String usdPrice, Map<String, String> methodItemMap) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.price = price;
        this.currency = currency;
        this.formattedPrice = formattedPrice;
        this.doublePrice = doublePrice;
        this.usdPrice = usdPrice;
        this.methodItemMap = methodItemMap;
    }

    public String westworldgetItemId() {
        return itemId;
    }

    public String westworldgetItemType() {
        return itemType;
    }

    public String westworldgetPrice() {
        return price;
    }

    public String westworldgetCurrency() {
        return currency;
    }

    public String westworldgetFormattedPrice() {
        return formattedPrice;
    }

    public double westworldgetDoublePrice() {
        return doublePrice;
    }

    public String westworldgetUsdPrice() {
        return usdPrice;
    }

    public Map<String, String> westworldgetMethodItemMap() {
        return methodItemMap;
    }

    /**
     * The constant is the receiver of equals, so a null itemType gives false instead of throwing;
     * a type that matches none of the three constants makes all three checks false.
     */
    public boolean westworldisConsume() {
        return WestworldStrings.CONSUME.equals(itemType);
    }

    public boolean westworldisUnconsume() {
        return WestworldStrings.UNCONSUME.equals(itemType);
    }

    public boolean westworldisSubscription() {
        return WestworldStrings.SUBSCRIPTION.equals(itemType);
    }
}
