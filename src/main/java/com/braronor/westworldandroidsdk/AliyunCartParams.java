/*
 * Builds the parameter map for an add-to-cart log entry, keyed by WestworldStrings constants.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;
import java.util.Locale;

public final class AliyunCartParams extends HashMap {
    public AliyunCartParams(double aliyun_price, String aliyun_currency, String aliyun_product_id) {
        super();
        // %f gives six decimals with a point in every locale, so 9.99 is stored as "9.990000".
        this.put(WestworldStrings.aliyun_price_key, String.format(Locale.US, "%f", aliyun_price));
        this.put(WestworldStrings.aliyun_currency_key, aliyun_currency);
        this.put(WestworldStrings.aliyun_product_id_key, aliyun_product_id);
    }
}
