/*
 * A short-video player that adds long-press 2x playback and optional SAR height correction to
 * XYVerticalPlayer. When the long-press flag is on, an overlay passes touches to
 * GestureController. Its callbacks switch speed on long press, toggle speedLocked on a downward
 * swipe and decide the speed on release. Every speed change goes through setPlaybackSpeedInternal,
 * which tracks playbackSpeed, and onPrepared resets to 1x and unlocked for each new video. When
 * the force-vertical flag is on, surface updates read the sample aspect ratio until a video width
 * is known, then report a corrected height and hide the SAR from callers.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import gesture.GestureController;

/**
 * des   :短视频
 */
public class XYShortVideoPlayer extends XYVerticalPlayer implements GestureController.GestureListener {

    public GestureController gestureHelper;
    public View gestureOverlay;
    public TextView gestureTipsView;
    public Handler handler2;

    public boolean speedLocked = false; // 是否已锁定2倍速
    public boolean longPressing = false; // 是否正在长按中
    public float playbackSpeed = 1; // 当前播放速度

    public XYShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYShortVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        gestureOverlay = findViewById(com.dravator.basic.core.R.id.view_gesture_overlay);
        gestureTipsView = findViewById(com.dravator.basic.core.R.id.tv_gesture_overlay_tips);
        if (isGestureEnabled()) {
            // handler2 and gestureHelper exist only when the feature flag is on; otherwise both
            // stay null and the overlay gets no touch listener.
            handler2 = new Handler(Looper.getMainLooper());
            gestureHelper = new GestureController(context, this);
            gestureOverlay.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureHelper.onTouch(v, event);
                }
            });
        }
        // The tips view is hidden whether or not gestures are enabled.
        hideGestureTips();
        sarCorrectionEnabled = AppFeatureConfig.isShortVideoForceVertical();
    }

    public boolean isGestureEnabled() {
        return AppFeatureConfig.isLongPressSpeedPlaySupported();
    }

    @Override
    public void onLongPress() {
        longPressing = true;
        if (!speedLocked) {
            // 未锁定：长按2倍速播放（ACTION_UP时恢复1x）
            showGestureTips("下滑松手锁定 2 倍速");
            setPlaybackSpeedInternal(2.0f);
        } else {
           // 已锁定：取消锁定（恢复1x），但长按中
            showGestureTips("下滑松手取消 2 倍速");
            setPlaybackSpeedInternal(1.0f);
        }
        // 长按触发前可能刚onPause，先resume
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    @Override
    public void onTap2() {
        LogUtils.i("XYShortVideoPlayer", "onTap: 触发点击事件");
        clickStartIcon();
        hideGestureTips();
    }

    @Override
    public void onSwipeUp() {
        // 上滑：不执行锁定2x操作
        LogUtils.i("XYShortVideoPlayer", "onLongPressSwipeUp: 不执行锁定2x操作");
    }

    @Override
    public void onSwipeDown() {
        // Locking leaves the speed alone, because the long press already set 2x; unlocking drops
        // to 1x at once. Example: press (2x), swipe down (locked), lift (stays 2x). Later press
        // (1x), swipe down (unlocked), lift (1x).
        if (!speedLocked) {
            speedLocked = true;
            showGestureTips("松手锁定 2 倍速");
              LogUtils.i("XYShortVideoPlayer", "已锁定2.0x倍速");
        } else {
            speedLocked = false;
            LogUtils.i("XYShortVideoPlayer", "已恢复1.0x倍速");
            setPlaybackSpeedInternal(1.0f);
            showGestureTips("松手取消 2 倍速");
        }
    }

    @Override
    public void onActionUp(boolean isLongPressing) {
        longPressing = false; // 手指抬起 清除长按状态
        hideGestureTips(); // 隐藏提示
        if (isLongPressing) { // 长按触发后才恢复
            if (!speedLocked) {
                setPlaybackSpeedInternal(1.0f);
                LogUtils.i("XYShortVideoPlayer", "长按松手且未锁定，恢复1x");
            } else {
                setPlaybackSpeedInternal(2.0f); // 保持2x
                LogUtils.i("XYShortVideoPlayer", "长按松手且已锁定，保持2x");
            }
        } else {
            // When the controller reports no long press, the speed is left unchanged.
            LogUtils.i("XYShortVideoPlayer", "非长按手势结束（非点击，如父视图接管后触发的ACTION_UP）");
        }
    }

    @Override
    public void requestParentDisallowIntercept(boolean disallow) {
        getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public void restoreParentIntercept(View v) {
        // When the controller hands the gesture back, the press state is dropped and speed returns
        // to 1x unless locked. The parent may then intercept touches again.
        longPressing = false;
        hideGestureTips();
        if (!speedLocked) setPlaybackSpeedInternal(1.0f);
        v.getParent().requestDisallowInterceptTouchEvent(false);
        LogUtils.i("XYShortVideoPlayer", "onNonLongPressMove: 非长按移动");
    }


    public final void showGestureTips(String tips) {
        gestureTipsView.setText(tips);
        gestureTipsView.setVisibility(VISIBLE);
        LogUtils.i("XYShortVideoPlayer", "显示提示: " + tips);
    }

    public final void hideGestureTips() {
        gestureTipsView.setVisibility(GONE);
        LogUtils.i("XYShortVideoPlayer", "隐藏提示");
    }

    /**
     * 设置播放速度，速度未变化时不重复设置
     */
    private void setPlaybackSpeedInternal(float speed) {
        // An exact float comparison is enough here because callers pass only the literals 1.0 and
        // 2.0.
        if (playbackSpeed!=speed){
            setSpeed(speed);
            playbackSpeed=speed;

            LogUtils.i("XYShortVideoPlayer", "Set playback speed to: " + speed);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除回调，避免内存泄漏
        if (isGestureEnabled()) {
            if (null != handler2 && null != gestureHelper) {
                handler2.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // A new video always starts at 1x and unlocked, whatever gesture state the previous one
        // left behind.
        setPlaybackSpeedInternal(1.0f);
        speedLocked = false;
        hideGestureTips();
    }

    // ==================== 按视频 SAR 校正显示高度 ===================
    public float sarRatio = 0;
    public boolean sarCorrectionEnabled;

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        updateSarRatio();
    }

    public final void updateSarRatio() {
        if (!sarCorrectionEnabled) return;

        // Rotated video keeps a ratio of zero and skips the check below.
        if (mRotate == 90 || mRotate == 270) {
            sarRatio = 0; // 不处理旋转90/270的情况
            return;
        }

        int videoWidth = getGSYVideoManager().getCurrentVideoWidth();
        int videoHeight = getGSYVideoManager().getCurrentVideoHeight();
        // Once a width is known, later surface updates skip the check, but this call still
        // finishes computing the ratio below.
        if (videoWidth > 0) {
            // 已获取到视频宽度，不再校验
            sarCorrectionEnabled = false;
        }
        if (videoWidth < videoHeight) {
            sarRatio = 0;
        } else {
            int num = getGSYVideoManager().getVideoSarNum();
            int den = getGSYVideoManager().getVideoSarDen();
            // Only landscape or square frames with num < den are corrected. Example: num 8, den 9
            // gives 0.889, and a 1920-wide video reports height 1706. A ratio of 1:1 or wider, or
            // a non-positive num, leaves the ratio at 0.
            if (num <= 0 || num >= den) {
                sarRatio = 0;
            } else {
                sarRatio = (float) num / den;
            }
        }
    }

    @Override
    public int getCurrentVideoHeight() {
        if (sarRatio > 0) {
            int currentVideoWidth = getCurrentVideoWidth();
            // The cast truncates toward zero.
            int currentVideoHeight = (int) (currentVideoWidth * sarRatio);
            return currentVideoHeight;
        } else {
            return super.getCurrentVideoHeight();
        }
    }

    @Override
    public int getVideoSarNum() {
        // Reporting a SAR of 0 when correction is active keeps callers from applying it a
        // second time.
        if (sarRatio > 0) {
            return 0;
        } else {
            return super.getVideoSarNum();
        }
    }

    @Override
    public int getVideoSarDen() {
        // Mirrors getVideoSarNum: zero while a correction is in force.
        if (sarRatio > 0) {
            return 0;
        } else {
            return super.getVideoSarDen();
        }
    }
}
