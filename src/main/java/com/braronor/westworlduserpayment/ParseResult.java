/*
 * Pairs a reply's state with its parsed data; parseResponse sets data only when the state code is
 * 0.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.userpayment.WestworldState;

public final class ParseResult {

    public final WestworldState state;
    public final Object data;

    public ParseResult(WestworldState state, Object data) {
        this.state = state;
        this.data = data;
    }
}
