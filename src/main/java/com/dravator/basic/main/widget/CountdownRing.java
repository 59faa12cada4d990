/*
 * Runs the launch-page skip countdown. A linear ValueAnimator takes remainingFraction from 1 to 0
 * over the given seconds. onDraw turns that fraction into both the ring's sweep and the seconds
 * shown. The cancelled flag lets the end callback tell a natural finish from cancel(), since the
 * animator's end callback also runs after a cancel. Starting again replaces the old animator.
 * Detaching from the window cancels the countdown.
 */
package com.dravator.basic.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The skip countdown of the launch page: a round badge with the seconds left in the middle and a ring
 * that empties as they run out. When it reaches zero the finish listener is told once; a cancelled
 * countdown never finishes, a paused one waits.
 */
public class CountdownRing extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private ValueAnimator animator;
    /**
     * The fraction starts at 1, a full ring. It is shown with totalSeconds 0 ("0s") until
     * startCountdown is called.
     */
    private float remainingFraction = 1f;
    private int totalSeconds;
    /**
     * This is set by cancel() and cleared by startCountdown; only it keeps onAnimationEnd from
     * reporting a finish after a cancel.
     */
    private boolean cancelled;
    private OnCountdownFinishListener finishListener;

    public CountdownRing(Context context) {
        this(context, null);
    }

    public CountdownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.parseColor("#66000000"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnCountdownFinishListener(OnCountdownFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /** Starts counting down from seconds. */
    public void startCountdown(int seconds) {
        if (animator != null) {
            // Listeners are removed before cancelling, because cancel() fires onAnimationEnd.
            // Without this, the replaced countdown would report a finish.
            animator.removeAllListeners();
            animator.cancel();
        }
        // The flag is cleared so a countdown started again after cancel() can still finish.
        cancelled = false;
        totalSeconds = seconds;
        remainingFraction = 1f;
        animator = ValueAnimator.ofFloat(1f, 0f);
        // The multiply uses a long to avoid int overflow; 5 seconds gives 5000 ms. A negative
        // value makes setDuration throw IllegalArgumentException. Zero ends the animation at once,
        // which tells the listener right away.
        animator.setDuration(seconds * 1000L);
        // The interpolator is linear, so the ring and the seconds drop at an even rate instead of
        // easing.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            remainingFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending by cancel() also lands here, so the flag is checked. The listener is read
                // at end time, so one set during the countdown is the one told.
                if (!cancelled && finishListener != null) {
                    finishListener.onCountdownFinish();
                }
            }
        });
        animator.start();
    }

    public void pause() {
        // Only a running animator is paused. Before a start or after the end, pausing does
        // nothing.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resume() {
        // This only undoes a pause; it does not restart a countdown that has ended or been
        // cancelled.
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /** Stops for good; the finish listener is not told. */
    public void cancel() {
        // The flag must be set before animator.cancel(), which calls onAnimationEnd right away.
        cancelled = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 40 dp, rounded to the nearest pixel, so at density 2.75 it comes to
        // 110 px. resolveSize still obeys EXACTLY specs and caps at AT_MOST specs.
        int size = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side, so the badge stays round and fits inside a view
        // that is not square.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        // The ring is inset by a full stroke width, so the white ring sits inside the dark badge
        // and does not touch its edge.
        float inset = ringPaint.getStrokeWidth();
        ringBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        // The sweep shrinks as time runs out; at a fraction of 0.5 the arc covers 180° from the
        // top.
        canvas.drawArc(ringBounds, -90f, 360f * remainingFraction, false, ringPaint);
        // Rounding up keeps the number from reaching 0 before the end. With 5 seconds and a
        // fraction of 0.5 it shows ceil(2.5) = 3, and "0s" appears only at fraction 0.
        int secondsLeft = (int) Math.ceil(totalSeconds * remainingFraction);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The ascent is negative and the descent positive, so subtracting their average from cy
        // centres the text's glyph box vertically.
        float baseline = cy - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(secondsLeft + "s", cx, baseline, textPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // cancel() sets the flag first, so a detached badge never calls the finish listener.
        cancel();
        super.onDetachedFromWindow();
    }

    /** Told once when the countdown reaches zero. */
    public interface OnCountdownFinishListener {
        void onCountdownFinish();
    }
}
