/*
 * Builds the subscription parameter map: price as six-decimal text, currency, and an order id in
 * place of a product id.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;
import java.util.Locale;

public final class AliyunOrderParams extends HashMap {
    public AliyunOrderParams(double aliyun_price, String aliyun_currency, String aliyun_order_id) {
        super();
        this.put(WestworldStrings.aliyun_price_key, String.format(Locale.US, "%f", aliyun_price));
        this.put(WestworldStrings.aliyun_currency_key, aliyun_currency);
        this.put(WestworldStrings.aliyun_order_id_key, aliyun_order_id);
    }
}
