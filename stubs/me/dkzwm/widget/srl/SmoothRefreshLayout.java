// Stands in for me.dkzwm.widget.srl.SmoothRefreshLayout (not served): wraps one content view; when the content
// cannot scroll further, pulling past its end drags a footer view into sight, and letting go beyond the
// footer's size calls the listener's load-more callback until refreshComplete. This base pulls vertically
// (footer below); HorizontalSmoothRefreshLayout pulls sideways (footer on the right).
package me.dkzwm.widget.srl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class SmoothRefreshLayout extends ViewGroup {

    public static final byte SR_STATUS_INIT = 1;
    public static final byte SR_STATUS_PREPARE = 2;
    public static final byte SR_STATUS_REFRESHING = 3;
    public static final byte SR_STATUS_LOADING_MORE = 4;
    public static final byte SR_STATUS_COMPLETE = 5;

    /** Told when the footer is let go past its size (onLoadingMore) or the header (onRefreshing). */
    public interface OnRefreshListener {
        void onLoadingMore();

        void onRefreshing();
    }

    protected OnRefreshListener listener;
    protected IRefreshView footerView;
    protected boolean disableLoadMore;
    protected boolean disableLoadMoreWhenContentNotFull;
    protected byte status = SR_STATUS_INIT;
    protected final int touchSlop;
    protected float downPos;
    protected float lastPos;
    protected boolean dragging;
    protected boolean touched;
    protected int currentOffset;
    protected int lastOffset;
    protected ValueAnimator animator;

    protected final IIndicator indicator = new IIndicator() {
        @Override
        public int getOffsetToLoadMore() {
            return footerSize();
        }

        @Override
        public int getLastPos() {
            return lastOffset;
        }

        @Override
        public int getCurrentPos() {
            return currentOffset;
        }

        @Override
        public boolean hasTouched() {
            return touched;
        }
    };

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected boolean isHorizontal() {
        return false;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }

    public boolean isDisabledLoadMore() {
        return disableLoadMore;
    }

    public void setDisableLoadMoreWhenContentNotFull(boolean disable) {
        disableLoadMoreWhenContentNotFull = disable;
    }

    public void setFooterView(IRefreshView footer) {
        if (footerView instanceof View) {
            removeView((View) footerView);
        }
        footerView = footer;
        if (footer instanceof View) {
            View v = (View) footer;
            LayoutParams lp = isHorizontal()
                    ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(v, lp);
        }
    }

    public IRefreshView getFooterView() {
        return footerView;
    }

    protected View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footerView) {
                return child;
            }
        }
        return null;
    }

    protected int footerSize() {
        if (!(footerView instanceof View)) {
            return 0;
        }
        if (footerView.getCustomHeight() > 0) {
            return footerView.getCustomHeight();
        }
        View v = (View) footerView;
        return isHorizontal() ? v.getMeasuredWidth() : v.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child != footerView) {
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int dx = lp.leftMargin + (isHorizontal() ? -currentOffset : 0);
            int dy = lp.topMargin + (isHorizontal() ? 0 : -currentOffset);
            content.layout(left + dx, top + dy, left + dx + content.getMeasuredWidth(), top + dy + content.getMeasuredHeight());
        }
        if (footerView instanceof View) {
            View f = (View) footerView;
            if (isHorizontal()) {
                int fl = getWidth() - getPaddingRight() - currentOffset;
                int ft = top + (getHeight() - getPaddingTop() - getPaddingBottom() - f.getMeasuredHeight()) / 2;
                f.layout(fl, ft, fl + f.getMeasuredWidth(), ft + f.getMeasuredHeight());
            } else {
                int ft = getHeight() - getPaddingBottom() - currentOffset;
                f.layout(left, ft, left + f.getMeasuredWidth(), ft + f.getMeasuredHeight());
            }
        }
    }

    // children carry margins, as the library's own layout params do
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private float pos(MotionEvent ev) {
        return isHorizontal() ? ev.getX() : ev.getY();
    }

    private float crossPos(MotionEvent ev) {
        return isHorizontal() ? ev.getY() : ev.getX();
    }

    private float downCross;

    /** True when the content is at its end, so pulling further shows the footer. */
    protected boolean contentAtEnd() {
        View content = content();
        if (content == null) {
            return false;
        }
        boolean canScroll = isHorizontal() ? content.canScrollHorizontally(1) : content.canScrollVertically(1);
        if (canScroll) {
            return false;
        }
        if (disableLoadMoreWhenContentNotFull) {
            boolean canScrollBack = isHorizontal() ? content.canScrollHorizontally(-1) : content.canScrollVertically(-1);
            return canScrollBack;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disableLoadMore || footerView == null || status == SR_STATUS_LOADING_MORE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = lastPos = pos(ev);
                downCross = crossPos(ev);
                dragging = false;
                touched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = downPos - pos(ev);
                float cross = Math.abs(crossPos(ev) - downCross);
                if (delta > touchSlop && delta > cross && contentAtEnd()) {
                    dragging = true;
                    lastPos = pos(ev);
                    changeStatus(SR_STATUS_PREPARE);
                    footerView.onRefreshPrepare(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = false;
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float p = pos(ev);
                float delta = lastPos - p;
                lastPos = p;
                // resistance: the footer follows at half the finger's speed
                moveTo(Math.max(0, currentOffset + (int) (delta / 2)));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = false;
                dragging = false;
                footerView.onFingerUp(this, indicator);
                if (currentOffset >= footerSize() && footerSize() > 0) {
                    changeStatus(SR_STATUS_LOADING_MORE);
                    animateTo(footerSize());
                    footerView.onRefreshBegin(this, indicator);
                    if (listener != null) {
                        listener.onLoadingMore();
                    }
                } else {
                    animateTo(0);
                    changeStatus(SR_STATUS_INIT);
                }
                return true;
            default:
                return true;
        }
    }

    private void changeStatus(byte newStatus) {
        status = newStatus;
    }

    protected void moveTo(int offset) {
        lastOffset = currentOffset;
        currentOffset = offset;
        if (footerView != null) {
            if (status == SR_STATUS_PREPARE || status == SR_STATUS_LOADING_MORE) {
                footerView.onRefreshPositionChanged(this, status, indicator);
            } else {
                footerView.onPureScrollPositionChanged(this, status, indicator);
            }
        }
        requestLayout();
    }

    protected void animateTo(int offset) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(currentOffset, offset);
        animator.setDuration(200);
        animator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue()));
        animator.start();
    }

    /** Ends loading more now: the footer slides away and resets. */
    public void refreshComplete() {
        refreshComplete(true, 0);
    }

    /** Ends loading more after the delay. */
    public void refreshComplete(long delay) {
        refreshComplete(true, delay);
    }

    public void refreshComplete(boolean isSuccessful, long delay) {
        postDelayed(() -> {
            changeStatus(SR_STATUS_COMPLETE);
            if (footerView != null) {
                footerView.onRefreshComplete(this, isSuccessful);
            }
            animateTo(0);
            changeStatus(SR_STATUS_INIT);
            if (footerView != null) {
                footerView.onReset(this);
            }
        }, delay);
    }
}
