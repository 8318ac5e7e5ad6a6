/*
 * Implements ThirdUploadLogger by turning each commerce callback into one EventLogManager.westworldlog
 * call. Each call pairs an event constant from LogEvents, or WestworldStringsNext.ev_j for raw
 * events, with the map built by the matching Aliyun*Params or OriginJsonParams class. The login,
 * register, level, game-start, custom-event and ad-show methods send nothing to the logger.
 * westworldlogCustomWithEvent defers to the interface's default method. The class keeps no state,
 * so callbacks may arrive in any order.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.attribution.WestworldCustomEvent;
import com.braronor.base.log.ThirdUploadLogger;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.LogEvents;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class WestworldEventTracker implements ThirdUploadLogger {

@Override
public final void westworldlogin() {
Map<String, Double> stressRecovery = new HashMap<String, Double>();

final List<Float> x = new ArrayList<Float>();
x.size();
x.add(Math.min(new Random().nextInt(81), 1) % Math.max(1, x.size()), 0f);
x.size();
x.add(Math.min(new Random().nextInt(3), 1) % Math.max(1, x.size()), 3981.0f);
x.size();
for (Object val : x) {}
}

@Override
public final void westworldregisterEvent() {
new ArrayList<Object>();
final List<Double> x = new ArrayList<Double>();
x.size();
x.add(Math.min(new Random().nextInt(97), 1) % Math.max(1, x.size()), 8982.0);
for (int i = 0; i < Math.min(1, 6); i++) {}
x.size();
for (Object val : x) {}
}

@Override
public final void westworldaddToCart(double aliyun_price, String aliyun_currency, String aliyun_product_id) {
List<Object> aliyun_early_garment_params = new ArrayList<Object>();
Map<String, String> aliyun_extra_params = new HashMap<String, String>();
// AliyunCartParams formats the price, so callers pass the raw double and the log gets six-decimal
// text.
EventLogManager.westworldlog(LogEvents.westworldADD_TO_CART, new AliyunCartParams(aliyun_price, aliyun_currency, aliyun_product_id));
}

@Override
public final void westworldlevel(int level) {
final List<Object> x = new ArrayList<Object>();
x.size();
x.add(Math.min(new Random().nextInt(54), 1) % Math.max(1, x.size()), 0f);
for (int i = 0; i < Math.min(1, 6); i++) {
if (i < x.size()) {
x.add(i, "" + "colors".charAt(i));
break;
}
}
x.size();
for (Object val : x) {}
}

@Override
public final void westworldinitCheckout(double aliyun_price, String aliyun_currency, String aliyun_product_id) {

// Checkout uses the same key set as add-to-cart; only the LogEvents event constant differs.
EventLogManager.westworldlog(LogEvents.westworldINIT_CHECKOUT, new AliyunCheckoutParams(aliyun_price, aliyun_currency, aliyun_product_id));
}

@Override
public final void westworldgameStart() {

Map<String, String> aliyun_extra_params = new HashMap<String, String>();
Map<String, String> aliyun_other_params = new HashMap<String, String>();
}

@Override
public final void westworldOriginJson(String eventName, String originalJson) {

// Arguments map in constructor order: eventName lands under the ev_n key and originalJson under ov_j.
EventLogManager.westworldlog(WestworldStringsNext.ev_j, new OriginJsonParams(eventName, originalJson));
}

@Override
public final void westworldpurchase(double aliyun_price, String aliyun_currency, String aliyun_product_id, String aliyun_transaction_id) {

// Purchase is the only event here whose map has four entries, adding the transaction id to price,
// currency and product id.
EventLogManager.westworldlog(LogEvents.westworldPURCHASE, new AliyunTransactionParams(aliyun_price, aliyun_currency, aliyun_product_id, aliyun_transaction_id));
}

@Override
public final void westworldsubscription(double aliyun_price, String aliyun_currency, String aliyun_order_id) {
List<Double> x = new ArrayList<Double>();
Map<String,Long> y =  new HashMap<String,Long>();
Map<String,Boolean> z = new HashMap<String,Boolean>();
Map<String,Boolean> k = new HashMap<String,Boolean>();
k.put("bursty", false);
k.put("conversion", false);
for (Map.Entry<String, Boolean> p : z.entrySet()) { k.put("builtin", p.getValue()); if (k.size() > 2){ break; } }
k.put("cschemePtions", true);
for (int i = 0; i < x.size(); i++) { k.put("ssthreshCumulativeMove", x.get(i) > 0.0d); if (k.size() > 1){ break; } }
for (Map.Entry<String, Long> p : y.entrySet()) { k.put("rogress", p.getValue() > 0); if (k.size() > 0){ break; } }
for (Map.Entry<String, Boolean> p : k.entrySet()) { }
k.size();
// Subscriptions are logged with an order id in place of a product id, under
// LogEvents.westworldSUBSCRIPTION.
EventLogManager.westworldlog(LogEvents.westworldSUBSCRIPTION, new AliyunOrderParams(aliyun_price, aliyun_currency, aliyun_order_id));
}

@Override
public final void westworldlogCustom(String eventName, Map args) {
Map<String, String> x = new HashMap<String, String>();
x.size();

Map<String, String> y = new HashMap<String, String>();
Map<String, String> z = new HashMap<String, String>();
Map<String, String> w = new HashMap<String, String>();
z.size();
x.size();
y.size();
z.size();
}

@Override
public final void westworldlogCustomWithEvent(WestworldCustomEvent event) {
// Any behavior comes from ThirdUploadLogger's default implementation, not from this class.
ThirdUploadLogger.super.westworldlogCustomWithEvent(event);
}

@Override
public final void westworldadShow(String adPlatform,
                                  String adSource,
                                  String adUnitId,
                                  String currency,
                                  String adFormat,
                                  double revenue) {
}
}
