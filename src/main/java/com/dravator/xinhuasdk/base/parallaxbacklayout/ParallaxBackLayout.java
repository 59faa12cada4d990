/*
 * Frame layout that wraps an activity's content to give it a left-edge swipe-to-close gesture.
 * attachToActivity moves the decor view's first child into this layout. A ViewDragHelper with
 * DragCallback then lets that content be dragged right from the left edge, and onLayout places it
 * at the offset kept in contentLeft and contentTop. During the drag the previous activity is drawn
 * behind with a parallax shift, plus a shadow and a fading scrim. A release past the threshold or
 * a rightward fling settles the content at full width, and reaching 100 percent finishes the
 * activity with a fade-out.
 */
package com.dravator.xinhuasdk.base.parallaxbacklayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.R;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class ParallaxBackLayout extends FrameLayout {
    /**
     * Set by attachToActivity; drawChild and the drag callback use it, so the layout must be
     * attached before it is drawn or touched.
     */
    public ActivityHelper activityHelper;
    public ViewDragHelper dragHelper;
    public Drawable shadowDrawable;
    /**
     * Fraction of the content width, strictly between 0 and 1, past which a release without
     * horizontal speed closes the activity.
     */
    public float scrollThreshold = 0.3f;
    public boolean gestureEnabled = true;

    /**
     * Current horizontal offset of the content, written by the drag callback and applied in
     * onLayout.
     */
    public int contentLeft;
    public int contentTop;
    // bit 1: the drag started at the left edge
    public int edgeFlags;
    /**
     * Recomputed in computeScroll as 1 - dragPercent, fading from 1 at rest to 0 when the content
     * is fully out; scales the shadow and scrim.
     */
    public float shadowAlpha;
    /**
     * Absolute left offset divided by content width, e.g. 400 of 1000 gives 0.4.
     */
    public float dragPercent;
    public int scrimColor = 0x99000000;
    /**
     * True while onLayout positions the content, so layout requests raised during that pass are
     * dropped.
     */
    public boolean inLayout;
    public View contentView;

    public ParallaxBackLayout(Context context) {
        this(context, null);
    }

    public ParallaxBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        shadowDrawable = getResources().getDrawable(R.drawable.shadow_left);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                         int bottom) {
        inLayout = true;
        // Only contentView is positioned, and the stored offset keeps the dragged position across
        // re-layouts.
        if (contentView != null)
            contentView.layout(contentLeft, contentTop, contentLeft
                            + contentView.getMeasuredWidth(),
                    contentTop + contentView.getMeasuredHeight());
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout)
            super.requestLayout();
    }

    @Override
    public void computeScroll() {
        // While continueSettling(true) reports the settle animation still moving, another frame is
        // posted.
        shadowAlpha = 1 - dragPercent;
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean isDrawView = child == contentView;
        if (gestureEnabled) {
            // The previous activity is painted before the child so it sits underneath.
            if (activityHelper.shouldDrawPrevious()) {
                drawPreviousActivity(canvas, child);
            }
        }
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Shadow and scrim go only over the content child, only while the drag helper is not idle,
        // and only while some content is still on screen.
        if (shadowAlpha > 0 && isDrawView && dragHelper.getViewDragState() != 0) {
            drawShadow(canvas, child);
            drawScrim(canvas, child);
        }
        return result;
    }

    public void setEnableGesture(boolean enable) {
        gestureEnabled = enable;
    }

    public void setScrollThresHold(float threshold) {
        // Both ends are excluded, so 0 and 1.0 throw.
        if (threshold >= 1.0f || threshold <= 0) {
            throw new IllegalArgumentException("Threshold value should be between 0 and 1.0");
        }
        scrollThreshold = threshold;
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    // Moves the activity's content view from the decor view into this layout
    public void attachToActivity(ActivityHelper activityHelper) {
        this.activityHelper = activityHelper;

        // The decor view's first child is re-parented into this layout, and this layout takes its
        // place in the decor.
        ViewGroup decorChild = (ViewGroup) activityHelper.getActivity().getWindow().getDecorView();
        ViewGroup parent = (ViewGroup) decorChild.getChildAt(0);
        decorChild.removeView(parent);
        addView(parent);
        setContentView(parent);

        decorChild.addView(this);
    }

    public final void drawScrim(Canvas canvas, View child) {
        // Example: 0x99000000 gives baseAlpha 153; with shadowAlpha 0.5 the alpha is 76 (0x4C), so
        // 0x4C000000 is drawn with the original RGB kept.
        final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
        final int alpha = (int) (baseAlpha * shadowAlpha);
        final int color = alpha << 24 | (scrimColor & 0xffffff);

        // For a left-edge drag the scrim covers only the uncovered strip to the left of the
        // content.
        if ((edgeFlags & 1) != 0) {
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
        }
        canvas.drawColor(color);

    }

    public final void drawShadow(Canvas canvas, View child) {
        // The drawable spans its intrinsic width immediately left of the content edge, at the
        // content's height, with alpha 255 × shadowAlpha.
        shadowDrawable.setBounds(child.getLeft() - shadowDrawable.getIntrinsicWidth(), child.getTop(), child.getLeft(), child.getBottom());
        shadowDrawable.setAlpha((int) (shadowAlpha * 0xff));
        shadowDrawable.draw(canvas);

    }

    // Draws the previous activity behind the content, shifted by half of the drag offset
    public final void drawPreviousActivity(Canvas canvas, View child) {
        // Nothing is uncovered while the content sits at x = 0.
        if (child.getLeft() == 0) {
            return;
        }
        int restoreCount = canvas.save();
        // Example: width 1000 and content left 400 give a shift of -300 and a clip to local x 700,
        // which lands at screen x 400. The previous screen shows up to the content edge while
        // moving at half the drag speed; integer division truncates odd values.
        canvas.translate((child.getLeft() - getWidth()) / 2, 0);
        canvas.clipRect(0, 0, (child.getLeft() + getWidth()) / 2, child.getBottom());
        ActivityHelper previousHelper = this.activityHelper.getPreviousHelper();
        if (previousHelper != null) {
            previousHelper.drawContent(canvas);
        }
        canvas.restoreToCount(restoreCount);
    }

    public class DragCallback extends ViewDragHelper.Callback {
        public boolean hasReachedThreshold;

        @Override
        public int getViewHorizontalDragRange(View child) {
            return 1;
        }

        @Override
        public int getViewVerticalDragRange(View view) {
            return 0;
        }

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // 1 is ViewDragHelper.EDGE_LEFT and the 2 below is DIRECTION_VERTICAL: capture needs a
            // touch that began at the left edge and has not moved vertically past the touch slop.
            boolean mEdgeDrag = ParallaxBackLayout.getDragHelper(ParallaxBackLayout.this).isEdgeTouched(1, pointerId);
            if (mEdgeDrag) {
                ParallaxBackLayout.setEdgeFlags(ParallaxBackLayout.this, 1);
                hasReachedThreshold = true;
            }
            return mEdgeDrag & !ParallaxBackLayout.getDragHelper(ParallaxBackLayout.this).checkTouchSlop(2, pointerId);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            if ((ParallaxBackLayout.getEdgeFlags(ParallaxBackLayout.this) & 1) != 0) {
                // dragPercent changes only for a left-edge drag; e.g. left 250 on a 1000-wide
                // content gives 0.25.
                ParallaxBackLayout.setDragPercent(ParallaxBackLayout.this, Math.abs((left / (float) ParallaxBackLayout.getContent(ParallaxBackLayout.this).getWidth())));
            }
            ParallaxBackLayout.setContentLeft(ParallaxBackLayout.this, left);
            ParallaxBackLayout.setContentTop(ParallaxBackLayout.this, top);
            ParallaxBackLayout.this.invalidate();

            if (ParallaxBackLayout.getDragPercent(ParallaxBackLayout.this) < ParallaxBackLayout.getScrollThreshold(ParallaxBackLayout.this) && !hasReachedThreshold) {
                hasReachedThreshold = true;
            }
            // At full width the activity finishes with a fade-out; the isFinishing check stops a
            // second finish while the settle keeps reporting positions.
            if (ParallaxBackLayout.getDragPercent(ParallaxBackLayout.this) >= 1.0f) {
                if (ParallaxBackLayout.getActivityHelper(ParallaxBackLayout.this).getActivity().isFinishing()) {
                    return;
                }
                ParallaxBackLayout.getSideslipCloseCallback(ParallaxBackLayout.this);
                ParallaxBackLayout.getActivityHelper(ParallaxBackLayout.this).getActivity().finish();
                ParallaxBackLayout.getActivityHelper(ParallaxBackLayout.this).getActivity().overridePendingTransition(0, R.anim.mate10_fade_out);
            }
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The drag helper asks for the clamp before it captures the view (when tryCaptureView sets
            // the edge flag), so a touch that began at the left edge counts as well.
            if ((ParallaxBackLayout.getEdgeFlags(ParallaxBackLayout.this) & 1) != 0 || ParallaxBackLayout.getDragHelper(ParallaxBackLayout.this).isEdgeTouched(1)) {
                // Keeps the content between 0 and its width: -20 becomes 0, and 1200 on a
                // 1000-wide child becomes 1000.
                return Math.min(child.getWidth(), Math.max(left, 0));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        @Override
        public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
            final int childWidth = releasedChild.getWidth();
            int left = 0;
            if ((ParallaxBackLayout.getEdgeFlags(ParallaxBackLayout.this) & 1) != 0) {
                // A rightward fling, or a release with no horizontal speed past the threshold,
                // settles at full width; anything else, including a leftward fling, returns to 0.
                // With threshold 0.3 and width 1000, a resting release at 400 closes, at 200 it
                // snaps back.
                left = xVelocity > 0 || xVelocity == 0 && ParallaxBackLayout.getDragPercent(ParallaxBackLayout.this) > ParallaxBackLayout.getScrollThreshold(ParallaxBackLayout.this) ? childWidth : 0;

            }
            // settleCapturedViewAt starts an animation that computeScroll advances frame by frame.
            ParallaxBackLayout.getDragHelper(ParallaxBackLayout.this).settleCapturedViewAt(left, 0);
            ParallaxBackLayout.this.invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return false;
        }
        try {
            // An ArrayIndexOutOfBoundsException from the helper is treated as no interception.
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return false;
        }
        try {
            // Exceptions from the helper are swallowed; with gestures enabled each event is
            // reported as consumed.
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    public void slideOutToFinish() {
        if (!gestureEnabled) {
            activityHelper.getActivity().finish();
            return;
        }
        int left = contentView.getWidth();
        // The left-edge flag makes onViewPositionChanged track dragPercent during the slide, so
        // reaching full width finishes the activity just as a manual swipe does.
        edgeFlags = 1;
        dragHelper.smoothSlideViewTo(contentView, left, 0);
        invalidate();
    }

    private void setContentView(View view) {
        contentView = view;
    }

    /**
     * Static accessors through which DragCallback reaches the outer layout's fields; each setter
     * returns the value it stored.
     */
    public static ViewDragHelper getDragHelper(ParallaxBackLayout parallaxBackLayout) {
        return parallaxBackLayout.dragHelper;
    }

    public static int getEdgeFlags(ParallaxBackLayout parallaxBackLayout) {
        return parallaxBackLayout.edgeFlags;
    }

    public static int setEdgeFlags(ParallaxBackLayout parallaxBackLayout, int edgeFlags) {
        parallaxBackLayout.edgeFlags = edgeFlags;
        return edgeFlags;
    }

    public static float getDragPercent(ParallaxBackLayout parallaxBackLayout) {
        return parallaxBackLayout.dragPercent;
    }

    public static float setDragPercent(ParallaxBackLayout parallaxBackLayout, float dragPercent) {
        parallaxBackLayout.dragPercent = dragPercent;
        return dragPercent;
    }

    public static View getContent(ParallaxBackLayout parallaxBackLayout) {
        return parallaxBackLayout.contentView;
    }

    public static int setContentLeft(ParallaxBackLayout parallaxBackLayout, int contentLeft) {
        parallaxBackLayout.contentLeft = contentLeft;
        return contentLeft;
    }

    public static int setContentTop(ParallaxBackLayout parallaxBackLayout, int contentTop) {
        parallaxBackLayout.contentTop = contentTop;
        return contentTop;
    }

    public static float getScrollThreshold(ParallaxBackLayout parallaxBackLayout) {
        return parallaxBackLayout.scrollThreshold;
    }

    public static ActivityHelper getActivityHelper(ParallaxBackLayout parallaxBackLayout) {
        return parallaxBackLayout.activityHelper;
    }

    public static SideslipCloseCallback getSideslipCloseCallback(ParallaxBackLayout parallaxBackLayout) {
        return null;
    }

    public SideslipCloseCallback getCallGestureSideslipClose() {
        return null;
    }

    public void setCallGestureSideslipClose(SideslipCloseCallback callGestureSideslipClose) {
    }

    public View getContentView() {
        return contentView;
    }

    public interface SideslipCloseCallback {

    }
}
