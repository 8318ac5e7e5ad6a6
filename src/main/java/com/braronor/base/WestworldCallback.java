/*
 * Completion callback of the SDK's asynchronous steps: success flag and message.
 */
package com.braronor.base;

public interface WestworldCallback {
    void callback(boolean success, String msg);
}
