/*
 * Makes a view draggable by touch while a plain tap still reaches a click listener. setDraggable
 * moves the view vertically by calling layout() directly, keeping it inside the screen width and
 * the parent's height. setBottomDraggable moves it by changing the bottomMargin of
 * ConstraintLayout params, keeping it inside the parent. In both, once movement is seen the touch
 * listener returns true for the rest of the gesture, so the view's own click handling doesn't get
 * the events. A gesture with no movement returns false and falls through to the click listener.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DensityUtils;

public class DragUtils {

    /**
     * Each call installs a new listener with its own gesture state; screen width and height are
     * read once, when the listener is created.
     */
    public static void setDraggable(View dragView, final View.OnClickListener listener) {
        dragView.setOnTouchListener(new View.OnTouchListener() {
            public int lastY;
            public int lastX;
            public boolean isMoved = false;
            public boolean isClicked = false;
            public int screenWidth = DensityUtils.getScreenWidth(AppUtils.getAppContext());
            public int screenHeight = DensityUtils.getScreenHeight(AppUtils.getAppContext());

            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Down resets the gesture state and the reference point.
                if (action == MotionEvent.ACTION_DOWN) {
                    this.isClicked = false;
                    this.isMoved = false;
                    this.lastX = (int) motionEvent.getRawX();
                    this.lastY = (int) motionEvent.getRawY();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    int rawX = (int) motionEvent.getRawX();
                    int rawY = (int) motionEvent.getRawY();
                    int dx = rawX - this.lastX;
                    int dy = rawY - this.lastY;
                    // Any nonzero raw delta on a move marks a drag, with no slop threshold. A move
                    // with a zero delta keeps the gesture a tap, and isMoved stays set until the
                    // next down.
                    if (this.isMoved) {
                        this.isClicked = true;
                    } else if (dx == 0 && dy == 0) {
                        this.isMoved = false;
                    } else {
                        this.isMoved = true;
                        this.isClicked = true;
                    }
                    // Only vertical movement is applied: left keeps the current position and dx is
                    // unused. width and height here hold the right and bottom edges passed to
                    // layout(). Example: a view at top 100 that is 80 px tall with dy 30 gets top
                    // 130 and bottom 210.
                    int left = v.getLeft();
                    int top = v.getTop() + dy;
                    int width = v.getWidth() + left;
                    int height = v.getHeight() + top;
                    if (left < 0) {
                        width = v.getWidth();
                        left = 0;
                    }
                    int maxWidth = this.screenWidth;
                    if (width > maxWidth) {
                        left = maxWidth - v.getWidth();
                        width = maxWidth;
                    }
                    // Clamps into the parent height when it is known, else into the screen height.
                    // Example: parent 1000 px, view 80 px, and a new top of 950 give a bottom of
                    // 1030, so top becomes 920 and bottom 1000.
                    if (top < 0) {
                        height = v.getHeight();
                        top = 0;
                    }
                    ViewParent parent = dragView.getParent();
                    if (parent != null) {
                        int parentHeight = ((ViewGroup) parent).getHeight();
                        if (parentHeight != 0) {
                            this.screenHeight = parentHeight;
                        }
                    }
                    int maxHeight = this.screenHeight;
                    if (height > maxHeight) {
                        top = maxHeight - v.getHeight();
                        height = maxHeight;
                    }
                    // layout() places the view without changing its layout params, so a later
                    // layout pass of the parent can put it back where its params say.
                    v.layout(left, top, width, height);
                    this.lastX = rawX;
                    this.lastY = rawY;
                }
                // Returns true from the first detected move through ACTION_UP, so a drag does not
                // also fire the click listener.
                return this.isClicked;
            }
        });
        // The listener must be non-null, because dispatchClick calls it directly.
        dragView.setOnClickListener(view -> dispatchClick(listener, view));
    }

    public static void dispatchClick(View.OnClickListener listener, View v) {
        listener.onClick(v);
    }

    /**
     * Unlike setDraggable, a drag starts only after the finger moves 5 px or more from the down
     * point on either axis. Example: from y 600 to 603 is still a tap, and to 606 is a drag. The
     * margin still follows dy on every move, even before the threshold is crossed.
     */
    public static void setBottomDraggable(View dragView, final View.OnClickListener listener) {
        dragView.setOnTouchListener(new View.OnTouchListener() {
            public int lastY;
            public int lastX;
            public boolean isMoved = false;
            public boolean isClicked = false;
            public int downX;
            public int downY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A hidden view takes no drag.
                if (view.getVisibility() == View.GONE) {
                    return false;
                }
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    this.isClicked = false;
                    this.isMoved = false;
                    this.lastX = (int) motionEvent.getRawX();
                    this.lastY = (int) motionEvent.getRawY();
                    this.downX = this.lastX;
                    this.downY = this.lastY;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    int rawX = (int) motionEvent.getRawX();
                    int rawY = (int) motionEvent.getRawY();
                    int dx = rawX - this.lastX;
                    int dy = rawY - this.lastY;
                    if (this.isMoved) {
                        this.isClicked = true;
                    } else if (Math.abs(rawX - this.downX) >= 5 || Math.abs(rawY - this.downY) >= 5) {
                        this.isMoved = true;
                        this.isClicked = true;
                    } else {
                        this.isMoved = false;
                    }
                    ViewGroup.LayoutParams layoutParams = dragView.getLayoutParams();
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) layoutParams;
                        // Moving up gives a negative dy, which raises the margin and the view.
                        // Example: margin 100 with dy -20 becomes 120. The margin is clamped to
                        // 0..parentHeight - viewHeight, and clamping is skipped when there is no
                        // parent or its height is 0.
                        marginParams.bottomMargin -= dy;
                        ViewParent parent = dragView.getParent();
                        if (parent != null) {
                            int height = ((ViewGroup) parent).getHeight();
                            if (height != 0) {
                                if (marginParams.bottomMargin < 0) {
                                    marginParams.bottomMargin = 0;
                                }
                                if (marginParams.bottomMargin > height - dragView.getHeight()) {
                                    marginParams.bottomMargin = height - dragView.getHeight();
                                }
                            }
                        }
                    }
                    // Reapplying the params requests a layout so the new margin takes effect.
                    // Params that are not ConstraintLayout params are reapplied unchanged.
                    dragView.setLayoutParams(layoutParams);
                    this.lastX = rawX;
                    this.lastY = rawY;
                }
                return this.isClicked;
            }
        });
        // Set directly here, not wrapped as in setDraggable.
        dragView.setOnClickListener(listener);
    }
}
