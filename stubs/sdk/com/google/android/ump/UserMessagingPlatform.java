/*
 * Stand-in for Google UMP's com.google.android.ump.UserMessagingPlatform: one ConsentInformation;
 * the consent form is shown (when required) and dismissed without error on the main looper; the
 * privacy options form likewise when privacy options are required, otherwise it reports an error.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.instance;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = ConsentInformation.instance;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info.isConsentFormAvailable()) {
                info.obtained = true;
            }
            listener.onConsentFormDismissed(null);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        boolean required = ConsentInformation.instance.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(
                required ? null : new FormError(3, "Privacy options form is not required.")));
    }
}
