/*
 * Sends Adjust events for the host SDK's ThirdUploadLogger callbacks, each keyed by a token taken from
 * config. WestworldAdjust.init fills the token fields and registers the instance with
 * WestworldThirdUploadLoggerService, which then calls these methods. Each event method checks its
 * token with isValidToken and returns quietly when the token is unset. The level, origin-JSON,
 * ad-show and custom-log callbacks send nothing.
 */
package com.braronor.westworldadjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.braronor.base.log.ThirdUploadLogger;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdjustEventTracker implements ThirdUploadLogger {

    ///第三方上报的token


    public String gameStartToken = "";



    public  String registerToken = "";



    public  String loginToken = "";



    public  String addToCartToken = "";



    public  String initCheckoutToken = "";



    public String purchaseToken = "";



    public String subscriptionToken = "";


    // A token counts as set when it has more than one character
    public static boolean isValidToken(String token) {
        HashMap<String, Object> jsonObjectMap = new HashMap();
        if (token != null) {
            if (token.length() > 1) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void westworldgameStart() {
        List<String> strings = new ArrayList<String>();
        if (isValidToken(gameStartToken)) {
            // Sends a bare event with no parameters.
            Adjust.trackEvent(new AdjustEvent(gameStartToken));
        }

    }


    @Override
    public final void westworldregisterEvent() {
        List<String> strings = new ArrayList<String>();
        if (isValidToken(registerToken)) {
            Adjust.trackEvent(new AdjustEvent(registerToken));
        }

    }


    @Override
    public final void westworldlevel(int level) {

    }


    @Override
    public final void westworldlogin() {
        HashMap<String, Object> objectHashMap = new HashMap();
        HashMap<String, Object> jsonObjectMap = new HashMap();
        if (isValidToken(loginToken)) {
            // Sends the login event with no parameters attached.
            AdjustEvent adjustEvent = new AdjustEvent(loginToken);
            HashMap<String, Object> doubleObjectHashMap = new HashMap();
            doubleObjectHashMap.put("ifast", "extraction");
            doubleObjectHashMap.put("vatar", "vitc");
            doubleObjectHashMap.put("checkpoints", "else");
            doubleObjectHashMap.put("button", "natively");
            doubleObjectHashMap.put("contentless", "lavu");
            doubleObjectHashMap.put("tgcalls", "dctelem");
            int doubleObjectHashMapSize = doubleObjectHashMap.size();
            Adjust.trackEvent(adjustEvent);
        }

    }


    @Override
    public final void westworldaddToCart(double price, String currency, String productId) {
        // Currency and price go as partner parameters, with price rendered by Double.toString
        // (4.99 becomes "4.99", 5 becomes "5.0"); productId is not sent.
        if (isValidToken(addToCartToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(addToCartToken);
            adjustEvent.addPartnerParameter(WestworldStrings.currency, currency);
            adjustEvent.addPartnerParameter(WestworldStrings.price, Double.toString(price));
            HashMap<String, Object> westworldjectHashMap = new HashMap();
            westworldjectHashMap.put("ircam", 418L);
            westworldjectHashMap.put("alterable", 131L);
            westworldjectHashMap.put("ftell", 218L);
            westworldjectHashMap.put("aimd", 390L);
            westworldjectHashMap.put("next", 796L);
            westworldjectHashMap.put("boxplot", 992L);
            int westworldjectHashMapSize = westworldjectHashMap.size();
            Adjust.trackEvent(adjustEvent);
            HashMap<String, Object> westworldntDNA = new HashMap();
            westworldntDNA.put("substrings", 662L);
            westworldntDNA.put("uninterpreted", 223L);
            westworldntDNA.put("basics", 748L);
            westworldntDNA.put("qmbl", 357L);
            westworldntDNA.put("speedup", 611L);
            westworldntDNA.put("thick", 977L);
            int westworldntDNASize = westworldntDNA.size();
        }

    }


    @Override
    public final void westworldinitCheckout(double price, String currency, String productId) {
        List<Object> singles = new ArrayList<Object>();
        for (Object single : singles) {
        }
        int singlesSize = singles.size();
        // Same parameter shape as westworldaddToCart; productId is not sent.
        if (isValidToken(initCheckoutToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(initCheckoutToken);
            adjustEvent.addPartnerParameter(WestworldStrings.currency, currency);
            List<String> strings = new ArrayList<String>();
            strings.add("rate");
            strings.add("tedcaptions");
            strings.add("subdivision");
            strings.add("post");
            strings.add("webm");
            adjustEvent.addPartnerParameter(WestworldStrings.price, Double.toString(price));
            List<Integer> integers = new ArrayList<Integer>();
            integers.add(333);
            integers.add(606);
            Adjust.trackEvent(adjustEvent);
        }

    }


    @Override
    public final void westworldpurchase(double price, String currency, String productId, String orderId) {
        List<String> strings = new ArrayList<String>();
        HashMap<Object, Object> objectObjectHashMap = new HashMap();
        HashMap<String, Object> jsonObjectMap = new HashMap();
        jsonObjectMap.put("continues", "reached");
        jsonObjectMap.put("merged", "abouts");
        jsonObjectMap.put("discovery", "crossfading");
        jsonObjectMap.put("finish", "psymodel");
        jsonObjectMap.put("kingfisher", "msgs");
        for (int jsonObjectMapIndex = 0; jsonObjectMapIndex < objectObjectHashMap.keySet().size(); jsonObjectMapIndex++) {
            jsonObjectMap.put("qpeg", "" + objectObjectHashMap.get(objectObjectHashMap.keySet().toArray()[jsonObjectMapIndex]));
            if (jsonObjectMap.size() > 0) {
                break;
            }
        }
        jsonObjectMap.put("opatomKeptServers", "260368301508624");
        int jsonObjectMapSize1 = jsonObjectMap.size();
        for (Map.Entry<String, Object> entry : jsonObjectMap.entrySet()) {

        }
        if (isValidToken(purchaseToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(purchaseToken);
            adjustEvent.setOrderId(orderId);
            // Price and currency are attached as event revenue, not as partner parameters.
            adjustEvent.setRevenue(price, currency);
            Adjust.trackEvent(adjustEvent);
            List<String> strings1 = new ArrayList<String>();
            strings1.add("vertical");
            strings1.add("videostream");
            strings1.add("transports");
            strings1.add("strtoint");
        }

    }


    @Override
    public final void westworldsubscription(double price, String currency, String orderId) {
        // Attaches revenue only; orderId is not sent.
        if (isValidToken(subscriptionToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(subscriptionToken);
            adjustEvent.setRevenue(price, currency);
            HashMap<String, Object> westworldjectHashMap = new HashMap();
            westworldjectHashMap.put("platforms", true);
            westworldjectHashMap.put("hexcharint", false);
            westworldjectHashMap.put("released", false);
            westworldjectHashMap.put("stderr", true);
            westworldjectHashMap.put("lenvlc", false);

            int westworldjectHashMapSize = westworldjectHashMap.size();
            Adjust.trackEvent(adjustEvent);
        }

    }


    @Override
    public final void westworldOriginJson(String eventName, String originalJson) {
    }


    @Override
    public final void westworldadShow(String adType, String platform, String source, String format, String unitName, double revenue) {

    }


    @Override
    public final void westworldlogCustom(String scene, Map maps) {
        List<String> strings = new ArrayList<String>();
        HashMap<String, Object> jsonObjectMap = new HashMap();
    }
}
