/*
 * Contract for a Unity bridge that stores the host Activity, sends tagged JSON callbacks and may
 * transform JSON.
 */
package com.braronor.westworldunitybridge;

import android.app.Activity;

import com.google.gson.JsonElement;

public interface UnityCallbackHandler {
    Activity getActivity();

    void setActivity(Activity activity);

    void callback(String callbackTag,JsonElement jsonObject);

    JsonElement change(JsonElement jsonObject);
}
