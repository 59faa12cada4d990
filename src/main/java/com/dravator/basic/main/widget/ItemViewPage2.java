package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the channel pages' ViewPager2 of the middle navigation. A ViewPager2 cannot wrap its
 * content, so this container measures the pages and gives the pager the height of the tallest;
 * refresh() measures again after the pages have changed.
 */
public class ItemViewPage2 extends FrameLayout {

    public ItemViewPage2(Context context) {
        super(context);
    }

    public ItemViewPage2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewPage2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called once the pager's pages are set: the height is measured again from the new pages.
     */
    public void refresh() {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewPager2 pager = findPager(this);
        if (pager != null && pager.getVisibility() != View.GONE && pager.getChildCount() > 0
                && pager.getChildAt(0) instanceof RecyclerView) {
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int maxHeight = 0;
            for (int i = 0; i < pages.getChildCount(); i++) {
                View page = pages.getChildAt(i);
                page.measure(childWidthSpec, childHeightSpec);
                maxHeight = Math.max(maxHeight, page.getMeasuredHeight());
            }
            if (maxHeight > 0) {
                ViewGroup.LayoutParams lp = pager.getLayoutParams();
                if (lp.height != maxHeight) {
                    lp.height = maxHeight;
                    pager.setLayoutParams(lp);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static ViewPager2 findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager2) {
                return (ViewPager2) child;
            }
            if (child instanceof ViewGroup && !(child instanceof RecyclerView)) {
                ViewPager2 found = findPager((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
