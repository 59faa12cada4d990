/*
 * ViewPager that sizes its own height to its tallest child. onMeasure measures each child with an
 * unbounded height, turns the largest height into an exact height spec for the superclass, and
 * then overrides the measured height through resolveMeasuredSize using the last child. Every
 * attach after the first resets first-layout state through ViewPagerHelper.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.pager.ViewPagerHelper;

/**
 * Carousel专用，可以包裹child，以最高child的高度作为自身高度
 * */
public final class CarouselViewPager extends ScrollableViewPager {

    /**
     * True until the first onAttachedToWindow returns; after that, each re-attach resets the
     * layout state.
     */
    public boolean isFirstAttach = true;

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns min(child height, spec size), and UNSPECIFIED
     * returns the child height; a null child counts as 0. Example: AT_MOST 500 with a 320 px child
     * gives 320.
     */
    private int resolveMeasuredSize(int measureSpec, View targetView) {
        int preferredSize = View.MeasureSpec.getSize(measureSpec);
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int resultSize = preferredSize;
        if (specMode == View.MeasureSpec.EXACTLY) {
            return resultSize;
        }
        //如果不是精准值了那就是需要view自己决定大小
        int childSize = targetView != null ? targetView.getMeasuredHeight() : 0;
        if (specMode == View.MeasureSpec.AT_MOST) {
            resultSize = Math.min(childSize, preferredSize);
        } else {
            resultSize = childSize;
        }
        return resultSize;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach is skipped; only re-attaching resets the pager's first-layout state.
        if (!isFirstAttach) {
            ViewPagerHelper.resetFirstLayout(this);
        }
        isFirstAttach = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxViewHeight = 0;
        View lastChildView = null;
        for (int index = 0; index < getChildCount(); index++) {
            View childView = getChildAt(index);
            lastChildView = childView;
            //第二个参数是放宽限制，使得child无论写的什么 wrap_content还是match_parent 都可以测量，防止出现测量出 0 的大小
            childView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int childViewHeight = childView.getMeasuredHeight();
            if (childViewHeight > maxViewHeight) {
                maxViewHeight = childViewHeight;
            }
        }
        // With no children, or when every child measured 0 high, the caller's original height spec
        // is passed through unchanged.
        if (maxViewHeight != 0) {
            //以最高child的高度作为精确高度
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxViewHeight, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When a tallest child was found, the spec here is EXACTLY, so the result is simply that
        // child's height.
        setMeasuredDimension(getMeasuredWidth(), resolveMeasuredSize(heightMeasureSpec, lastChildView));
    }
}
