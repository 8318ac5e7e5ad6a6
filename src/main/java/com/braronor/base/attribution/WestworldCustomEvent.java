/*
 * A custom analytics event from the game: its raw JSON, name, tag, field maps and commerce ids.
 */
package com.braronor.base.attribution;

import java.util.Map;

/**
 * Carries one custom event as public mutable fields, and any field the builder never set stays
 * null. The four maps are stored by reference, so later changes to a map that was passed in show
 * up in the event.
 */
public class WestworldCustomEvent {
    public String originalJson;
    public String eventName;
    public String eventTag;
    public Map<String, Object> logs;
    public Map<String, Object> partnerParameter;
    public Map<String, Object> callbackParameter;
    public Map<String, Object> revenue;
    public String callbackId;
    public String orderId;
    public String productId;
    public String purchaseToken;

    /**
     * Every with-method sets one field on the single event this builder created and returns the
     * builder, so calls chain in any order. Calling the same method twice keeps the last value.
     */
    public static class WestworldCustomEventBuilder {
        private final WestworldCustomEvent event = new WestworldCustomEvent();

        public WestworldCustomEventBuilder withOriginalJson(String originalJson) {
            event.originalJson = originalJson;
            return this;
        }

        public WestworldCustomEventBuilder withEventName(String eventName) {
            event.eventName = eventName;
            return this;
        }

        public WestworldCustomEventBuilder withEventTag(String eventTag) {
            event.eventTag = eventTag;
            return this;
        }

        public WestworldCustomEventBuilder withLogs(Map<String, Object> logs) {
            event.logs = logs;
            return this;
        }

        public WestworldCustomEventBuilder withPartnerParameter(Map<String, Object> partnerParameter) {
            event.partnerParameter = partnerParameter;
            return this;
        }

        public WestworldCustomEventBuilder withCallbackParameter(Map<String, Object> callbackParameter) {
            event.callbackParameter = callbackParameter;
            return this;
        }

        public WestworldCustomEventBuilder withRevenue(Map<String, Object> revenue) {
            event.revenue = revenue;
            return this;
        }

        public WestworldCustomEventBuilder withCallbackId(String callbackId) {
            event.callbackId = callbackId;
            return this;
        }

        public WestworldCustomEventBuilder withOrderId(String orderId) {
            event.orderId = orderId;
            return this;
        }

        public WestworldCustomEventBuilder withProductId(String productId) {
            event.productId = productId;
            return this;
        }

        public WestworldCustomEventBuilder withPurchaseToken(String purchaseToken) {
            event.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Returns the same event object every time, not a copy. Building twice and then calling a
         * with-method changes both results, so use a new builder for each event.
         */
        public WestworldCustomEvent build() {
            return event;
        }
    }
}
