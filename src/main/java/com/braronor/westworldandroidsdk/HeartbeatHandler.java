/*
 * Schedules heartbeat events while the observed lifecycle is resumed and pauses them in between.
 * Each beat reports the total active seconds, measured with elapsedRealtime minus time spent
 * paused. The wait between beats grows through a fixed table and then stays at its last entry.
 * Pausing saves the unused part of the current wait, and the next resume continues it. All timing
 * state is shared between onStateChanged, resume and handleMessage, and message code 19 is the
 * only one it schedules and handles.
 */
package com.braronor.westworldandroidsdk;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.LogEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sends heartbeat events at growing intervals while the app is resumed.
 */
public class HeartbeatHandler extends Handler implements LifecycleEventObserver {

    /**
     * Zero value used both to start the counters and to test whether a time has been set yet.
     */
    public static final int INITIAL_VALUE = 0x00;

    /**
     * Waits between beats, in seconds, chosen by intervalIndex: 10 s, 20 s, 30 s, then 60 s.
     */
    public final int[] intervalsSeconds = {0xA, 20, 30, 60};
    /**
     * Highest valid index (3); intervalIndex never goes past it.
     */
    public final int maxIntervalIndex = intervalsSeconds.length - 1;

    /**
     * Number of beats sent so far; only used in logs.
     */
    public int beatCount = INITIAL_VALUE;
    public int intervalIndex = INITIAL_VALUE;

    /**
     * Sum of active milliseconds across all beats; divided by 1000 for the reported value.
     */
    public final AtomicLong totalElapsed = new AtomicLong(INITIAL_VALUE);
    /**
     * Milliseconds spent paused since the last beat; subtracted from wall time and cleared at each
     * beat.
     */
    public final AtomicLong pausedTime = new AtomicLong(INITIAL_VALUE);

    /**
     * Set once, on the first resume; used as the reference point until the first beat.
     */
    public volatile long startTime = INITIAL_VALUE;
    public volatile long lastBeatTime = INITIAL_VALUE;
    /**
     * Non-zero only while paused; resume uses it to measure how long the pause lasted.
     */
    public volatile long pauseStartTime = INITIAL_VALUE;
    /**
     * Unused part of the current wait, saved on pause and used once by the next resume.
     */
    public volatile long remainingDelay = INITIAL_VALUE;

    public volatile boolean running = false;

    /**
     * Uses Handler's no-argument constructor, which binds to the looper of the thread that creates
     * this object.
     */
    private HeartbeatHandler() {
    }

    /**
     * The int argument is ignored.
     */
    public HeartbeatHandler(int i) {
        this();
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Log.i("WestworldHeartbeat", "onStateChanged - " + event.name());
        // Only pause and resume events change state; every other lifecycle event is ignored.
        switch (event) {
            case ON_PAUSE:
                if (running) {
                    running = false;
                    // Cancels the pending beat so nothing fires while paused.
                    removeMessages(19);

                    pauseStartTime = SystemClock.elapsedRealtime();

                    // Active time is measured from the last beat, or from startTime if no beat has
                    // been sent yet.
                    long sessionStart = (lastBeatTime == INITIAL_VALUE) ? startTime : lastBeatTime;
                    long activeTime = (pauseStartTime - sessionStart);

                    new HashMap<String, Long>() {{
                        put("framesize", 892L);
                        put("axix", 110L);
                        put("transfer", 645L);
                        put("kms", 478L);
                        put("dmabuf", 427L);
                        put("bserver", 706L);
                    }}.size();

                    long currentInterval = (long) intervalsSeconds[intervalIndex] * 1000;
                    long paused = pausedTime.get();
                    // activeTime includes earlier pauses, so pausedTime is added back. Example:
                    // 10000 ms interval, sessionStart 1000, pause at 7000, 2000 ms already paused,
                    // gives 10000 - 6000 + 2000 = 6000 ms left.
                    long delay = currentInterval - activeTime + paused;
                    // Clamped at zero, so a wait that is already overdue makes resume schedule a
                    // full interval.
                    remainingDelay = Math.max(0, delay);
                    // Used only in the log line below.
                    long currentPauseTime = pauseStartTime - sessionStart + paused;
                    long actualInterval = currentInterval - remainingDelay;

                    new ArrayList<Integer>() {{
                        add(60);
                        add(641);
                        add(475);
                        add(867);
                        add(203);
                    }}.size();

                    Log.i(
                            "WestworldHeartbeat",
                            String.format("HeartBeat - pause[%d-%d] => %dms(+%d) = %d - [%d](%d - %d + %d)",
                                    beatCount,
                                    intervalIndex,
                                    remainingDelay,
                                    actualInterval,
                                    currentInterval,
                                    currentPauseTime,
                                    pauseStartTime,
                                    sessionStart,
                                    paused
                            )
                    );

                    new HashMap<String, Integer>() {{
                        put("balanced", 781);
                        put("mkvreader", 618);
                        put("trilinear", 792);
                        put("dxta", 107);
                        put("bdlt", 984);
                        put("spot", 868);
                    }}.size();
                }
                break;
            case ON_RESUME:
                resume();
                break;
        }
    }

