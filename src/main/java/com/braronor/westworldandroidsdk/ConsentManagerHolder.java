/*
 * Holds the single ConsentManager that ConsentManager.instance points to.
 */
package com.braronor.westworldandroidsdk;

public abstract class ConsentManagerHolder {
    public static final ConsentManager consentManager = new ConsentManager();
}
