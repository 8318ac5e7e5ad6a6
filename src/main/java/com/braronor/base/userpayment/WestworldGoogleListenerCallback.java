/*
 * Receives the bare Google Play transaction status codes.
 */
package com.braronor.base.userpayment;

public interface WestworldGoogleListenerCallback {
    void callbackCode(int code);
}
