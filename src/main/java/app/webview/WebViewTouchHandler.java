/*
 * Gesture handler for an X5 web view that decides, drag by drag, whether the parent view may take
 * over the touch stream. Every callback forwards to the web view's matching super_ method, so the
 * default behaviour stays intact, and onTouchEvent adds the direction logic before forwarding.
 * ACTION_DOWN blocks parent interception, ACTION_MOVE locks a direction once movement passes
 * touchSlop, and onOverScrolled stores whether the last overscroll was clamped on each axis; a
 * drag along a clamped axis lets the parent intercept. ACTION_UP or ACTION_CANCEL unblocks the
 * parent and notifies the optional touch listener.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.base.WebViewTouchListener;
import com.dravator.basic.core.widget.web.X5AdvancedWebView;

/**
 * 核心手势处理器，实现了WebViewCallbackClient接口，
 * 通过回调机制在x5内核层面上拦截touch事件。
 */
public class WebViewTouchHandler implements WebViewCallbackClient {

    public final X5AdvancedWebView webView;
    /**
     * System touch slop in pixels for this display; movement must exceed it before a drag
     * direction is locked.
     */
    public final float touchSlop;
    public float lastX;// 记录上一次的X坐标
    public float lastY;
    public float startX = 0, startY = 0;// touch down时的X,Y坐标
    public boolean horizontalDragging;// 水平是否在滑动
    public boolean verticalDragging;// 垂直是否在滑动
    /**
     * Hold the clampedY and clampedX flags from the latest onOverScrolled: true means the last
     * overscroll on that axis stopped at the content edge, and onTouchEvent then lets the parent
     * intercept.
     */
    public boolean canScrollVertically;
    public boolean canScrollHorizontally;// 水平否能滑动
    /**
     * Pointer id, not index, of the tracked finger; -1 until the first ACTION_DOWN.
     */
    public int activePointerId = -1; // 解决多点触控问题,最后一次的touch id
    public WebViewTouchListener touchListener;

    public WebViewTouchHandler(X5AdvancedWebView webView) {
        this.webView = webView;
        this.touchSlop = ViewConfiguration.get(webView.getContext()).getScaledTouchSlop();
    }

    // 请求父控件是否拦截touch事件
    public final void setParentDisallowIntercept(boolean disallow) {
        ViewParent parent = webView.getParent();
        // Without a parent there is nothing to ask, so the call is skipped.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public void setTouchListener(WebViewTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public void computeScroll(View webView) {
        // Like dispatchTouchEvent, onInterceptTouchEvent, onScrollChanged and overScrollBy, this
        // only forwards to the matching super_ method, leaving the web view's own behaviour
        // unchanged.
        this.webView.super_computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, View webView) {
        return this.webView.super_dispatchTouchEvent(ev);
    }

    @Override
    public void invalidate() {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View webView) {
        return this.webView.super_onInterceptTouchEvent(ev);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View webView) {
        // Saved for the next ACTION_MOVE, which uses them to decide whether the parent may
        // intercept.
        this.canScrollHorizontally = clampedX;
        this.canScrollVertically = clampedY;
        this.webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        Logger2.log("onOverScrolled:canHorizontalScroll:" + canScrollHorizontally + ";canVerticalScroll:" + canScrollVertically);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View webView) {
        this.webView.super_onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View webView) {
        // Index of the pointer that went down or up, used by the POINTER_UP and POINTER_DOWN
        // branches.
        int index = event.getActionIndex();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, e.g. 10.6 becomes 11 and 10.4 becomes 10.
                lastX = startX = (int) (event.getX() + 0.5f);
                lastY = startY = (int) (event.getY() + 0.5f);
                horizontalDragging = false;
                verticalDragging = false;
                canScrollHorizontally = false;
                // Vertical, like horizontal, starts as not clamped, so the parent stays blocked
                // until an overscroll reports that the content is clamped.
                canScrollVertically = false;
                // The parent is blocked from the first event, so it cannot take the gesture before
                // a direction is known.
                setParentDisallowIntercept(true);

                if (null != touchListener) {
                    touchListener.onTouchStart(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(index) == activePointerId) {
                    // When the tracked pointer lifts, tracking moves to another of the first two
                    // pointers (index 0 lifted picks 1, any other picks 0), and start and last
                    // points restart there so the next move does not jump.
                    int newIndex = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = startX = (int) (event.getX(newIndex) + 0.5f);
                    lastY = startY = (int) (event.getY(newIndex) + 0.5f);
                }
                break;
            // 当屏幕上已经有一个按下的手指后，再按下一个手指
            case MotionEvent.ACTION_POINTER_DOWN:
                // 以最新按下的手指作为作用点
                activePointerId = event.getPointerId(index);
                if (index < 0 || index >= event.getPointerCount()) {
                    return false;
                }
                lastX = startX = (int) (event.getX(index) + 0.5f);
                lastY = startY = (int) (event.getY(index) + 0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                // Holds the index of the active pointer; when it is invalid the event is not
                // forwarded to the web view.
                int pointerId = event.findPointerIndex(activePointerId);
                if (pointerId < 0 || pointerId >= event.getPointerCount()) {
                    return false;
                }
                float x = event.getX(pointerId);
                float xDistance = Math.abs(x - lastX);
                float y = event.getY(pointerId);
                float yDistance = Math.abs(y - lastY);
                // 根据超过阈值时的主导方向判断滑动方向
                if (!horizontalDragging && xDistance > touchSlop && xDistance > yDistance) {
                    horizontalDragging = true; // 标记为水平滑动
                    verticalDragging = false;
                    // 将X起点修正到阈值位置
                    lastX = x - startX > 0 ? startX + touchSlop : startX - touchSlop;
                    lastY = y;
                } else if (!verticalDragging && yDistance > touchSlop && yDistance > xDistance) {
                    verticalDragging = true; // 标记为垂直滑动
                    horizontalDragging = false;
                    lastX = x;
                    // 将Y起点修正到阈值位置
                    lastY = y - startY > 0 ? startY + touchSlop : startY - touchSlop;
                }
                // The parent stays blocked while the content is not clamped on the drag axis; once
                // an overscroll reports clamping, the parent may intercept.
                if (horizontalDragging) {
                    Logger2.log("onTouchEvent:水平滑动:" + !canScrollHorizontally);
                    // 当webview不能水平滑动才不拦截，可以水平滑动才拦截
                    setParentDisallowIntercept(!canScrollHorizontally);
                }
                if (verticalDragging) {
                    Logger2.log("onTouchEvent:垂直滑动:" + !canScrollVertically);
                    // 当webview不能垂直滑动才不拦截，可以垂直滑动才拦截
                    setParentDisallowIntercept(!canScrollVertically);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // fall through
            case MotionEvent.ACTION_UP:
                horizontalDragging = false;
                verticalDragging = false;
                // Interception is re-enabled at the end of every gesture, so the next touch does
                // not start blocked.
                setParentDisallowIntercept(false);
                if (null != touchListener) {
                    touchListener.onTouchEnd(event);
                }
                break;

            default:
                break;
        }
        // Every handled action still reaches the web view; only the two invalid-index checks
        // return false without forwarding.
        return this.webView.super_onTouchEvent(event);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return webView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

}
