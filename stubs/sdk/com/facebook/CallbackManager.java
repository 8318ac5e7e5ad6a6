/*
 * Stand-in for Facebook's com.facebook.CallbackManager, which routes activity results to the
 * registered callbacks. The stand-in dialog reports its result itself, so it holds nothing.
 */
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
