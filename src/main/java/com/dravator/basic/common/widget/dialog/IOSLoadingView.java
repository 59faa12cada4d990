/*
 * Draws twelve spokes and steps the brightest one, head, round the circle. The step runnable
 * advances head every 80ms and posts itself again, so one turn takes 12 × 80 = 960ms. Each
 * lifecycle hook removes any pending step before it may post a new one, so at most one chain of
 * posts is queued. The chain runs only while the view is attached and shown.
 */
package com.dravator.basic.common.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The iOS-style activity indicator: twelve spokes around the centre, one bright and the rest fading
 * behind it, the bright spoke stepping round while the view is shown.
 */
public class IOSLoadingView extends View {

    private static final int SPOKES = 12;
    private static final long STEP_MILLIS = 80L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int head;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            head = (head + 1) % SPOKES;
            invalidate();
            postDelayed(this, STEP_MILLIS);
        }
    };

    public IOSLoadingView(Context context) {
        this(context, null);
    }

    public IOSLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IOSLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 36dp. resolveSize lets an exact or at-most spec from the parent
        // override it.
        int size = (int) (36 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // The stroke is a sixth of the radius. The outer end is pulled in by half the stroke so
        // the round cap stays inside the view.
        paint.setStrokeWidth(radius / 6f);
        float inner = radius * 0.5f;
        float outer = radius - paint.getStrokeWidth() / 2f;
        for (int i = 0; i < SPOKES; i++) {
            // The spoke at head is brightest; the ones behind it fade out.
            int age = (head - i + SPOKES) % SPOKES;
            // Age 0, the head, is fully opaque. The spoke just ahead of it has age 11 and gets 255
            // - 2200/12 = 255 - 183 = 72.
            paint.setAlpha(255 - age * 200 / SPOKES);
            canvas.save();
            // Each spoke is drawn pointing straight up, then rotated by its 30° slot. save and
            // restore keep the rotations from adding up.
            canvas.rotate(i * 360f / SPOKES, cx, cy);
            canvas.drawLine(cx, cy - inner, cx, cy - outer, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Removing first stops repeated visibility events from stacking several chains of posts.
        removeCallbacks(step);
        // isShown also checks the ancestors, so a hidden parent keeps the animation stopped.
        if (visibility == VISIBLE && isShown() && isAttachedToWindow()) {
            postDelayed(step, STEP_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(step);
        if (isShown()) {
            postDelayed(step, STEP_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the step stops the pending post from running again once the view has left the
        // window.
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
