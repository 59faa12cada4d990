// Stands in for PickerView's com.contrarywind.view.WheelView (not served): a vertical wheel that draws its
// adapter's items, scrolls and flings with the finger, settles on one item, and reports it to its
// OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Items are drawn as flat, evenly spaced rows in two colours (centre and outside). PickerView's
 * own wheel bends them as on a drum and shrinks the outer ones.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private int itemsVisibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int currentItem;
    /** Scroll offset in pixels from item 0 at the centre. */
    private float offset;
    private int lastReported = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset += distanceY;
                clampOffset();
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int count = getItemsCount();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, count - 1) * itemHeight());
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float dy = e.getY() - getHeight() / 2f;
                int steps = Math.round(dy / itemHeight());
                smoothScrollTo(Math.round(offset / itemHeight()) + steps);
                return true;
            }
        });
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void clampOffset() {
        if (!cyclic) {
            float max = Math.max(0, getItemsCount() - 1) * itemHeight();
            offset = Math.max(0, Math.min(offset, max));
        }
    }

    private int normalize(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            index %= count;
            return index < 0 ? index + count : index;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private void smoothScrollTo(int step) {
        float target = step * itemHeight();
        scroller.startScroll(0, (int) offset, 0, (int) (target - offset), 250);
        postInvalidateOnAnimation();
    }

    private void settle() {
        int step = Math.round(offset / itemHeight());
        if (!cyclic) {
            step = normalize(step);
        }
        float target = step * itemHeight();
        if (Math.abs(target - offset) > 0.5f) {
            smoothScrollTo(step);
        } else {
            offset = target;
            currentItem = normalize(step);
            if (currentItem != lastReported) {
                lastReported = currentItem;
                if (onItemSelectedListener != null) {
                    // The selection is reported at once, within this call. PickerView's own wheel
                    // posts the report to run 200 ms later.
                    onItemSelectedListener.onItemSelected(currentItem);
                }
            }
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            clampOffset();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        if (count == 0) {
            return;
        }
        int first = (int) Math.floor(offset / itemHeight) - itemsVisibleCount / 2 - 1;
        int last = first + itemsVisibleCount + 2;
        for (int step = first; step <= last; step++) {
            if (!cyclic && (step < 0 || step >= count)) {
                continue;
            }
            Object item = adapter.getItem(normalize(step));
            String text = item == null ? "" : item.toString();
            float y = centerY + step * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            textPaint.setColor(distance < itemHeight / 2f ? textColorCenter : textColorOut);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            canvas.drawText(text, centerX, y + bounds.height() / 2f, textPaint);
        }
    }

    // The members the app calls.

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        lastReported = -1;
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        this.currentItem = normalize(currentItem);
        this.lastReported = this.currentItem;
        offset = this.currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        if (getItemsCount() == 0) {
            return 0;
        }
        return normalize(Math.round(offset / itemHeight()));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Reports the current item to the listener again. */
    public void onItemSelected() {
        if (onItemSelectedListener != null) {
            // This reports at once. PickerView's own wheel posts it with a 200 ms delay.
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        itemsVisibleCount = visibleCount;
        requestLayout();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            // The size is read as sp, so it follows the system font scale. PickerView's own wheel
            // multiplies it by the screen density instead.
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
            requestLayout();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            // Any positive multiplier is kept as given. PickerView's own wheel clamps it to
            // between 1 and 4.
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        clampOffset();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

}
