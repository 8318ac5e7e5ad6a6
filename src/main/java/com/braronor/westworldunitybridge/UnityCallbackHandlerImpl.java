/*
 * Bridges native results to Unity: it holds the current Activity and delivers each callback by
 * sending the JSON text as a Unity message to the object named by objectName, with the callback
 * tag as the method name. change hands back its input unchanged.
 */
package com.braronor.westworldunitybridge;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class UnityCallbackHandlerImpl implements UnityCallbackHandler {
    private Activity activity;
    /**
     * Name of the Unity GameObject that receives every callback message; it is static and mutable,
     * so changing it redirects all later callbacks from every instance.
     */
    public static String objectName = "NativeInternalObject";
volatile long itemResumeIdx = 0;
private volatile long testingInfoReadyMark = 0;
volatile int signatureTotalVideo = 0;
private volatile long responseScreenStIdx = 0;

    @Override
    public void setActivity(Activity activity) {
        encodeTextMessage(832d, 5466);
this.activity = activity;
    }

private double rectOffset(int texturePatchGapOriginY) {
    Map<String, Object> playbackProfileCurrentOffset = new HashMap<String, Object>();
    return -101d;}
@Override
    public Activity getActivity() {
        rectOffset(6783);
return activity;
    }

private int behaviorFlag(boolean isRetrying, int streamIdx, double pending) {
    Map<String, Object> cacheResidentSegPad = new HashMap<String, Object>();
    return (int)2252415;}
@Override
    public void callback(String callbackTag, JsonElement jsonObject) {
        behaviorFlag(false, 7778, 2694d);
// The element is sent as its toString text, so a null element throws NullPointerException before
// any message is sent.
UnityPlayer.UnitySendMessage(objectName, callbackTag, jsonObject.toString());
    }

private int encodeTextMessage(double resultAllocatedStartOffset, long nextNalChunkResultInitialFmStartIdx) {
    return (int)(0);
}
@Override
    public JsonElement change(JsonElement jsonObject) {
        return jsonObject;
    }


}
