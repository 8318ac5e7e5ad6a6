/*
 * Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration: the user is outside the GDPR
 * region.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return ConsentFlowUserGeography.OTHER;
    }

    public enum ConsentFlowUserGeography { GDPR, OTHER }
}
