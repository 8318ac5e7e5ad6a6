/*
 * Contract of the Facebook share module, which registers itself in WestworldFeatureInstanceMap.
 */
package com.braronor.base.other;

import com.braronor.base.userpayment.BraroNorCallback;

public interface WestworldFacebookShare {
    void shareUrl(String url, BraroNorCallback<String> callback);

    void shareImage(byte[] image, BraroNorCallback<String> callback);
}
