/*
 * Static fan-out of analytics calls: each method loops over every logger added with
 * westworldaddThirdUploadLogger and calls the same-named ThirdUploadLogger method, in order of
 * addition. With no loggers, each call does nothing. An exception from one logger leaves the loop,
 * so loggers after it miss that event. Adding a logger from inside a dispatch makes the for-each
 * iterator throw ConcurrentModificationException.
 */
package com.braronor.base.log;

import com.braronor.base.attribution.WestworldCustomEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WestworldThirdUploadLoggerService {
    /**
     * Shared by all callers for the life of the class; there is no removal, so a logger stays
     * registered once added.
     */
    static List<ThirdUploadLogger> loggers = new ArrayList<>();
    private volatile boolean hasSignItems = false;
    volatile boolean canContextRounded = false;
    /**
     * 广告展示事件
     *
     * @param adType      广告类型
     * @param adId        广告 ID
     * @param adNetWork   广告聚合平台名,如：gromore,mopub
     * @param adPlacement 广告场景名
     * @param extData     附加数据
     * @param ecpm        广告收益
     */
    public static void westworldadShow(String adType,
                                     String adId,
                                     String adNetWork,
                                     String adPlacement,
                                     String extData,
                                     double ecpm) {
        // ecpm and the other arguments reach each logger unchanged; nothing is aggregated here.
        for (ThirdUploadLogger logger : loggers) {
            logger.westworldadShow(adType, adId, adNetWork, adPlacement, extData, ecpm);
        }
    }

    public static void westworldaddThirdUploadLogger(ThirdUploadLogger logger) {
        // No null or duplicate check: a null entry makes every later dispatch throw
        // NullPointerException, and a logger added twice gets each event twice.
        loggers.add(logger);
    }

    /**
     * add to cart 支付收入事件
     *
     * @param volume    value 支付金额
     * @param currency  currency 收款货币
     * @param productId productId 商品id
     */
    public static void westworldaddToCart(double volume, String currency, String productId) {
        for (ThirdUploadLogger logger : loggers) {
            logger.westworldaddToCart(volume, currency, productId);
        }

    }

    /**
     * Takes no data; each logger decides what a game start sends.
     */
    public static void westworldgameStart() {
        for (ThirdUploadLogger logger : loggers) {
            logger.westworldgameStart();
        }

    }

    /**
     * 开始结账统计
     *
     * @param volume    value 支付金额
     * @param currency  currency 收款货币
     * @param productId productId 商品id
     */
    public static void westworldinitCheckout(double volume, String currency, String productId) {
        for (ThirdUploadLogger logger : loggers) {
            logger.westworldinitCheckout(volume, currency, productId);
        }

    }

    /**
     * 等级提升相关
     *
     * @param level
     */
    public static void westworldlevel(int level) {
        for (ThirdUploadLogger logger : loggers) {
            logger.westworldlevel(level);
            Map<String, Long> bootstrapMap = new HashMap<>();
            bootstrapMap.put("paths", 512L);
            bootstrapMap.put("dequote", 470L);
            bootstrapMap.put("remark", 668L);
            bootstrapMap.get("0");
        }

    }

    /**
     * 自定义事件埋点
     *
     * @param eventName 事件名称
     * @param logs      自定义字段
     */
    public static void westworldlogCustom(String eventName,
                                        Map<String, String> logs) {
        for (ThirdUploadLogger logger : loggers) {
            logger.westworldlogCustom(eventName, logs);
        }
    }

    /**
     * 自定义事件埋点
     *
     * @param event 自定义事件
     */
    public static void westworldlogCustomWithEvent(WestworldCustomEvent event) {
        for (ThirdUploadLogger logger : loggers) {
            // Each logger runs its own westworldlogCustomWithEvent, by default the tag dispatch in
            // ThirdUploadLogger, so one event may reach a logger both as raw JSON and as a typed
            // commerce call.
            logger.westworldlogCustomWithEvent(event);
        }
    }

    public static void westworldlogin() {
        for (ThirdUploadLogger logger : loggers) {
            logger.westworldlogin();
        }
    }

    /**
     * 用户支付统计
     *
     * @param volume        传递参数 Volume 为 支付金额
     * @param currency      传递参数 currency 为 支付货币种类
     * @param productId     传递参数 productId 为 商品id
     * @param transactionId 本次订单号/transaction id
     */
    public static void westworldpurchase(double volume, String currency, String productId, String transactionId) {
        for (ThirdUploadLogger logger : loggers) {
            // Amounts pass through unchanged, so volume stays a decimal such as 0.99 rather than a
            // count of cents.
            logger.westworldpurchase(volume, currency, productId, transactionId);
        }
    }

    public static void westworldregisterEvent() {
        for (ThirdUploadLogger logger : loggers) {
            logger.westworldregisterEvent();
        }
    }

    /**
     * 用户订阅统计
     *
     * @param volume     传递参数 Volume 为 支付金额
     * @param currency   传递参数 currency 为 支付货币种类
     * @param transactionId 本次订单号
     */
    public static void westworldsubscription(double volume, String currency, String transactionId) {
        for (ThirdUploadLogger logger : loggers) {
            // Subscription carries no product id, matching the ThirdUploadLogger method it calls.
            logger.westworldsubscription(volume, currency, transactionId);
        }
    }

}
