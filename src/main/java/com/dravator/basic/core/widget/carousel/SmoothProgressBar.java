/*
 * A two-part bar drawn as a full-width translucent track, with a white rounded rectangle on top
 * whose width is progress divided by max. setMax and setProgress clamp their input and invalidate,
 * and onDraw reads both values on every frame.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin rounded progress bar that takes fractional progress, so an animator can fill it smoothly
 * from 0 to its maximum (100 unless set).
 */
public class SmoothProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private float max = 100f;

    public SmoothProgressBar(Context context) {
        this(context, null);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#4DFFFFFF"));
        progressPaint.setColor(Color.WHITE);
    }

    public void setMax(int max) {
        // Max is kept at least 1, so the division in onDraw can never be by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(float progress) {
        // Progress is clamped to 0..max; with max 100, setProgress(150) stores 100 and
        // setProgress(-5) stores 0.
        this.progress = Math.max(0f, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        // The width is whatever the spec gives; the height defaults to 2dp.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // With a width of 300 and progress 25 of 100, the filled part is 75 pixels wide.
        rect.set(0, 0, getWidth() * progress / max, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
