/*
 * Draws a progress ring over an image view. setProgress clamps the value and either jumps to it or
 * animates there. Only one animator drives the progress at a time, and onDraw turns the current
 * value into a track circle plus an arc swept from the top. The constructor pads the view so the
 * image sits inside the ring. Detaching cancels any running animation.
 */
package com.dravator.basic.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon with a progress ring round it (the online-time score of the title bar): the ring fills
 * clockwise from the top as the progress goes from 0 to 100.
 */
public class CircleProgressImageView extends AppCompatImageView {

    /**
     * The full scale: a progress of 100 sweeps the whole 360°.
     */
    private static final float MAX = 100f;
    private static final long ANIMATION_MILLIS = 300L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 2 dp in pixels, for example 6 px at density 3.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // The track is a faint white full circle that shows under the unfilled part of the ring.
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFD23C"));
        // The padding is twice the stroke width (12 px for a 6 px stroke), so the image is drawn
        // inside the ring. It replaces any padding set in XML.
        int padding = (int) (stroke * 2);
        setPadding(padding, padding, padding, padding);
    }

    /** Sets the progress (0 to 100), moving the ring there smoothly when animate is true. */
    public void setProgress(float progress, boolean animate) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        float target = Math.max(0f, Math.min(MAX, progress));
        if (animator != null) {
            // A running animation is cancelled first, so two animators never write progress at the
            // same time. A call with animate false also stops an animation in flight.
            animator.cancel();
        }
        if (!animate) {
            this.progress = target;
            invalidate();
            return;
        }
        // The animation starts from the current progress, so an interrupted one carries on from
        // where it stopped. For example, at 40 a new target of 80 animates from 40 up to 80.
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the bounds are inset by half the stroke to keep the
        // ring inside the view.
        float half = progressPaint.getStrokeWidth() / 2f;
        ringBounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(ringBounds, trackPaint);
        // A start angle of -90° is the top of the circle, and the sweep is clockwise; a progress
        // of 25 sweeps 90°.
        canvas.drawArc(ringBounds, -90f, 360f * progress / MAX, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the update listener from invalidating a view that is no longer
        // shown.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
