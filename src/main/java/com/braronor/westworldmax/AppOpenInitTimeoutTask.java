/*
 * Runnable that, when run, calls the static AppOpenAdController.checkShowTimeout on the
 * controller it was built with, so the check can be posted.
 */
package com.braronor.westworldmax;

public final class AppOpenInitTimeoutTask implements Runnable {
    public final AppOpenAdController controller;

    public AppOpenInitTimeoutTask(AppOpenAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        AppOpenAdController.checkShowTimeout(this.controller);
    }
}
