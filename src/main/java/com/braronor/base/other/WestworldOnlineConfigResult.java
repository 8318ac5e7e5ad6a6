/*
 * Outcome of the online config fetch, sent to Unity as JSON: success and the key-value pairs.
 */
package com.braronor.base.other;

import java.util.List;

public class WestworldOnlineConfigResult {
    private final boolean success;
    private final List<WestworldOnlineParamPair> data;

    public WestworldOnlineConfigResult(boolean success, List<WestworldOnlineParamPair> data) {
        this.success = success;
        this.data = data;
    }

    public boolean westworldisSuccess() {
        return success;
    }

    public List<WestworldOnlineParamPair> westworldgetData() {
        return data;
    }
}
