/*
 * Draws the circle and its mark straight onto the canvas, sized from screen density, and the
 * followed flag picks the plus or the tick. showFollowed and reset both cancel any running fade
 * first, so at most one fade runs at a time; detaching from the window cancels it as well.
 */
package com.dravator.basic.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round follow button under the author's avatar on the vertical video page: a red circle with a
 * white plus; {@link #showFollowed()} turns it into a white circle with a red tick and fades it out,
 * {@link #reset()} brings back the plus.
 */
public class CircleFollowButton extends View {

    private static final int RED = Color.parseColor("#FE2C55");
    /**
     * Used both as the start delay and as the duration: the tick stays for 600 ms, then fades over
     * another 600 ms.
     */
    private static final long FADE_DURATION = 600L;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean followed;
    private ValueAnimator fadeAnimator;

    public CircleFollowButton(Context context) {
        this(context, null);
    }

    public CircleFollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 2dp in pixels, for example 6 px at density 3.
        markPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is 20dp rounded to pixels: density 2.75 gives 55.5, truncated to 55.
        // resolveSize lets an exact parent size or a smaller parent limit win.
        int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half of the shorter side, so the circle fits in a view that is not square.
        float radius = Math.min(cx, cy);
        circlePaint.setColor(followed ? Color.WHITE : RED);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // The mark's arms are 45% of the radius: a radius of 30 px gives arms of 13.5 px and a
        // plus 27 px across.
        float arm = radius * 0.45f;
        if (followed) {
            markPaint.setColor(RED);
            tick.reset();
            // The tick starts left of centre, dips to its low point just left of centre, then
            // rises to the upper right.
            tick.moveTo(cx - arm, cy);
            tick.lineTo(cx - arm * 0.25f, cy + arm * 0.7f);
            tick.lineTo(cx + arm, cy - arm * 0.6f);
            canvas.drawPath(tick, markPaint);
        } else {
            markPaint.setColor(Color.WHITE);
            canvas.drawLine(cx - arm, cy, cx + arm, cy, markPaint);
            canvas.drawLine(cx, cy - arm, cx, cy + arm, markPaint);
        }
    }

    /** Shows the tick, then fades the button out and hides it. */
    public void showFollowed() {
        cancelFade();
        followed = true;
        setAlpha(1f);
        // Disabled while followed, so the button takes no clicks until reset.
        setEnabled(false);
        invalidate();
        fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeAnimator.setStartDelay(FADE_DURATION);
        fadeAnimator.setDuration(FADE_DURATION);
        fadeAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setAlpha(value);
            // At the end value the view is set to GONE and frees its layout space.
            if (value <= 0f) {
                setVisibility(GONE);
            }
        });
        fadeAnimator.start();
    }

    /** Back to the red plus, fully visible and clickable. */
    public void reset() {
        // Cancelling first stops a pending fade from hiding the button after it has been reset.
        cancelFade();
        followed = false;
        setAlpha(1f);
        setEnabled(true);
        setVisibility(VISIBLE);
        invalidate();
    }

    private void cancelFade() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFade();
        super.onDetachedFromWindow();
    }
}
