/*
 * Spreads tickCount steps evenly between left() and right(). Both ends are inset by the thumb
 * radius plus 1dp so the thumb circle fits at either end. thumbIndex holds the committed step, and
 * thumbX holds the finger position during a drag, or -1 when no drag is in progress. onDraw places
 * the thumb at thumbX when it is set and at the committed tick otherwise. Lifting or cancelling
 * the touch snaps to the nearest tick, and the listener is called only when the index actually
 * changes.
 */
package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with a few fixed steps (text sizes, speech speeds): a line with a tick per step and
 * a round thumb that snaps to the nearest tick when dragged or tapped. The listener hears the
 * step index whenever it changes.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onIndexChanged(RangeBar rangeBar, int index);
    }

    private static final int DEFAULT_TICK_COUNT = 4;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * With the default of 4 steps, the indices run from 0 to 3.
     */
    private int tickCount = DEFAULT_TICK_COUNT;
    private int thumbIndex;
    /**
     * -1 means no drag. Drag positions are clamped to at least left(), so they stay clear of this
     * marker.
     */
    private float thumbX = -1;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(1.5f * density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        // Shadow layers on shapes other than text need software rendering on older Android
        // versions.
        setLayerType(LAYER_TYPE_SOFTWARE, thumbPaint);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to the step without telling the listener. */
    public void setThumbIndices(int index) {
        // Clearing thumbX makes the new index show at once, even if a drag position was still set.
        thumbIndex = Math.max(0, Math.min(tickCount - 1, index));
        thumbX = -1;
        invalidate();
    }

    public int getThumbIndex() {
        return thumbIndex;
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius() + density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius() - density;
    }

    private float tickX(int index) {
        // For example, with left 30, right 330 and 4 ticks, index 2 sits at 30 + 300·2/3 = 230.
        return left() + (right() - left()) * index / (tickCount - 1);
    }

    private int nearestIndex(float x) {
        float step = (right() - left()) / (tickCount - 1);
        // Rounds to the closer tick. With left 30 and a step of 100, x = 185 gives 1.55, which
        // rounds to index 2.
        int index = Math.round((x - left()) / step);
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for the thumb diameter plus 16dp plus the vertical padding. The width is
        // taken from the parent's spec.
        int desired = (int) (thumbRadius() * 2 + 16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(left(), cy, right(), cy, linePaint);
        float tick = 5 * density;
        for (int i = 0; i < tickCount; i++) {
            float x = tickX(i);
            canvas.drawLine(x, cy - tick, x, cy + tick, linePaint);
        }
        float x = thumbX >= 0 ? thumbX : tickX(thumbIndex);
        canvas.drawCircle(x, cy, thumbRadius(), thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent containers from taking over the gesture while the thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // A tap on the track counts as well. Clamping keeps the thumb on the track between
                // its end ticks.
                thumbX = Math.max(left(), Math.min(right(), event.getX()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // thumbX is set whenever a down or move came first. Otherwise the raw x of this
                // event is used.
                int index = nearestIndex(thumbX >= 0 ? thumbX : event.getX());
                thumbX = -1;
                // The change is worked out before thumbIndex is overwritten.
                boolean changed = index != thumbIndex;
                thumbIndex = index;
                invalidate();
                if (changed && listener != null) {
                    listener.onIndexChanged(this, index);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
