/*
 * An image view the user can drag up and down within the screen area below the status bar.
 * onMeasure caches the view size and the usable screen size. On each move, onTouchEvent uses those
 * cached values to clamp the new position, then applies it through layoutView as margins on
 * RelativeLayout params. The raw touch-down point is kept, so on release a movement under 10
 * pixels on both axes counts as a click.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.basic.common.utils.Logger2;

public class FloatImageView extends AppCompatImageView {
    /**
     * viewWidth, viewHeight, screenWidth and screenHeight are filled in onMeasure and stay zero
     * until the first measure pass.
     */
    public int viewWidth;
    public int viewHeight;
    public int screenWidth;
    public int screenHeight;
    /**
     * lastX and lastY hold the previous raw touch point for step-by-step deltas. downX and downY
     * hold the touch-down point for the click test.
     */
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;
    /**
     * Reset to false at each touch-down, and set true on release only after a small movement.
     */
    public boolean isClick = false;
    public Context context;

    public FloatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public final void layoutView(View childView, int left, int top, int right, int bottom) {
        // Width and height come from the edges. The position is set as left and top margins plus a
        // bottom margin equal to parent height minus bottom; for example, in a 2000 px parent with
        // bottom 1800 the bottom margin is 200. The child must have a View parent, and these rules
        // take effect as RelativeLayout params.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(right - left, bottom - top);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.setMargins(left, top, 0, ((View) childView.getParent()).getHeight() - bottom);
        childView.setLayoutParams(lp);
    }

    public int getNavigationBarHeight() {
        Resources resources = getResources();
        // Returns the system navigation bar height whenever the config_showNavigationBar resource
        // exists, without reading its boolean value. It returns 0 only when that resource is
        // absent.
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            int keyId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            //获取NavigationBar的高度
            return context.getResources().getDimensionPixelSize(keyId);
        }
        return 0;
    }

    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        screenWidth = getScreenWidth(context);
        // The usable height leaves out the status bar, and the clamp in onTouchEvent keeps the
        // view's bottom edge within this value.
        screenHeight = getScreenHeight(context) - getStatusBarHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // super handles the pressed state first. A disabled view then passes the event on.
        if (!this.isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isClick = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                downX = event.getRawX();
                downY = event.getRawY();
                // Raised above its siblings so it draws over them while being dragged.
                bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                float afterLeft, afterRight, afterTop, afterBottom;

                // dx is only logged. The left and right edges are kept as they are, so the drag is
                // vertical only.
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                Logger2.log("-X-" + dx + "-Y-" + dy);
                // 当前View左上右下角坐标值
                int left = getLeft();
                int right = getRight();
                int top = getTop();
                int bottom = getBottom();
                // 设置当前View的位置
                afterLeft = left;
                afterRight = right;
                afterTop = top + dy;
                afterBottom = bottom + dy;
                // top小于0，说明已经超出屏幕上方
                if (afterTop < 0) {
                    afterTop = 0;
                    afterBottom = viewHeight;
                } else if (afterBottom > screenHeight) {
                    // bottom大于屏幕高度，说明已经超出屏幕下方
                    afterTop = screenHeight - viewHeight;
                    afterBottom = screenHeight;
                }
                layoutView(this, (int) afterLeft, (int) afterTop, (int) afterRight, (int) afterBottom);

                // Updated after each move so the next delta is measured from here, not from
                // touch-down.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 手抬起之后，相对于按下时的距离
                int downUpX = (int) (event.getRawX() - downX);
                int downUpY = (int) (event.getRawY() - downY);
                // 这里用横纵坐标单独判断
                if (Math.abs(downUpX) >= 10 || Math.abs(downUpY) >= 10) {
                    isClick = false;
                } else {
                    isClick = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.setPressed(false);
                break;
            default:
                break;
        }
        // Every event is consumed while the view is enabled, so the rest of the gesture keeps
        // arriving here.
        return true;
    }

    public void setOnClickListener(final OnFloatClickListener onClickListener) {
    }

    public interface OnFloatClickListener {
    }


}
