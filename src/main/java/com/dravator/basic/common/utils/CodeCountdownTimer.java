package com.dravator.basic.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts seconds on the main thread from start(): the listener hears the seconds gone by once a
 * second, and onFinish when the set total is reached (without a total it runs until cancel()).
 */
public class CodeCountdownTimer {

    public interface TickListener {
        void onTick(int latestTime);

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int totalSeconds;
    private TickListener listener;
    private int seconds;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            seconds++;
            if (listener != null) {
                listener.onTick(seconds);
            }
            if (seconds >= totalSeconds) {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
            } else if (running) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CodeCountdownTimer() {
        this(Integer.MAX_VALUE);
    }

    public CodeCountdownTimer(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    /** Starts counting again from 0. */
    public void start() {
        handler.removeCallbacks(tick);
        seconds = 0;
        running = true;
        handler.postDelayed(tick, 1000);
    }

    /** Stops counting; onFinish is not called. */
    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
