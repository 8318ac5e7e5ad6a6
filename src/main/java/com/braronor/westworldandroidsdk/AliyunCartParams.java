/*
 * Builds the parameter map for an add-to-cart log entry, keyed by WestworldStrings constants.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;

public final class AliyunCartParams extends HashMap {
    public AliyunCartParams(double aliyun_price, String aliyun_currency, String aliyun_product_id) {
        super();
        // %f gives six decimals in the default locale, so 9.99 is stored as "9.990000"; some
        // locales write a comma instead of a point.
        this.put(WestworldStrings.aliyun_price_key, String.format("%f", aliyun_price));
        this.put(WestworldStrings.aliyun_currency_key, aliyun_currency);
        this.put(WestworldStrings.aliyun_product_id_key, aliyun_product_id);
    }
}
