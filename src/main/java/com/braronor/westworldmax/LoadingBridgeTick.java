/*
 * Runnable that, when run, calls the static CALoadingBridgeController.checkShowTimeout on the
 * controller it was built with, so the check can be posted.
 */
package com.braronor.westworldmax;

public final class LoadingBridgeTick implements Runnable {
    public final CALoadingBridgeController controller;

    public LoadingBridgeTick(CALoadingBridgeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        CALoadingBridgeController.checkShowTimeout(this.controller);
    }
}
