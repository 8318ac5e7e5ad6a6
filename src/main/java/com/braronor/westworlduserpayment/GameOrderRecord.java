/*
 * Immutable row of the GameOrder table: an order id and its integer status.
 */
package com.braronor.westworlduserpayment;

public final class GameOrderRecord {
    public final long gameOrderId;
    public final int status;

    public GameOrderRecord(long gameOrderId, int status) {
        this.gameOrderId = gameOrderId;
        this.status = status;
    }
}
