/*
 * Deferred load: when run, asks the controller for the app-open ad of the stored unit id and calls
 * loadAd on it, so a load can be scheduled later.
 */
package com.braronor.westworldmax;

public final class AppOpenRetryTask implements Runnable {
    public final AppOpenAdController controller;
    public final String adUnitId;

    public AppOpenRetryTask(AppOpenAdController controller, String adUnitId) {
        this.controller = controller;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        this.controller.getAppOpenAd(this.adUnitId).loadAd();
    }
}
