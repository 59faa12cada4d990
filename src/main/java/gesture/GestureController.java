/*
 * Turns the touch events of one view into long press, swipe-after-long-press, tap and release
 * callbacks on a GestureListener. onTouch runs a small state machine for each gesture. ACTION_DOWN
 * records the start point and posts longPressRunnable for 500 ms. ACTION_MOVE either cancels that
 * timer and hands the gesture to the parent or, after a long press, fires one vertical swipe.
 * ACTION_UP or ACTION_CANCEL reports the outcome and resets the flags. The Handler uses the main
 * looper, so the timer and the touch handling share the flags on one thread.
 */
package gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

public class GestureController {

    /**
     * Start point of the current gesture in the view's local coordinates.
     */
    private float downX, downY;
    /**
     * Vertical distance after a long press that counts as a swipe.
     */
    private float swipeThreshold;
    private float touchSlop;

    private boolean longPressPending = false; // 是否正在长按计时阶段

    private Handler handler;

    private boolean longPressTriggered = false; // 标志长按是否触发
    private boolean moveHandled = false; // 标志滑动是否已触发（一次性）
    private boolean moved = false; // 标志是否发生了显著滑动

    private GestureListener listener;

    public interface GestureListener {
        void onLongPress();

        void onSwipeUp();

        void onSwipeDown();

        void onActionUp(boolean wasLongPressTriggered);

        void onTap2();

        void requestParentDisallowIntercept(boolean disallow);

        void restoreParentIntercept(View view);
    }

    public GestureController(Context context, GestureListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
        // dp2px scales by screen density: at density 3.0 the swipe threshold becomes 150 px and
        // the slop 30 px.
        swipeThreshold = SizeUtils.dp2px(50.0F); // 滑动阈值
        touchSlop = SizeUtils.dp2px(10.0F); // 触摸误差容差
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The parent is asked not to intercept as soon as a finger goes down, so this view
            // receives the moves that decide between long press and handing over.
            listener.requestParentDisallowIntercept(true);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                longPressTriggered = false;
                longPressPending = true; // 标记长按计时开始
                moveHandled = false; // 每次新手势重置滑动处理状态
                moved = false; // 每次新手势重置移动状态

                // 启动长按计时器
                handler.postDelayed(longPressRunnable, 500);
                LogUtils.i("GestureController", "ACTION_DOWN: 开始长按计时");
                break;

            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not from the previous event, so once
                // a drift of more than 30 px at density 3.0 sets moved, it stays set for the rest
                // of the gesture.
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;

                // 检查是否有实质性的移动，避免微小抖动误判
                if (Math.abs(deltaY) > touchSlop || Math.abs(deltaX) > touchSlop) {
                    moved = true;
                }

                // Only vertical distance counts here: with a 150 px threshold, deltaY of -160
                // fires onSwipeUp, +160 fires onSwipeDown, and horizontal moves fire nothing.
                if (longPressTriggered) {
                    // **情况一：长按已经触发**
                    // 在长按状态下，只允许触发一次性的上下滑动手势
                    if (!moveHandled) {
                        // 只有在没有处理过滑动时才去处理
                        if (deltaY < -swipeThreshold) {
                            listener.onSwipeUp(); // 长按后上滑
                            handler.removeCallbacks(longPressRunnable); // 清除计时器
                            moveHandled = true; // 标记为已处理过滑动，防止重复触发
                            LogUtils.i("GestureController", "ACTION_MOVE: 长按后上滑触发 (一次性)");
                        } else if (deltaY > swipeThreshold) {
                            listener.onSwipeDown(); // 长按后下滑
                            handler.removeCallbacks(longPressRunnable); // 清除计时器
                            moveHandled = true; // 标记为已处理过滑动，防止重复触发
                            LogUtils.i("GestureController", "ACTION_MOVE: 长按后下滑触发 (一次性)");
                        }

                        // 如果是左右滑动，不做额外处理，保持长按状态
                        return true; // 消耗事件，防止滚动等其他行为
                    } else {
                        // **情况二：长按已触发且滑动已被处理**
                        // 继续消耗事件
                        LogUtils.i("GestureController", "ACTION_MOVE: 长按后滑动已处理，继续消耗事件");
                        return true;
                    }
                } else { // 长按未触发
                    if (moved) {
                        // 如果在长按计时器运行期间发生显著滑动，则取消长按计时器，并允许父View拦截事件
                        if (longPressPending) {
                             handler.removeCallbacks(longPressRunnable); // 停止计时
                            LogUtils.i("GestureController", "ACTION_MOVE: 在长按计时期间发生了显著滑动，取消长按计时");
                             longPressPending = false;
                            longPressTriggered = false;

                            // 恢复父 View 拦截事件
                            listener.restoreParentIntercept(view);
                        }
                        // Runs on every move once moved is set before any long press, so the rest
                        // of the gesture is returned unconsumed and the parent may take it.
                        listener.requestParentDisallowIntercept(false);
                        return false; // 不消耗事件
                    }
                }
                // Reached while the finger stays within the slop before a long press, so the
                // gesture stays with this view.
                return true; // 默认消耗事件

            // CANCEL is handled like UP, except that a cancelled touch never calls onTap2.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 确保在任何结束手势时清除计时器，防止误触发
                if (longPressPending) {
                    handler.removeCallbacks(longPressRunnable);
                    LogUtils.i("GestureController", "ACTION_UP/CANCEL: 移除长按计时器");
                    longPressPending = false;
                }

                // A tap needs a real ACTION_UP with no long press and no move beyond the slop.
                if (event.getAction() == MotionEvent.ACTION_UP && !longPressTriggered && !moved) { // 短按，且未发生过显著滑动
                    listener.onTap2();
                    LogUtils.i("GestureController", "ACTION_UP/CANCEL: 触发 onTap()");
                }
                // 无论长按是否触发，都传递最终状态给 listener
                listener.onActionUp(longPressTriggered);
                LogUtils.i("GestureController", "ACTION_UP/CANCEL: 触发 onActionUpOrCancel(), wasLongPressTriggered=" + longPressTriggered);

                listener.requestParentDisallowIntercept(false);
                LogUtils.i("GestureController", "ACTION_UP/CANCEL: 恢复父视图拦截");

                // ACTION_DOWN resets these flags again, so a gesture that never got an UP or
                // CANCEL does not carry over.
                moveHandled = false; // 重置 moveHandled 避免影响下一个手势
                longPressTriggered = false; // 重置长按状态
                moved = false; // 重置移动状态
                break;
        }
        // Actions that match no case, such as pointer events, are consumed as well.
        return true; // ACTION_DOWN、ACTION_UP、ACTION_CANCEL 及其他事件均消耗
    }

    /**
     * Posted on ACTION_DOWN and removed on a cancelling move, a swipe or the release. When it
     * runs, the long press flag is set before onLongPress, so the moves that follow take the
     * long-press branch.
     */
    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressTriggered = true;
            longPressPending = false; // 计时器已执行
            listener.onLongPress();
            LogUtils.i("GestureController", "长按计时器触发: onLongPressStart()");
        }
    };
}