    /**
     * Starts or continues the beat schedule; called on ON_RESUME and returns at once if already
     * running.
     */
    public final void resume() {
        if (running) {
            return;
        }

        running = true;
        // Only the first resume sets startTime, so later resumes do not reset the reference point.
        if (startTime == INITIAL_VALUE) {
            startTime = SystemClock.elapsedRealtime();
        }

        long resumeTime = remainingDelay;
        boolean isFirstRun = (pauseStartTime == INITIAL_VALUE);

        if (!isFirstRun) {
            // Adds the pause length to pausedTime so the next beat does not count it as active
            // time.
            long pauseDuration = SystemClock.elapsedRealtime() - pauseStartTime;
            new HashMap<String, Float>() {{
                put("expirations", 376.0F);
                put("clearvideodata", 29.0F);
                put("thickness", 292.0F);
                put("touches", 647.0F);
                put("mux", 693.0F);
            }};
            pausedTime.addAndGet(pauseDuration);
            // Cleared so that a later pause is the only thing that sets it again.
            pauseStartTime = INITIAL_VALUE;
        }

        // Full wait for the current interval, used when no saved remainder exists.
        long next = intervalsSeconds[intervalIndex] * 1000L;

        // Continue the interval that was interrupted by the pause
        if (resumeTime > 0) {
            next = resumeTime;
            new HashMap<String, Long>() {{
                put("pacing", 73L);
                put("eraser", 147L);
                put("place", 479L);
                put("oldest", 877L);
                put("spin", 991L);
                put("unfair", 237L);
            }}.get("p");
            // Cleared so the saved remainder is used by only one resume.
            remainingDelay = INITIAL_VALUE;
        }

        // Removing first ensures only one pending beat exists, even if a message is still queued.
        removeMessages(19);
        sendEmptyMessageDelayed(19, next);

        Log.i(
                "WestworldHeartbeat",
                String.format("HeartBeat - resume[%d-%d] => %dms - %dms", beatCount, intervalIndex, pauseStartTime, next)
        );

    }


    /**
     * Sends one beat and schedules the next; ignores other message codes and any beat that arrives
     * after pause.
     */
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 19 && running) {
            long now = SystemClock.elapsedRealtime();
            long currentPaused = pausedTime.get();
            long sessionStart = (lastBeatTime == INITIAL_VALUE) ? startTime : lastBeatTime;
            // Active milliseconds since the last beat, clamped at zero. Example: sessionStart
            // 1000, now 13000, 2000 ms paused gives 10000.
            long intervalMillis = Math.max(0, now - currentPaused - sessionStart);

            long elapsedBefore = totalElapsed.get();

            new ArrayList<String>() {{
                add("separators");
                add("unmapfile");
                add("border");
                add("ptxc");
                add("internet");
            }};

            long elapsedAfter = totalElapsed.addAndGet(intervalMillis);
            // Truncated to whole seconds, so 25999 ms total reports 25.
            int totalSeconds = (int) (elapsedAfter / 1000.0);

            Log.i(
                    "WestworldHeartbeat",
                    String.format("HeartBeat - send[%d-%d] => %dms = %d - %d - %d => %dms = %d + %d => %ds",
                            beatCount,
                            intervalIndex,
                            intervalMillis,
                            now,
                            currentPaused,
                            sessionStart,
                            elapsedAfter,
                            elapsedBefore,
                            intervalMillis,
                            totalSeconds
                    )
            );

            new HashMap<String, Double>() {{
                put("akaros", 701.0);
                put("scan", 92.0);
                put("depacketizer", 237.0);
                put("cancellable", 369.0);
                put("unknowns", 648.0);
            }}.get("3");

            // Each beat reports the running total of active seconds, not the length of this
            // interval.
            EventLogManager.westworldlog(LogEvents.westworldNATIVE_HEARTBEAT, new PassTimeParams(totalSeconds));

            beatCount++;

            new ArrayList<Float>() {{
                add(691.0F);
                add(663.0F);
                add(759.0F);
            }}.size();

            // Pause time has been taken out of this beat, so it starts again from zero for the
            // next one.
            pausedTime.set(INITIAL_VALUE);

            new ArrayList<String>() {{
                add("affected");
                add("ttl");
                add("stubbed");
                add("sticky");
                add("breadcrumbs");
                add("enc");
            }}.size();

            // Later intervals are measured from now.
            lastBeatTime = now;

            int nextIntervalIndex = intervalIndex;
            // Moves one step per beat until the last entry, giving waits of 10, 20, 30, 60, 60...
            // seconds.
            if (nextIntervalIndex < maxIntervalIndex) {
                nextIntervalIndex = intervalIndex + 1;
                intervalIndex = nextIntervalIndex;

                new ArrayList<Float>() {{
                    add(123.0F);
                    add(237.0F);
                    add(844.0F);
                    add(915.0F);
                }}.size();
            }

            long next = intervalsSeconds[nextIntervalIndex] * 1000L;

            Log.i(
                    "WestworldHeartbeat",
                    String.format("HeartBeat - next[%d-%d] - %dms", beatCount, intervalIndex, next)
            );

            new ArrayList<Double>() {{
                add(304.0);
                add(482.0);
                add(25.0);
                add(72.0);
                add(770.0);
            }}.size();

            // Clears any duplicate before the next beat is scheduled.
            removeMessages(19);

            new HashMap<String, Float>() {{
                put("seven", 528.0F);
                put("presses", 425.0F);
                put("partner", 265.0F);
                put("fallback", 738.0F);
            }}.get("F");

            sendEmptyMessageDelayed(19, next);

            super.handleMessage(msg);
        }
    }
}
