/*
 * Counts seconds on a java.util.Timer background thread and calls the listener when the count
 * equals the threshold. Set the threshold and listener before start; reset sets the count back to
 * zero and stop cancels the timer. One instance is created on first use.
 */
package com.minovia.share;

import java.util.Timer;

public class TickTimer {

    private static TickTimer instance;
    Timer timer;
    /**
     * Incremented on the Timer thread and reset from the caller's thread, both locked on this.
     */
    int elapsedTicks = 0;
    /**
     * Equality is checked, so the listener fires at most once per count cycle, and a threshold of
     * 0 or below never fires.
     */
    int threshold;
    TickListener listener;

    private boolean running = false;

    private TickTimer() {
    }

    public static TickTimer getInstance() {
        if (instance == null) {
            instance = new TickTimer();
        }
        return instance;
    }


    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void start() {
        // The running flag prevents a second Timer. A cancelled Timer can't be rescheduled, so
        // each start after stop builds a new one.
        if (!running) {
            timer = new Timer();
            // The first tick runs at once and later ticks follow every 1000 ms. With threshold 3,
            // the counts 1, 2 and 3 come at 0 s, 1 s and 2 s, so the listener fires after about 2
            // seconds.
            timer.schedule(new TickTask(this), 0, 1000);
            running = true;
        }

    }

    public synchronized void reset() {
        elapsedTicks = 0;
    }

    public void stop() {
        reset();
        // start must have run at least once, or timer is still null here.
        timer.cancel();
        running = false;
    }

}
