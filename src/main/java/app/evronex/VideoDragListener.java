/*
 * Touch listener that lets a player view be dragged within its FrameLayout parent by rewriting its
 * left and top margins. On down, it records the touch point and the offset between the finger and
 * the player's current margins. Each move subtracts that offset from the new raw point and clamps
 * both margins to the range from 0 to the given maximums. On up, a finger that travelled 5 pixels
 * or more on either axis consumes the event, so no click follows.
 */
package app.evronex;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoDragListener implements View.OnTouchListener {
    public int downRawX;
    public int downRawY;
    //最后一次按下的坐标与手指触摸位置的偏移量
    public int offsetX;
    public int offsetY;
    //最大左边距
    public int maxLeftMargin;
    public int maxTopMargin;
    public GSYBaseVideoPlayer player;

    public VideoDragListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                //获得布局初始位置的左边距
                int leftMargin = ((FrameLayout.LayoutParams) player.getLayoutParams()).leftMargin;
                int topMargin = ((FrameLayout.LayoutParams) player.getLayoutParams()).topMargin;
                //按下的坐标与手指触摸位置的偏移量
                offsetX = rawX - leftMargin;
                offsetY = rawY - topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                //移动时，恒定偏移量
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: a down at raw x 300 with left margin 100 gives an offset of 200. A move
                // to raw x 350 then sets the left margin to 150, before clamping to the range from
                // 0 to maxLeftMargin.
                lp.leftMargin = rawX - offsetX;//实际左边距 与原始大小有关
                lp.topMargin = rawY - offsetY;//实际上边距 与原始大小有关
                if (lp.leftMargin >= maxLeftMargin) {
                    lp.leftMargin = maxLeftMargin;
                }
                if (lp.topMargin >= maxTopMargin) {
                    lp.topMargin = maxTopMargin;
                }
                if (lp.leftMargin <= 0) {
                    lp.leftMargin = 0;
                }
                if (lp.topMargin <= 0) {
                    lp.topMargin = 0;
                }
                player.setLayoutParams(lp);
                break;
            case MotionEvent.ACTION_UP:
                if ((Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5)) {
                    //移动距离超过阈值时消费事件，不触发点击
                    return true;
                }
                break;
        }
        return false;
    }
}
