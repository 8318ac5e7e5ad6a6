/*
 * Does the same as LoadingBridgeTick: running it calls CALoadingBridgeController.checkShowTimeout
 * on the stored controller.
 */
package com.braronor.westworldmax;

public final class LoadingBridgeRefresh implements Runnable {
    public final CALoadingBridgeController controller;

    public LoadingBridgeRefresh(CALoadingBridgeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        CALoadingBridgeController.checkShowTimeout(this.controller);
    }
}
