/*
 * Sizes a VerticalViewPager to its children. onMeasure measures every child with an unbounded
 * height and turns the largest result into an exact height spec. It then lets the superclass
 * measure and fixes the final height through resolveHeight.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.pager.ViewPagerHelper;

/**
 * 限制ViewPager的高度为子View的最高高度。
 */
public final class CarouselVerticalViewPager extends VerticalViewPager {
    public boolean firstAttach = true;

    public CarouselVerticalViewPager(Context context) {
        super(context);
    }

    public CarouselVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the child's measured height capped at the
     * spec size, and UNSPECIFIED returns the child's height; a null child gives 0 unless the mode
     * is EXACTLY.
     */
    public final int resolveHeight(int heightMeasureSpec, View childView) {
        int specMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int specSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int height = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            height = specSize;
        } else {
            if (childView != null) {
                height = childView.getMeasuredHeight();
            }
            switch (specMode) {
                case MeasureSpec.AT_MOST:
                    //wrap_content
                    height = Math.min(height, specSize);
                    break;
            }
        }
        return height;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // firstAttach skips the call on the initial attach, so resetFirstLayout runs only when the
        // view is attached again after being detached.
        if (!firstAttach) {
            ViewPagerHelper.resetFirstLayout(this);
        }
        firstAttach = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int largestHeight = 0;
        View child = null;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            //简单粗暴地测量高度
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED ));
            int measuredHeight = child.getMeasuredHeight();
            if (measuredHeight > largestHeight) {
                largestHeight = measuredHeight;
            }
        }

        if (largestHeight != 0) {
            //表明找到最大高度的子View
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(largestHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 高度未确定时以最后一个子View的高度为准
        heightMeasureSpec = resolveHeight(heightMeasureSpec, child);
        // When a largest height was found the spec is already EXACTLY, so resolveHeight returns
        // that height; with no children, child is null and an AT_MOST or UNSPECIFIED spec yields
        // 0.
        setMeasuredDimension(getMeasuredWidth(), heightMeasureSpec);
    }


}
