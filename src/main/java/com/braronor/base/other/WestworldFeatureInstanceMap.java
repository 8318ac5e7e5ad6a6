/*
 * Where optional modules loaded by class name leave the feature objects that the SDK hands out.
 */
package com.braronor.base.other;

public class WestworldFeatureInstanceMap {
    private static volatile WestworldFacebookShare facebookShare;

    public static void westworldsetFacebookShareInstance(WestworldFacebookShare share) {
        facebookShare = share;
    }

    public static WestworldFacebookShare westworldgetFacebookShareInstance() {
        return facebookShare;
    }
}
