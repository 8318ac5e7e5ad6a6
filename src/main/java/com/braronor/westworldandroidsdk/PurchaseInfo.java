/*
 * Packs one purchase into a raw string map. The date is formatted with the formatter the caller
 * supplies, and the numeric price is also stored as text next to the store's display string.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class PurchaseInfo extends HashMap {
    public PurchaseInfo(String store, String transaction_id, String product_id, SimpleDateFormat dateFormat, Date purchase_date, String currency, String price_string, double price) {
        put(WestworldStrings.store, store);
        put(WestworldStrings.transaction_id, transaction_id);
        put(WestworldStrings.product_id, product_id);
        // The caller chooses the date format; this class only applies it to purchase_date.
        put(WestworldStrings.purchase_date, dateFormat.format(purchase_date));
        put(WestworldStrings.currency, currency);
        put(WestworldStrings.price_string, price_string);
        // Double.toString keeps a decimal point, so 0.99 becomes "0.99" and 2 becomes "2.0".
        put(WestworldStrings.price, Double.toString(price));
    }
}
