/*
 * Turns horizontal swipes on a container into drawer gestures for a left (gravity 3) or right
 * (gravity 5) drawer, and reports progress and the final decision through DrawerCallback.
 * onInterceptTouchEvent records the down point. It claims the gesture once the move is mostly
 * horizontal, past touch slop, and not wanted by a scrollable child. onTouchEvent then tracks the
 * drag, locks the side on the first qualifying move and, on release, opens or closes that side by
 * distance or fling velocity. Both methods share the gesture fields, which are cleared on up or
 * cancel.
 */
package com.dravator.basic.main.widget.drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class DrawerTouchHandler {

    public final DrawerCallback callback;
    public final Context context;
    public boolean dragging = false;
    public float downX;
    public float downY;
    public float lastX;
    public final int minDistance;
    /**
     * Distance-based open decision made while dragging; at release a fast enough fling can replace
     * it.
     */
    public boolean opening = false;
    public final int openThreshold;
    // 0 = no drawer yet, 3 = left drawer, 5 = right drawer (Gravity values)
    public int state = 0;
    public final int touchSlop;
    public final int velocityThreshold;
    public VelocityTracker velocityTracker = null;

    public interface DrawerCallback {
        void closeDrawer(int gravity);

        View getDrawerMainContainer();

        boolean isDrawerOpen(int gravity);

        boolean isDrawerSwipeable(int gravity);

        void moveDrawer(int gravity, float offset);

        void onDragStarted();

        void openDrawer(int gravity);
    }

    /**
     * Thresholds are fixed in pixels here from the display density; at density 2.0 the 8, 80 and
     * 150 dp values become 16, 160 and 300 px.
     */
    public DrawerTouchHandler(Context context, DrawerCallback callback) {
        this.context = context;
        this.callback = callback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.minDistance = dpToPx(8);
        this.openThreshold = dpToPx(80);
        this.velocityThreshold = dpToPx(150);
    }

    // Checks whether a child under (x, y) can still scroll horizontally against dx
    public final boolean canChildScroll(View view, boolean checkV, int dx, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int scollX = view.getScrollX();
            int scollY = view.getScrollY();
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                View child = vg.getChildAt(i);
                // Only visible children count; coordinates are shifted by the parent's scroll and
                // the child's origin so each level tests in its own space.
                if (child.getVisibility() == View.VISIBLE && x + scollX >= child.getLeft() && x + scollX < child.getRight() && y + scollY >= child.getTop() && y + scollY < child.getBottom() && canChildScroll(child, true, dx, (x + scollX) - child.getLeft(), (y + scollY) - child.getTop())) {
                    return true;
                }
            }
        }
        // The root call passes checkV false, so the container itself never counts. A deeper view
        // counts when it can still scroll against dx: with the finger moving right (dx > 0), it
        // counts if its content can still scroll left.
        if (!checkV || !view.canScrollHorizontally(-dx)) {
            return false;
        }
        return true;
    }

    public final int dpToPx(int dp) {
        return (int) (((float) dp) * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A rightward move (dx > 0) can only reveal the left drawer and a leftward move only the right
     * one, so each sign is checked against its own side; a dx of zero is never allowed.
     */
    @SuppressLint({"RtlHardcoded"})
    public final boolean isDragDirectionAllowed(float dx) {
        return (dx > 0.0f && callback.isDrawerSwipeable(3)) || (dx < 0.0f && callback.isDrawerSwipeable(5));
    }

    @SuppressLint({"RtlHardcoded"})
    public final boolean isAnyDrawerOpen() {
        return callback.isDrawerOpen(3) || callback.isDrawerOpen(5);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // This per-event delta feeds only the child-scroll test; the intercept decision
                // below uses the total travel since down.
                int dx = (int) (x - lastX);
                // When a child can still scroll, the event is left to it and lastX is not
                // advanced, so the next delta spans every skipped move.
                if (canChildScroll(callback.getDrawerMainContainer(), false, dx, (int) x, (int) y)) {
                    return false;
                }
                lastX = x;
                float totalDx = x - downX;
                // Claims the gesture only when horizontal travel beats both touch slop and
                // vertical travel; with a slop of 16 px, a move of 20 px right and 5 px down
                // intercepts if the left drawer is swipeable.
                if (Math.abs(totalDx) > ((float) touchSlop) && Math.abs(totalDx) > Math.abs(y - downY) && isDragDirectionAllowed(totalDx)) {
                    return true;
                }
        }
        return false;
    }

    @SuppressLint({"RtlHardcoded"})
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        // Up and cancel fall through to the release block after the switch; every other action
        // except move, including down, is reported as handled.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                // No drag starts or continues while either drawer is already open.
                if (isAnyDrawerOpen() || !isDragDirectionAllowed(dx)) {
                    return false;
                }
                float abs = Math.abs(dx);
                // Once dragging has begun, moves keep being tracked even when the distance drops
                // back under minDistance.
                if (abs > ((float) minDistance) || dragging) {
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                    velocityTracker.addMovement(event);
                    boolean hadDragging = dragging;
                    dragging = true;
                    boolean pastThreshold = abs > ((float) openThreshold);
                    opening = pastThreshold;
                    // The first qualifying move locks the side. Crossing back past the down point
                    // moves the origin to x and reports the event unhandled, while dragging stays
                    // set.
                    if (state == 0) {
                        state = dx > 0.0f ? 3 : 5;
                    } else if ((state == 3 && dx < 0.0f) || (state == 5 && dx > 0.0f)) {
                        downX = x;
                        return false;
                    }
                    // Subtracts the dead zone so the drawer starts from zero, e.g. minDistance 16
                    // px and a dx of 50 gives an offset of 34; the result is clamped at 0.
                    callback.moveDrawer(state, Math.max(0.0f, abs - ((float) minDistance)));
                    if (!hadDragging) {
                        callback.onDragStarted();
                    }
                }
                return dragging;
            default:
                return true;
        }
        if (dragging) {
            if (velocityTracker != null) {
                // Units of 1000 give pixels per second. A rightward fling past the threshold opens
                // the left drawer and closes the right one, and a leftward fling does the reverse;
                // between the two thresholds the distance decision stands.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                boolean towardOpen = state == 3;
                if (xVelocity > ((float) velocityThreshold)) {
                    opening = towardOpen;
                } else if (xVelocity < ((float) (-velocityThreshold))) {
                    opening = !towardOpen;
                }
            }
            if (opening) {
                callback.openDrawer(state);
            } else {
                callback.closeDrawer(state);
            }
        }
        // Clears every gesture field so the next down starts fresh, and hands the tracker back
        // through recycle.
        opening = false;
        dragging = false;
        state = 0;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return true;
    }
}
