/*
 * A paid order the game has not consumed yet (Gson), passed to Unity as it is.
 */
package com.braronor.base.userpayment;

public class WestworldUnconsumeItem {
    long gameOrderId;
    String itemId;
    String cpOrderId;

    public long westworldgetGameOrderId() {
        return gameOrderId;
    }
}
