package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.dravator.carousel.CarouselView3;

/**
 * A carousel that only auto-plays while some of it is on screen: scrolled out of its list, hidden or
 * in a window that is not shown, it pauses, and it goes on when it comes back into view.
 */
public class OnScreenCarouselView extends CarouselView3 {

    private final Rect visibleRect = new Rect();
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = this::updatePlayback;

    public OnScreenCarouselView(Context context) {
        super(context);
    }

    public OnScreenCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScreenCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isOnScreen() {
        return isShown() && getWindowVisibility() == VISIBLE && getGlobalVisibleRect(visibleRect);
    }

    private void updatePlayback() {
        if (!autoPlayWanted) {
            return;
        }
        if (isOnScreen()) {
            startAutoPlay();
        } else {
            // stopAutoPlay keeps autoPlayWanted set, so playing resumes once back in view.
            stopAutoPlay();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        post(this::updatePlayback);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        updatePlayback();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updatePlayback();
    }
}
