/*
 * Stand-in for Adjust's com.adjust.sdk.OnDeferredDeeplinkResponseListener.
 */
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
