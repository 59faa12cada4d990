/*
 * TextView that counts down from a duration, updating its label every 200 ms with the remaining
 * whole seconds and notifying a listener when time runs out. running, remainingMillis and
 * countDownTimer are shared by start, pause, resume and reset. Pause cancels the timer but keeps
 * the remaining time so resume can restart from it. Reset and detaching from the window clear all
 * three. The supportSkipAD flag chooses between the skip texts and the plain texts at each update.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * @Description: 支持倒计时的TextView
 */
public class SplashSkipTextView extends AppCompatTextView {
    public interface OnCountDownFinishListener {
        /**
         * 倒计时完成回调
         */
        void onFinish2();
    }

    /**
     * Length in milliseconds used by startCountDown: 5 seconds unless setCountdownDuration changes
     * it.
     */
    public long countdownDuration = 5000;
    public String finishedSkipText = " 跳过 0 s ";//支持跳广告的情况下的结束文案
    public String countingSkipFormat = " 跳过 %d s ";//支持跳广告的情况下的倒计时文案
    public String finishedPlainText = "  0 s ";//不支持跳广告的情况下的结束文案
    public String countingPlainFormat = "  %d s ";//不支持跳广告的情况下的倒计时文案
    public boolean supportSkipAD = true;//是否支持跳过广告
    public CountDownTimer countDownTimer;
    public OnCountDownFinishListener countDownFinishListener;
    public OnClickListener clickListener;
    public boolean running = false;//是否正在倒计时 开启倒计时为true
    public long remainingMillis = 0;//剩余时间

    public SplashSkipTextView(Context context) {
        this(context, null);
    }

    public SplashSkipTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashSkipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener(context, attrs);
    }

    /**
     * 监听控件点击 倒计时期间点击时，重置倒计时
     */
    private void initListener(Context context, AttributeSet attrs) {
        // Registered on super because this class's setOnClickListener only stores the caller's
        // listener, which this wrapper calls after its own handling.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while counting cancels the timer and zeroes the remaining time, so the
                // finish listener is not called and resumeCountDown then does nothing.
                if (running) {
                    resetCountDown();//重置倒计时
                }
                if (clickListener != null) {
                    clickListener.onClick(v);//监听点击事件
                }
            }
        });
    }

    /**
     * 暂停倒计时
     */
    public void pauseCountDown() {
        if (running && countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            running = false;
        }
    }

    /**
     * 恢复倒计时
     */
    public void resumeCountDown() {
        // remainingMillis holds the value from the last tick, so pausing at 3,400 ms and resuming
        // starts a new 3,400 ms timer.
        if (!running && remainingMillis > 0) {
            startCountDownMillis(remainingMillis);
        }
    }

    /**
     * 开启倒计时
     */
    public void startCountDown() {
        startCountDownMillis(countdownDuration);
    }

    /**
     * 计算时间 以字符串格式赋值给textView
     */
    public final void startCountDownMillis(long durationMillis) {
        if (running) {
            // Cancels the previous timer so two timers never update the text; remainingMillis is
            // set again just below.
            resetCountDown();//如果开启过倒计时，则先重置倒计时
        }
        running = true;
        remainingMillis = durationMillis;
        countDownTimer = new CountDownTimer(durationMillis, 200) {
            @Override
            public void onFinish() {
                //设置文案
                setText(supportSkipAD ? finishedSkipText : finishedPlainText);
                running = false;//设置为停止模式
                remainingMillis = 0;
                if (countDownFinishListener != null) {
                    countDownFinishListener.onFinish2();//回调监听
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Integer division rounds down, so 4,999 ms shows 4 and ticks under one second
                // show 0 before onFinish sets the finished text.
                long seconds = millisUntilFinished / 1000;//剩余秒数
                //设置文案
                setText(String.format(
                        Locale.getDefault(),
                        supportSkipAD ? countingSkipFormat : countingPlainFormat,
                        seconds));
            }
        }.start();
    }

    /**
     * 重置倒计时  重置记录/时间/启动着标志
     */
    public void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        running = false;
        remainingMillis = 0;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it no longer sets text or calls the finish listener once the view is
        // detached.
        resetCountDown();
    }

    /**
     * 设置倒计时时间并立即启动倒计时
     */
    public void setCountdownDuration(long millis) {
        // Starting at once also overwrites remainingMillis, and it restarts a countdown that is
        // already running.
        this.countdownDuration = millis;
        remainingMillis = millis;
        startCountDown(); // 立即启动倒计时
    }

    /**
     * 设置计数过程的文案
     */
    public void setCountingFormat(String format) {
        // Only the skip texts change here and in setFinishedText; the plain texts used when
        // supportSkipAD is false keep their defaults.
        this.countingSkipFormat = format;
    }

    /**
     * 倒计时结束后的文案
     */
    public void setFinishedText(String text) {
        this.finishedSkipText = text;
    }

    /**
     * 设置监听控件点击事件 外部使用
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    /**
     * 设置监听倒计时完成
     */
    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.countDownFinishListener = onCountDownFinishListener;
    }

    /**
     * 设置是否支持跳广告
     */
    public void setSupportSkipAD(boolean supportSkipAD) {
        // Read on every tick and at finish, so a change reaches a running countdown at its next
        // text update.
        this.supportSkipAD = supportSkipAD;
    }
}
