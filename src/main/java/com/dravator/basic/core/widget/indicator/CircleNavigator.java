/*
 * A MagicIndicator navigator that draws circleCount dots in one centred row, painting the dot at
 * currentIndex in circleColor and the others in unSelectColor. The size and colour setters store
 * their value and request a redraw, and size changes also request a new layout. onMeasure and
 * onDraw compute the row width with the same formula. Only onPageSelected moves the highlight;
 * scrolling between pages leaves it where it is.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots for a MagicIndicator: one dot per page, the current page's dot in the circle colour and
 * the others in the unselected colour.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int radius;
    private int circleSpacing;
    private int circleColor;
    /**
     * Both colours start at 0, which is transparent, so dots stay invisible until the colours are
     * set.
     */
    private int unSelectColor;
    private int currentIndex;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The defaults are a 3dp radius with an 8dp gap between dots.
        radius = (int) (3 * density + 0.5f);
        circleSpacing = (int) (8 * density + 0.5f);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        // Keeps the highlight on an existing dot when the count shrinks: index 4 with a new count
        // of 3 becomes 2, and a count of 0 gives 0.
        if (currentIndex >= circleCount) {
            currentIndex = Math.max(0, circleCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 5 dots of radius 6 with spacing 16 give 60 + 64 = 124 pixels, plus
        // horizontal padding.
        int width = circleCount <= 0 ? 0
                : circleCount * radius * 2 + (circleCount - 1) * circleSpacing + getPaddingLeft() + getPaddingRight();
        int height = radius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleCount <= 0) {
            return;
        }
        int contentWidth = circleCount * radius * 2 + (circleCount - 1) * circleSpacing;
        // The row is centred in the view, whatever size the parent gave it.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == currentIndex ? circleColor : unSelectColor);
            canvas.drawCircle(startX + i * (radius * 2 + circleSpacing), cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With no dots, the modulo below would divide by zero.
        if (circleCount <= 0) {
            return;
        }
        // The modulo maps pages beyond the dot count onto a dot: position 7 with 5 dots highlights
        // index 2.
        currentIndex = position % circleCount;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
