/*
 * Builds the purchase parameter map: price as six-decimal text, currency, product id and
 * transaction id, each under a WestworldStrings key.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;
import java.util.Locale;

public final class AliyunTransactionParams extends HashMap {
    public AliyunTransactionParams(double aliyun_price, String aliyun_currency, String aliyun_product_id, String aliyun_transaction_id) {
        super();
        this.put(WestworldStrings.aliyun_price_key, String.format(Locale.US, "%f", aliyun_price));
        this.put(WestworldStrings.aliyun_currency_key, aliyun_currency);
        this.put(WestworldStrings.aliyun_product_id_key, aliyun_product_id);
        // The transaction id is the one entry the cart and checkout maps lack; a null id is stored
        // as a null value.
        this.put(WestworldStrings.aliyun_transacation_id_key, aliyun_transaction_id);
    }
}
