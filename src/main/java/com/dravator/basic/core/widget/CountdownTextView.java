/*
 * A text view that counts down once per second toward a target timestamp, using a main-thread
 * Handler that re-posts one Runnable. setCountdownTime converts the timestamp to remaining seconds
 * and must come before startCountdown. Each tick decrements the count and reports it to the
 * listener until it reaches zero, then onFinish fires. Detaching cancels the pending tick and
 * reattaching restarts from the stored target, so time spent off-screen is skipped rather than
 * replayed.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.dao.utils.DateUtils2;

public class CountdownTextView extends AppCompatTextView {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public CountdownListener listener;

    /**
     * remainingTime counts down; initialTime keeps the value from setCountdownTime and is passed
     * with every onTick.
     */
    public long remainingTime, initialTime;
    public long targetTime;

    public CountdownTextView(Context context) {
        this(context, null);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            remainingTime--;
            onTimerTick();
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recomputes the remaining seconds from targetTime, so a view reattached after 10 seconds
        // away resumes 10 seconds lower.
        if (DateUtils2.secondsUntil(targetTime) > 0) {
            setCountdownTime(targetTime)
                    .startCountdown();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        cancelTick();
        super.onDetachedFromWindow();
    }

    public void cancelTick() {
        handler.removeCallbacks(tickRunnable);
    }

    public CountdownTextView setCountdownListener(CountdownListener listener) {
        this.listener = listener;
        return this;
    }

    public CountdownTextView setCountdownTime(long timestamp) {
        // Both counters take the same value; e.g. a target 3 seconds ahead gives 3 and 3.
        long remainingTimestamp = DateUtils2.secondsUntil(timestamp);
        targetTime = timestamp;
        remainingTime = remainingTimestamp;
        initialTime = remainingTimestamp;
        return this;
    }

    public void startCountdown() {
        cancelTick();

        long remaining = remainingTime;
        // Zero means nothing to count. A negative value still posts one tick, which ends in
        // onFinish.
        if (remaining == 0) {
            return;
        }

        if (listener != null) {
            // Trace for 3: onTick(3, 3) now, then onTick(2, 3) and onTick(1, 3) a second apart,
            // then onFinish when the count reaches 0.
            listener.onTick(remaining, initialTime);
        }
        handler.postDelayed(tickRunnable, 1000);
    }

    public final void onTimerTick() {
        if (remainingTime <= 0) {
            cancelTick();
            if (listener != null) {
                listener.onFinish();
            }
        } else {
            // Cancelling before posting keeps at most one tick queued.
            cancelTick();
            handler.postDelayed(tickRunnable, 1000);
            if (listener != null) {
                listener.onTick(remainingTime, initialTime);
            }
        }
    }

    public interface CountdownListener {
        /**
         * @param millisUntilFinished 剩余时间
         * @param initialTime         设定的总时间
         */
        void onTick(long millisUntilFinished, long initialTime);

        void onFinish();
    }
}
