/*
 * Does the same as AppOpenInitTimeoutTask: running it calls AppOpenAdController.checkShowTimeout
 * on the stored controller.
 */
package com.braronor.westworldmax;

public final class AppOpenLoadTimeoutTask implements Runnable {
    public final AppOpenAdController controller;

    public AppOpenLoadTimeoutTask(AppOpenAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        AppOpenAdController.checkShowTimeout(this.controller);
    }
}
