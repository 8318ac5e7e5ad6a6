/*
 * Contract for a third-party analytics sink: it takes plain lifecycle, level and ad-show events
 * plus raw JSON, custom and commerce events. The default westworldlogCustomWithEvent always
 * forwards the event's original JSON first. It then reads the event tag and, for the add-to-cart,
 * checkout, purchase and subscription tags, pulls price, currency and ids out of the event's logs
 * map and calls the matching typed method. Implementations supply the typed methods, and
 * WestworldThirdUploadLoggerService fans each call out to every registered logger.
 */
package com.braronor.base.log;

import android.text.TextUtils;

import com.braronor.base.attribution.WestworldCustomEvent;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import java.util.Map;

public interface ThirdUploadLogger {
    void westworldregisterEvent();

    void westworldgameStart();

    /**
     * 登录
     */
    void westworldlogin();

    /**
     * 等级提升
     */
    void westworldlevel(int level);

    /**
     * 记录广告开始展示
     *
     * @param adType      广告类型
     * @param adId        广告 ID
     * @param adNetWork   广告聚合平台名,如：gromore,mopub
     * @param adPlacement 广告场景名
     * @param extData     附加数据
     * @param ecpm        广告收益
     */
    void westworldadShow(String adType, String adId,
                         String adNetWork, String adPlacement,
                         String extData, double ecpm);


    /**
     * @param eventName     事件名称
     * @param originalJson 原厂对象
     */
    void westworldOriginJson(String eventName, String originalJson);

    /**
     * 自定义事件埋点
     *
     * @param eventName 事件名称
     * @param logs      自定义字段
     */
    void westworldlogCustom(String eventName, Map<String, String> logs);

    /**
     * @param event 自定义事件
     */
    default void westworldlogCustomWithEvent(WestworldCustomEvent event) {
        // A null or empty eventTag forwards the original JSON under the ct_null name and skips the
        // typed dispatch.
        if (event == null || TextUtils.isEmpty(event.eventTag)) {
            westworldOriginJson(WestworldStringsNext.ct_null, event == null ? null : event.originalJson);
            return;
        }
        // Every tagged event reaches westworldOriginJson under its own name first, so a commerce
        // event arrives both as raw JSON and as a typed call.
        westworldOriginJson(event.eventName, event.originalJson);
        // Tags are compared with equals against the LogEvents commerce keys; a tag that matches
        // none of the four gets only the raw JSON call.
        if (LogEvents.westworldADD_TO_CART.equals(event.eventTag)) {
            // A null logs map skips the typed call; missing keys fall back to 0 for the amount and
            // to empty strings for the rest.
            if (event.logs != null) {
                double volume = 0;
                if (event.logs.containsKey(WestworldStrings.price)) {
                    // The value goes through String.valueOf and is then parsed, so 0.99 stored as
                    // a number or as the text "0.99" both give 0.99. Non-numeric text, including a
                    // null value turned into "null", throws NumberFormatException out of this
                    // method.
                    volume = Double.parseDouble(String.valueOf(event.logs.get(WestworldStrings.price)));
                }
                String currency = "";
                if (event.logs.containsKey(WestworldStrings.currency)) {
                    // String.valueOf turns a null value into the text "null", not an empty string.
                    currency = String.valueOf(event.logs.get(WestworldStrings.currency));
                }
                String productId = "";
                if (event.logs.containsKey(WestworldStrings.aliyun_product_id_key)) {
                    productId = String.valueOf(event.logs.get(WestworldStrings.aliyun_product_id_key));
                }

                westworldaddToCart(volume, currency, productId);
            }
        } else if (LogEvents.westworldINIT_CHECKOUT.equals(event.eventTag)) {
            // Same extraction as add-to-cart; only the target method differs.
            if (event.logs != null) {
                double volume = 0;
                if (event.logs.containsKey(WestworldStrings.price)) {
                    volume = Double.parseDouble(String.valueOf(event.logs.get(WestworldStrings.price)));
                }
                String currency = "";
                if (event.logs.containsKey(WestworldStrings.currency)) {
                    currency = String.valueOf(event.logs.get(WestworldStrings.currency));
                }
                String productId = "";
                if (event.logs.containsKey(WestworldStrings.aliyun_product_id_key)) {
                    productId = String.valueOf(event.logs.get(WestworldStrings.aliyun_product_id_key));
                }
                westworldinitCheckout(volume, currency, productId);
            }
        } else if (LogEvents.westworldPURCHASE.equals(event.eventTag)) {
            if (event.logs != null) {
                double volume = 0;
                if (event.logs.containsKey(WestworldStrings.price)) {
                    volume = Double.parseDouble(String.valueOf(event.logs.get(WestworldStrings.price)));
                }
                String currency = "";
                if (event.logs.containsKey(WestworldStrings.currency)) {
                    currency = String.valueOf(event.logs.get(WestworldStrings.currency));
                }
                String productId = "";
                if (event.logs.containsKey(WestworldStrings.aliyun_product_id_key)) {
                    productId = String.valueOf(event.logs.get(WestworldStrings.aliyun_product_id_key));
                }
                String orderId = "";
                if (event.logs.containsKey(WestworldStrings.aliyun_transacation_id_key)) {
                    // Purchase takes its order id from the transaction id key, while subscription
                    // below reads order_id.
                    orderId = String.valueOf(event.logs.get(WestworldStrings.aliyun_transacation_id_key));
                }
                westworldpurchase(volume, currency, productId, orderId);
            }
        } else if (LogEvents.westworldSUBSCRIPTION.equals(event.eventTag)) {
            if (event.logs != null) {
                double volume = 0;
                if (event.logs.containsKey(WestworldStrings.price)) {
                    volume = Double.parseDouble(String.valueOf(event.logs.get(WestworldStrings.price)));
                }
                String currency = "";
                if (event.logs.containsKey(WestworldStrings.currency)) {
                    currency = String.valueOf(event.logs.get(WestworldStrings.currency));
                }
                // Subscription sends no product id and reads order_id, not the transaction id key
                // used for purchase.
                String orderId = "";
                if (event.logs.containsKey(WestworldStrings.order_id)) {
                    orderId = String.valueOf(event.logs.get(WestworldStrings.order_id));
                }
                westworldsubscription(volume, currency, orderId);
            }
        }
    }

    /**
     * add to cart 支付收入事件
     *
     * @param volume    value 支付金额
     * @param currency  currency 收款货币
     * @param productId productId 商品id
     */
    void westworldaddToCart(double volume, String currency, String productId);

    /**
     * 开始结账统计
     *
     * @param volume    value 支付金额
     * @param currency  currency 收款货币
     * @param productId productId 商品id
     */
    void westworldinitCheckout(double volume, String currency, String productId);

    /**
     * 用户支付统计
     *
     * @param volume        value: 注意这里是浮点格式，如果美元 0.99 value 为 0.99。 支付金额
     * @param currency      currency 收款货币
     * @param productId     productId: 商品id
     * @param transactionId 本次订单号/transaction id
     */
    void westworldpurchase(double volume, String currency, String productId, String transactionId);

    /**
     * 用户订阅统计
     *
     * @param volume     value: 注意这里是浮点格式，如果美元 0.99 value 为 0.99。 支付金额
     * @param currency   currency 收款货币
     * @param transactionId 本次订单号
     */
    void westworldsubscription(double volume, String currency, String transactionId);

}
