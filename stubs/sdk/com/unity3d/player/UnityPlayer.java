/*
 * Stand-in for Unity's com.unity3d.player.UnityPlayer (the Unity host is not rebuilt):
 * UnitySendMessage prints the message as one line to standard output, and keeps it, as the game
 * would receive it, in `sent`.
 */
package com.unity3d.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {
    public static final List<String> sent = new CopyOnWriteArrayList<>();

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        String line = gameObject + " " + methodName + " " + message;
        sent.add(line);
        System.out.println("UnitySendMessage " + line);
    }
}
