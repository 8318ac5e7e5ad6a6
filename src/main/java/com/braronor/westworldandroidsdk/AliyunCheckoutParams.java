/*
 * Builds the checkout parameter map with the same three keys as the cart map: price as text,
 * currency and product id.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;
import java.util.Locale;

public final class AliyunCheckoutParams extends HashMap {
    public AliyunCheckoutParams(double aliyun_price, String aliyun_currency, String aliyun_product_id) {
        super();
        // As for the cart map, 9.99 becomes "9.990000" with a point in every locale.
        this.put(WestworldStrings.aliyun_price_key, String.format(Locale.US, "%f", aliyun_price));
        this.put(WestworldStrings.aliyun_currency_key, aliyun_currency);
        this.put(WestworldStrings.aliyun_product_id_key, aliyun_product_id);
    }
}
