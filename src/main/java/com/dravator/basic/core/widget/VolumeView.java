/*
 * Draws three bars whose heights follow sine waves offset by a third of a cycle each, so they rise
 * and fall out of step. A self-posting runnable invalidates the view every 50 ms while it is
 * attached. onAttachedToWindow starts that loop and resets the clock that onDraw reads the phase
 * from, and onDetachedFromWindow removes the runnable, which ends the loop.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "playing" mark of the cast state: three bars that rise and fall out of step, like a level
 * meter, while the view is shown.
 */
public class VolumeView extends View {

    private static final int BARS = 3;
    /**
     * About 20 redraws a second.
     */
    private static final long FRAME_MILLIS = 50L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private long startTime;

    /**
     * Re-posts itself after each invalidate, so it keeps running until removeCallbacks takes it
     * off the queue.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is a 16dp square, used wherever the parent's spec allows it.
        int size = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a width of 48, gap = 48 / 9 ≈ 5.33 and barWidth = (48 − 10.67) / 3 ≈ 12.44, so the
        // three bars and two gaps fill the width exactly.
        float gap = getWidth() / (BARS * 3f);
        float barWidth = (getWidth() - gap * (BARS - 1)) / BARS;
        // Time is measured in seconds, and the phase advances 2π per second, so each bar completes
        // one full swing per second.
        float elapsed = (System.currentTimeMillis() - startTime) / 1000f;
        for (int i = 0; i < BARS; i++) {
            // Each bar swings between a fifth and the full height, a third of a cycle after the last.
            double phase = elapsed * Math.PI * 2 + i * Math.PI * 2 / 3;
            // (sin + 1) / 2 lies in 0..1, so level lies in 0.2..1.0.
            float level = 0.2f + 0.8f * (float) ((Math.sin(phase) + 1) / 2);
            float left = i * (barWidth + gap);
            // Bars are anchored to the bottom edge and grow upward.
            bar.set(left, getHeight() * (1 - level), left + barWidth, getHeight());
            canvas.drawRect(bar, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime = System.currentTimeMillis();
        // This removes any frame already pending, so a second attach cannot start two loops that
        // redraw twice as often.
        removeCallbacks(frame);
        post(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
