/*
 * Reflection invocation handler that acts only on calls to the method named by on_log_callback.
 * The first argument becomes an event name and the second a map, and both go to
 * WestworldAndroidSDK.westworldlog after an info log. Every call returns null, and any failure,
 * such as a wrong argument type, is swallowed.
 */
package com.braronor.westworldandroidsdk;

import android.util.Log;

import com.braronor.base.util.WestworldStrings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

public final class LogCallbackHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            String methodName = method.getName();
            if (WestworldStrings.on_log_callback.equals(methodName)) {
                String eventName = String.valueOf(args[0]);
                Map map = (Map) args[1];
                Log.i(WestworldInitializer.TAG, String.format(WestworldStrings.ev_1, eventName));
                WestworldAndroidSDK.westworldlog(eventName, map);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
