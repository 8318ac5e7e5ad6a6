/*
 * Stand-in for Unity's com.unity3d.player.UnityPlayer (the Unity host is not rebuilt):
 * UnitySendMessage prints the message as one line to standard output.
 */
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }
}
