/*
 * A floating frame that follows the user's finger inside a RelativeLayout parent and, on release,
 * slides horizontally to the nearer side edge. onSizeChanged stores its own size and its parent's
 * size once. onTouchEvent uses those sizes to keep drags inside the parent. On ACTION_UP it either
 * reports a tap through MoveViewClick or calls anchorToSide, which posts an AnchorAnimRunnable.
 * isAnchoring makes the view swallow touches until that animation ends. Position is expressed only
 * through left and top margins, so the layout params must be RelativeLayout.LayoutParams.
 */
package com.ixbero.rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

//包裹小窗口的view
public class FingerMoveViewContainer extends FrameLayout {

    private static final String TAG = "FingerMoveViewContainer";
    //手指在view中的上一次位置
    private int lastX;
    /**
     * Set only on ACTION_DOWN. The view moves with the finger, so the finger's position inside the
     * view stays close to this point, and the difference from it is the step of each move.
     */
    private int lastY;
    //手指在屏幕上的位置
    private float xInScreen;
    private float yInScreen;
    //手指按下时在屏幕上的位置
    private float xDownInScreen;
    /**
     * Compared with the last raw position on ACTION_UP to tell a tap from a drag.
     */
    private float yDownInScreen;
    //手指在view中的位置
    private int xInView;
    private int yInView;
    private RelativeLayout.LayoutParams mLayoutParams;//当前view的布局参数
    /**
     * Set once in onSizeChanged and used both for clamping drags and for the animation length.
     */
    private int mWidth;//当前view的宽，高
    private int mHeight;
    //是否正在执行锚定动画
    private boolean isAnchoring = false;
    private int mParentWidth;//父类的宽高
    private int mParentHeight;

    /**
     * Makes onSizeChanged record sizes only on its first call; later resizes are ignored.
     */
    private boolean alreadySize;


    public FingerMoveViewContainer(Context context) {
        this(context, null);
    }

    public FingerMoveViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FingerMoveViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLayoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
    }


    //锚定到靠近的那一边
    private void anchorToSide() {
        int left = getLeft();
        int right = getRight();
        isAnchoring = true;
        int recentX;//控件移动到最近一边所需的水平距离（左或右）
        int middleXOfScreen = mParentWidth / 2;//父中心x

        int middleXOfView = mWidth / 2 + left;//控件中心

        int minBorderDistance = 15;//dp
        int interval = dp2px(minBorderDistance);
        // Compares the view's centre with the parent's centre. For example, with a parent 1080
        // wide, a view 300 wide at left 600 and density 3, the centre is 750 > 540, so recentX =
        // 1080 - 900 - 45 = 135.
        if (middleXOfView <= middleXOfScreen) {//靠左
            recentX = interval - left;
        } else {//靠右
            recentX = mParentWidth - right - interval;
        }


        Log.e(TAG, "xDistance  " + recentX);
        int anchorTime = 600;
        //按移动距离计算动画时间
        float intervarTmp = (float) recentX / (float) mWidth * anchorTime;
        int anchorTimeTag = (int) intervarTmp;

        AnchorAnimRunnable animRunnable = new AnchorAnimRunnable(Math.abs(anchorTimeTag), recentX, System.currentTimeMillis());
        post(animRunnable);
    }


    //平滑回到靠边的位置
    public class AnchorAnimRunnable implements Runnable {

        private int animTime;//动画时间
        private int xDistance;//要移动的距离
        private int startX, startY;
        private Interpolator interpolator;
        private long currentStartTime;//开始时间

        public AnchorAnimRunnable(int animTime, int xDistance, long currentStartTime) {
            this.animTime = animTime;
            this.currentStartTime = currentStartTime;
            this.interpolator = new AccelerateDecelerateInterpolator();
            this.xDistance = xDistance;
            // The start position is captured at construction, so the runnable must be built before
            // any further moves.
            startX = getLeft();
            startY = getTop();
        }

        @Override
        public void run() {
            // Once the time is up, the view is placed exactly at the target, so no rounding offset
            // from the last frame is left.
            if (System.currentTimeMillis() >= currentStartTime + animTime) {
                layoutParams(startX + xDistance, startY, startX + xDistance + mWidth, startY + mHeight);
                isAnchoring = false;//动画完成
                return;
            }
            // Elapsed fraction of animTime, eased so the motion speeds up and then slows down.
            float delta = interpolator.getInterpolation(((float) (System.currentTimeMillis() - currentStartTime)) / (float) animTime);
            int xMoveDistance = (int) (xDistance * delta);//获取控件要移动的x距离
            Log.e(TAG, "delta:  " + delta + "  xMoveDistance  " + xMoveDistance);

            layoutParams(startX + xMoveDistance, startY, startX + xMoveDistance + mWidth, startY + mHeight);
            // Reposts itself about every 16 ms until the time check above ends the loop.
            postDelayed(this, 16);//60fps刷新动画
        }
    }

    //布局参数
    private void layoutParams(int left, int top, int right, int bottom) {
        mLayoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // Clears right alignment and the right margin so that leftMargin and topMargin alone fix
        // the position.
        mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        mLayoutParams.rightMargin = 0;
        mLayoutParams.leftMargin = left;
        mLayoutParams.topMargin = top;
        mLayoutParams.width = mWidth;
        this.setLayoutParams(mLayoutParams);
    }


    //将dp值转化为px值
    public int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 15 dp at density 2.75 gives 41.25 + 0.5, which
        // truncates to 41.
        return (int) (dp * scale + 0.5f);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        //只在第一次回调时记录宽高
        if (!alreadySize) {
            mWidth = getWidth();
            mHeight = getHeight();
            ViewGroup mParent = (ViewGroup) this.getParent();
            if (mParent != null) {
                mParentWidth = mParent.getWidth();
                mParentHeight = mParent.getHeight();
            }
            alreadySize = true;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isAnchoring) {
            //您可以给view解绑触摸事件，或者在这里直接消耗掉此事件
            return true;
        }
        xInView = (int) event.getX();
        yInView = (int) event.getY();
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastX = xInView;
                lastY = yInView;
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();

                int offX = xInView - lastX;
                int offY = yInView - lastY;
                int left = getLeft() + offX;
                int top = getTop() + offY;
                int right = getRight() + offX;
                int bottom = getBottom() + offY;

                // Each edge clamp pins the view inside the parent. For example, left = -20 becomes
                // 0 with right = mWidth.
                if (left <= 0) {
                    left = 0;
                    right = mWidth;
                }
                if (top <= 0) {
                    top = 0;
                    bottom = mHeight;
                }
                if (left >= mParentWidth - mWidth) {
                    left = mParentWidth - mWidth;
                    right = mParentWidth;
                }
                if (top >= mParentHeight - mHeight) {
                    top = mParentHeight - mHeight;
                    bottom = mParentHeight;
                }

                layoutParams(left, top, right, bottom);
                break;
            case MotionEvent.ACTION_UP:
                // The gesture is a tap only if the finger moved no more than the system touch slop
                // on both axes. Returning false leaves the event unconsumed and skips anchoring.
                if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    if (moveViewClick != null) {
                        moveViewClick.onClick(this);
                    }
                    return false;
                }
                anchorToSide();
                break;
        }
        return true;
    }

    private MoveViewClick moveViewClick;

    public MoveViewClick getMoveViewClick() {
        return moveViewClick;
    }

    public void setMoveViewClick(MoveViewClick moveViewClick) {
        this.moveViewClick = moveViewClick;
    }

    /**
     * Receives the container itself when a tap is detected.
     */
    public interface MoveViewClick {

        void onClick(View view);

    }

}
