/*
 * Stand-in for Google UMP's com.google.android.ump.ConsentInformation: requestConsentInfoUpdate
 * follows the debug geography of the request (EEA: consent and privacy options required, form
 * available; otherwise not required) and reports success on the main looper. A shown form
 * records consent as obtained; reset forgets everything.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    static final ConsentInformation instance = new ConsentInformation();
    boolean updated;
    boolean eea;
    boolean obtained;

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED, REQUIRED, UNKNOWN
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        ConsentDebugSettings settings = parameters.debugSettings;
        eea = settings != null && settings.debugGeography == 1;
        updated = true;
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return updated && (!eea || obtained);
    }

    public boolean isConsentFormAvailable() {
        return updated && eea;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (!updated) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        return eea ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public void reset() {
        updated = false;
        eea = false;
        obtained = false;
    }
}
