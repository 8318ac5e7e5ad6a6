/*
 * Deferred load: when run, asks the controller for the app-open ad of the stored unit id and calls
 * loadAd on it, so a load can be scheduled later.
 */
package com.braronor.westworldmax;

public final class AdLoadRunnable implements Runnable {
    public final CALoadingBridgeController controller;
    public final String adUnitId;

    public AdLoadRunnable(CALoadingBridgeController controller, String adUnitId) {
        this.controller = controller;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        this.controller.getAppOpenAd(this.adUnitId).loadAd();
    }
}
