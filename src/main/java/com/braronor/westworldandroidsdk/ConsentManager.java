/*
 * Runs the Google User Messaging Platform consent flow for the SDK through one shared instance,
 * whose fields are set by callers before use. showConsentForm stores the activity and log helper,
 * then gatherConsent runs on the UI thread, builds request parameters and asks for a consent info
 * update. On success, loadFormIfAvailable shows the form if one is required. The non-EEA,
 * update-failure and no-form paths all call initSdk, and a shown form calls it only when ads can
 * be requested; initSdk starts the SDK at most once. hasConsentFor reads IAB TCF strings from
 * default shared preferences, buildConsentJson reports those results, and showPrivacyOptions
 * routes the privacy form result to a UmpListenerHolder.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentManager {

    /**
     * Every static method works on this one object, which is shared through ConsentManagerHolder.
     */
    public static final ConsentManager instance = ConsentManagerHolder.consentManager;

    /**
     * Guards initSdk so that WestworldAndroidSDK.initSDK runs at most once, even when several
     * consent paths finish.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Hashed test device ids for ConsentDebugSettings; any entry here makes gatherConsent build
     * debug settings.
     */
    public final ArrayList testDeviceIds = new ArrayList();
    /**
     * Assigned from UserMessagingPlatform in gatherConsent; loadFormIfAvailable and
     * handleShowFormResult assume it is already set.
     */
    public ConsentInformation consentInformation;
    /**
     * Context for default shared preferences in isGdprApplies, hasConsentFor and buildConsentJson;
     * set by showConsentForm and showPrivacyOptions.
     */
    public Activity activity;
    /**
     * When false, gatherConsent skips the consent request and starts the SDK directly.
     */
    public boolean isEea;
    /**
     * Log helper; while it is null, initSdk does not start the SDK and status logging is skipped.
     */
    public WestworldLogHelper callback;
    /**
     * Receives privacy-options results; reportFormResult casts it to UmpListenerHolder.
     */
    public ConsentTarget consentListener;
    /**
     * Uses the 1/2/3 codes that parseDebugGeography returns: 1 adds no geography override, while 2
     * and 3 become UMP debug geography 1 and 2.
     */
    public int debugGeography = 1;

    public static final String tag = WestworldStrings.ump_tag;
    public static final String is_first_run = WestworldStrings.is_first_run;

    public static void initSdk() {
        // getAndSet makes the check and the marking one atomic step. The flag is set even when
        // callback is null, so any later call does nothing, even after a callback is set.
        if (!instance.initialized.getAndSet(true)) {
            if (instance.callback != null) {
                WestworldAndroidSDK.initSDK();
            }
        }
    }

    /**
     * Reports the privacy form outcome: a non-null error goes to onFailed with its code and
     * message, and null means onSuccess. Nothing is reported when no consent listener or inner
     * listener is set.
     */
    public static void reportFormResult(FormError formError) {
        String message;
        int errorCode;
        ArrayList arrayList;
        if (formError != null) {
            errorCode = formError.getErrorCode();
            message = formError.getMessage();
            ConsentTarget consentTarget = instance.consentListener;
            if (consentTarget != null) {
                // Throws ClassCastException if the listener is a ConsentTarget other than
                // UmpListenerHolder.
                WestworldAndroidSDK.GoogleUMPListener googleUMPListener = ((UmpListenerHolder) consentTarget).listener;
                if (googleUMPListener != null) {
                    googleUMPListener.onFailed(errorCode, message);
                }
                arrayList = new ArrayList();
                arrayList.add(636);
                arrayList.add(641);
                arrayList.add(541);
                arrayList.add(239);
                arrayList.add(0);
                arrayList.add(98);
                arrayList.size();
            }
            return;
        }
        ConsentTarget consentTarget2 = instance.consentListener;
        if (consentTarget2 != null) {
            WestworldAndroidSDK.GoogleUMPListener googleUMPListener2 = ((UmpListenerHolder) consentTarget2).listener;
            if (googleUMPListener2 != null) {
                googleUMPListener2.onSuccess();
            }
            arrayList = new ArrayList();
            arrayList.add((long) 94);
            arrayList.add((long) 133);
            arrayList.add((long) 89);
            arrayList.add((long) 706);
            arrayList.add((long) 484);
            arrayList.add((long) 958);
        }
    }

    /**
     * A stored int of 1 gives true, and any other value, or a missing key read as 0, gives false.
     * Any exception while reading gives null, which callers turn into false with
     * Boolean.TRUE.equals.
     */
    public final Boolean isGdprApplies() {
        try {
            return Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(activity).getInt(WestworldStrings.iab_tcf_gdpr_applies, 0) == 1);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Result handler for loadAndShowConsentFormIfRequired. An error is logged with status 0 and
     * passed to logError without starting the SDK. Without an error, status 1 or 2 is logged
     * according to consent, and the SDK starts when ads can be requested.
     */
    public static void handleShowFormResult(FormError formError) {
        if (formError != null) {
            int errorCode = formError.getErrorCode();
            String message = formError.getMessage();
            // The format receives the error code first, then the message.
            String format = String.format(WestworldStrings.consent_show_failed, errorCode, message);
            Log.e(tag, format);
            if (instance.callback != null) {
                WestworldLogHelper.logUmpStatus(0, format);
                WestworldLogHelper.logError(errorCode, message);
            }
        } else {
            // Dereferenced without a null check; gatherConsent assigns it before any form can
            // load.
            if (instance.consentInformation.canRequestAds()) {
                if (instance.callback != null) {
                    // Status 1 when either the wider or the smaller purpose list passes
                    // hasConsentFor, otherwise status 2. For example, purposes 1, 2, 7, 9 and 10
                    // granted with purpose 3 missing still give status 1 through the second list.
                    if (instance.hasConsentFor(Arrays.asList(new Integer[]{1, 2, 3, 4, 7, 9, 10})) || instance.hasConsentFor(Arrays.asList(new Integer[]{1, 2, 7, 9, 10}))) {
                        WestworldLogHelper.logUmpStatus(1, WestworldStrings.success);
                    } else {
                        WestworldLogHelper.logUmpStatus(2, WestworldStrings.success);
                    }
                    Log.i(WestworldAndroidSDK.logTag, WestworldStrings.ump_gather_success);
                    HashMap hashMap = new HashMap();
                    hashMap.put("bitreader", false);
                    hashMap.put("codec", true);
                    hashMap.size();
                }
            } else {
                // Consent that was gathered but still does not allow ads is logged as status 2,
                // the same code as partial consent.
                String str3 = WestworldStrings.ump_gather_success_but_not_can_request_ads;
                Log.w(tag, str3);
                if (instance.callback != null) {
                    WestworldLogHelper.logUmpStatus(2, str3);
                }
            }
            // Checked again with a null guard; the SDK starts here only on the no-error path.
            ConsentInformation consentInformation = instance.consentInformation;
            if (consentInformation != null && consentInformation.canRequestAds()) {
                initSdk();
            }
        }
    }

    /**
     * Assumes formError is non-null. The failure is logged as status 0 and sent to logError, then
     * the SDK is started anyway, so initialization goes on without fresh consent info.
     */
    public static void handleUpdateFailure(FormError formError) {
        int errorCode = formError.getErrorCode();
        String message = formError.getMessage();
        String format = String.format(WestworldStrings.consent_update_failed, errorCode, message);
        Log.w(tag, format);
        if (instance.callback != null) {
            WestworldLogHelper.logUmpStatus(0, format);
            WestworldLogHelper.logError(errorCode, message);
        }
        initSdk();
    }

    /**
     * Entry point of the consent flow. A null activity is logged as status 0 and error 400, and
     * nothing else runs. Otherwise the activity and helper are stored before gatherConsent is
     * posted to the UI thread.
     */
    public static void showConsentForm(WestworldLogHelper helper, Activity activity) {
        if (activity == null) {
            String str = WestworldStrings.show_ump_failed_missing_activity;
            Log.e(tag, str);
            WestworldLogHelper.logUmpStatus(0, str);
            WestworldLogHelper.logError(400, str);
            return;
        }
        instance.activity = activity;
        instance.callback = helper;
        activity.runOnUiThread(() -> gatherConsent(helper, activity));
    }

    /**
     * The form is shown only when UMP reports that it is required; the outcome always goes to
     * handleShowFormResult.
     */
    public static void loadAndShowForm(Activity activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentManager::handleShowFormResult);
    }

    /**
     * Returns five consent flags plus every default preference whose key starts with the TCF
     * prefix. Integer, Boolean, Float and Long values keep their type, and every other value is
     * stored as a string.
     */
    public static String buildConsentJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WestworldStrings.is_european, Boolean.valueOf(instance.isEea));
        // Boolean.TRUE.equals turns a null result from a failed preference read into false.
        jsonObject.addProperty(WestworldStrings.is_gdpr, Boolean.valueOf(Boolean.TRUE.equals(instance.isGdprApplies())));
        jsonObject.addProperty(WestworldStrings.can_show_personalized_google_ads, Boolean.valueOf(Boolean.TRUE.equals(instance.hasConsentFor(Arrays.asList(new Integer[]{1, 2, 3, 4, 7, 9, 10})))));
        jsonObject.addProperty(WestworldStrings.can_show_google_ads, Boolean.valueOf(Boolean.TRUE.equals(instance.hasConsentFor(Arrays.asList(new Integer[]{1, 2, 7, 9, 10})))));
        jsonObject.addProperty(WestworldStrings.can_show_limited_google_ads, Boolean.valueOf(Boolean.TRUE.equals(instance.hasConsentFor(Arrays.asList(new Integer[]{2, 7, 9, 10})))));
        try {
            // A failure here is swallowed, so the JSON keeps the five flags and any TCF keys added
            // before the failure.
            for (Map.Entry<String, ?> next : PreferenceManager.getDefaultSharedPreferences(instance.activity).getAll().entrySet()) {
                String key = next.getKey();
                if (key != null && key.startsWith(WestworldStrings.iab_tcf_prefix)) {
                    Object value = next.getValue();
                    if (value instanceof Integer) {
                        jsonObject.addProperty(key, (Integer) value);
                    } else if (value instanceof Boolean) {
                        jsonObject.addProperty(key, (Boolean) value);
                    } else if (value instanceof Float) {
                        jsonObject.addProperty(key, (Float) value);
                    } else if (value instanceof Long) {
                        jsonObject.addProperty(key, (Long) value);
                    } else {
                        jsonObject.addProperty(key, String.valueOf(value));
                    }
                }
            }
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * Runs when the consent info update succeeds. If a form is available it is loaded and shown;
     * otherwise status 0 is logged and the SDK starts.
     */
    public static void loadFormIfAvailable(Activity activity) {
        if (instance.consentInformation.isConsentFormAvailable()) {
            loadAndShowForm(activity);
            return;
        }
        String str = WestworldStrings.consent_form_non_available;
        Log.w(tag, str);
        if (instance.callback != null) {
            WestworldLogHelper.logUmpStatus(0, str);
        }
        initSdk();
    }

    /**
     * Users outside the EEA skip the whole request: status 3 is logged and the SDK starts at once.
     */
    public static void gatherConsent(WestworldLogHelper helper, Activity activity) {
        if (!instance.isEea) {
            String str = WestworldStrings.non_eea;
            Log.w(tag, str);
            helper.getClass();
            WestworldLogHelper.logUmpStatus(3, str);
            initSdk();
            return;
        }
        // Preferences use the stored activity, while UMP calls use the parameter; showConsentForm
        // sets both to the same object.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(instance.activity);
        // When the first-run key exists it is rewritten as 1. When the key is absent, stored
        // consent is reset, but only if consentInformation already exists from an earlier call.
        if (defaultSharedPreferences.contains(is_first_run)) {
            defaultSharedPreferences.edit().putInt(is_first_run, 1).apply();
        } else if (instance.consentInformation != null) {
            instance.consentInformation.reset();
        }
        ConsentDebugSettings.Builder debugSettings = null;
        // Debug settings are built only when there are test device ids or the geography is not 1.
        // For example, no ids with geography 3 still builds settings with UMP geography 2.
        if (!(instance.testDeviceIds.isEmpty() && instance.debugGeography == 1)) {
            debugSettings = new ConsentDebugSettings.Builder(activity);
            Iterator it = instance.testDeviceIds.iterator();
            while (it.hasNext()) {
                debugSettings.addTestDeviceHashedId((String) it.next());
            }
            int geography = instance.debugGeography;
            if (geography == 2) {
                debugSettings.setDebugGeography(1);
            } else if (geography == 3) {
                debugSettings.setDebugGeography(2);
            }
        }
        ConsentRequestParameters.Builder requestParameters = new ConsentRequestParameters.Builder();
        // Every request declares that the user is not under the age of consent.
        requestParameters.setTagForUnderAgeOfConsent(false);
        if (debugSettings != null) {
            requestParameters.setConsentDebugSettings(debugSettings.build());
        }
        ConsentRequestParameters parameters = requestParameters.build();
        // Fetched on every call, so requestConsentInfo and the later callbacks always see a
        // non-null object.
        instance.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // Returns before the update finishes; the result arrives later in loadFormIfAvailable or
        // handleUpdateFailure.
        requestConsentInfo(activity, parameters);
        // Uses the consent already stored from earlier sessions, so a returning user whose ads are
        // allowed starts the SDK without waiting for the update.
        if (Boolean.TRUE.equals(instance.isGdprApplies())) {
            ConsentInformation consentInformation = instance.consentInformation;
            if (consentInformation != null && consentInformation.canRequestAds()) {
                initSdk();
            }
        }
    }

    /**
     * Success continues in loadFormIfAvailable with the same activity, and failure goes to
     * handleUpdateFailure.
     */
    public static void requestConsentInfo(Activity activity, ConsentRequestParameters consentRequestParameters) {
        instance.consentInformation.requestConsentInfoUpdate(activity, consentRequestParameters, () -> loadFormIfAvailable(activity), ConsentManager::handleUpdateFailure);
    }

    /** Whether the 1-based position of the TCF bit string is "1". */
    public static boolean isTcfFlagSet(int position, String bits) {
        // Returns false when the string is shorter than position. For example, position 3 with
        // "0110" checks index 2, which is "1", so the result is true. A position of 0 or less makes
        // substring throw.
        return bits.length() >= position && "1".equals(bits.substring(position - 1, position));
    }

    /**
     * Every purpose needs consent, vendor 755 needs consent, and each purpose needs either
     * legitimate interest with the vendor's legitimate interest or consent with the vendor's consent.
     */
    public final Boolean hasConsentFor(List purposeIds) {
        // Missing keys read as empty strings, which make every flag false. Any exception, such as
        // a non-String value stored under one of the keys, gives null instead of false.
        try {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String purposeConsents = defaultSharedPreferences.getString(WestworldStrings.iab_tcf_purpose_consents, "");
            ArrayList longList = new ArrayList();
            longList.add((long) 722);
            longList.add((long) 865);
            longList.add((long) 848);
            longList.add((long) 805);
            String vendorConsents = defaultSharedPreferences.getString(WestworldStrings.iab_tcf_vendor_consents, "");
            String vendorLegitimateInterests = defaultSharedPreferences.getString(WestworldStrings.iab_tcf_vendor_li, "");
            String purposeLegitimateInterests = defaultSharedPreferences.getString(WestworldStrings.iab_tcf_purpose_li, "");
            ArrayList arrayList = new ArrayList();
            arrayList.add(Double.valueOf(943.0d));
            arrayList.add(Double.valueOf(20.0d));
            arrayList.add(Double.valueOf(875.0d));
            arrayList.size();
            Boolean result = false;
            // Both vendor bits are read once, before the purpose loops.
            boolean hasVendorConsent = isTcfFlagSet(755, vendorConsents);
            HashMap hashMap = new HashMap();
            hashMap.put("doubling", Double.valueOf(741.0d));
            hashMap.put("disp", Double.valueOf(507.0d));
            hashMap.put("fdopen", Double.valueOf(489.0d));
            hashMap.put("reentrant", Double.valueOf(870.0d));
            hashMap.put("extracted", Double.valueOf(272.0d));
            hashMap.put("contrast", Double.valueOf(638.0d));
            boolean hasVendorLegitimateInterest = isTcfFlagSet(755, vendorLegitimateInterests);
            Iterator it = purposeIds.iterator();
            while (true) {
                if (it.hasNext()) {
                    // First loop: a single purpose without a consent bit ends the check with
                    // false.
                    if (!isTcfFlagSet(((Integer) it.next()).intValue(), purposeConsents)) {
                        break;
                    }
                } else {
                    // Without the vendor consent bit the result stays false, and the second loop
                    // is skipped.
                    if (hasVendorConsent) {
                        Iterator it2 = purposeIds.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                int purpose = ((Integer) it2.next()).intValue();
                                // Second loop: each purpose must pair purpose legitimate interest
                                // with vendor legitimate interest, or purpose consent with vendor
                                // consent. Reaching the end of the list sets true.
                                if ((!isTcfFlagSet(purpose, purposeLegitimateInterests) || !hasVendorLegitimateInterest) && (!isTcfFlagSet(purpose, purposeConsents) || !hasVendorConsent)) {
                                    break;
                                }
                            } else {
                                result = true;
                                break;
                            }
                        }
                    }
                    break;
                }
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows the UMP privacy options form on the UI thread and routes its result to
     * reportFormResult through the stored listener. A null activity reports onFailed with code 400
     * and stores nothing.
     */
    public static void showPrivacyOptions(Activity activity, UmpListenerHolder umpListenerHolder) {
        if (activity == null) {
            String str = WestworldStrings.show_ump_privacy_options_failed;
            Log.e(tag, str);
            WestworldAndroidSDK.GoogleUMPListener googleUMPListener = umpListenerHolder.listener;
            if (googleUMPListener != null) {
                googleUMPListener.onFailed(400, str);
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(636);
            arrayList.add(641);
            arrayList.add(541);
            arrayList.add(239);
            arrayList.add(0);
            arrayList.add(98);
            arrayList.size();
        } else {
            instance.activity = activity;
            // Stored before the form runs, because reportFormResult reaches the listener only
            // through the instance.
            instance.consentListener = umpListenerHolder;
            activity.runOnUiThread(() -> UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentManager::reportFormResult));
        }
    }
}
