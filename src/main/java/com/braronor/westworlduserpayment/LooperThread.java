/*
 * Runs a background thread with its own Looper and installs the static UnconsumeHandler on it.
 * This keeps the synchronous network query in handleMessage off the caller's thread.
 */
package com.braronor.westworlduserpayment;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LooperThread extends Thread {
    @Override
    public void run() {
        Looper.prepare();

        // UnconsumeHandler.handler stays null until this line runs on the new thread, so messages
        // can only be posted to it after this thread has started and reached this point.
        UnconsumeHandler.handler = new UnconsumeHandler(Looper.myLooper());

        List<String> famnb = new ArrayList<>();
        famnb.add("sigh");
        famnb.add("lots");
        famnb.add("rait");
        famnb.add("predrawn");
        famnb.add("locate");
        famnb.size();

        Looper.loop();
    }
}
