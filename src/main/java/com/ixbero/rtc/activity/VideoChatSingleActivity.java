package com.ixbero.rtc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixbero.rtc.R;
import com.ixbero.rtc.RtcParam;
import com.ixbero.rtc.floatwindow.FloatWindow;
import com.ixbero.rtc.floatwindow.PermissionListener;
import com.ixbero.rtc.manager.RtcChatStatus;
import com.ixbero.rtc.manager.RtcClientOverallSetting;
import com.ixbero.rtc.manager.RtcManager;
import com.ixbero.rtc.net.auth.ActionAuth;
import com.ixbero.rtc.net.auth.AuthCallback;
import com.ixbero.rtc.net.auth.AuthExecute;
import com.ixbero.rtc.util.DensityUtil;
import com.ixbero.rtc.util.ImageCoverHelp;
import com.ixbero.rtc.util.LogoUtil;
import com.ixbero.rtc.util.TimeUtils;
import com.ixbero.rtc.view.FingerMoveViewContainer;
import com.ixbero.rtc.view.chat.ChatUser;

/**
 * Des:视频聊天单聊Activity
 */
public class VideoChatSingleActivity extends BaseRtcSingleActivity implements View.OnClickListener {

    /**
     * 通话类型标记key
     */
    public static final String BUNDLE_KEY_RTC_CHAT_TYPE = "BUNDLE_KEY_RTC_CHAT_TYPE";

    /**
     * 全屏容器(对方全屏显示)
     */
    private FrameLayout mainPreviewContainer;
    /**
     * 可移动小窗口
     */
    private FingerMoveViewContainer movePreviewContainer;
    /**
     * 摄像头关闭时小窗口上的容器
     */
    private FrameLayout flMoveVideoOffContainer;
    /**
     * 摄像头关闭时全窗口显示的容器
     */
    private FrameLayout flMainVideoOffContainer;
    // 底部布局按钮
    private LinearLayout llAnswerVideo;
    /**
     * 接听,拒绝/取消,静音,挂断,摄像头,镜头方向图标
     */
    private ImageView ivAccept, ivRefuseAndCancel, ivMute, ivHangUp, ivCamera, ivCameraDirection;
    /**
     * 底部接听容器
     */
    private LinearLayout llAnswerAccept;
    /**
     * 挂断+接听代布局
     */
    private RelativeLayout rlAnswerBefore;
    /**
     * 接听后代布局
     */
    private RelativeLayout rlAnswerAfter;
    /**
     * 头像图标
     */
    private ImageView ivChatHead;
    /**
     * 头像图标下的文本,头像图标没有时显示
     */
    private TextView tvChatHead, tvMeetingName, tvDescription, tvDisplayName, tvAnswerRefuse, tvTime;
    /**
     * Rtc认证
     */
    private ActionAuth actionAuth;

    /**
     * 页面跳转
     * 接听
     *
     * @param context  原始上下文
     * @param rtcParam Rtc
     */
    public static void launchAnswer(Context context, RtcParam rtcParam) {
        Intent intent = new Intent();
        // Answering may be started from a non-Activity context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an Activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, VideoChatSingleActivity.class);
        intent.putExtra("BUNDLE_KEY_RTC_PARAM", rtcParam);
        // false marks this launch as answering an incoming call. launchCall passes true for an
        // outgoing call.
        intent.putExtra(BUNDLE_KEY_RTC_CHAT_TYPE, false);
        context.startActivity(intent);
    }

    /**
     * 页面跳转
     * 呼叫
     *
     * @param context  原始上下文
     * @param rtcParam rtc 信息数据
     */
    public static void launchCall(Context context, RtcParam rtcParam) {
        Intent intent = new Intent();
        intent.setClass(context, VideoChatSingleActivity.class);
        intent.putExtra("BUNDLE_KEY_RTC_PARAM", rtcParam);
        intent.putExtra(BUNDLE_KEY_RTC_CHAT_TYPE, true);
        context.startActivity(intent);
    }

    @Override
    public int[] getSoundRes() {
        return new int[]{R.raw.rtc_raw_call_ing, R.raw.rtc_raw_hang_up};
    }

    @Override
    public int getContentView() {
        return R.layout.rtc_activty_layout_video_chat_single;
    }

    @Override
    public void initWidget() {
        mainPreviewContainer = findViewById(R.id.fl_FullVideoContainer);
        movePreviewContainer = findViewById(R.id.fl_small_video_container);
        ivAccept = findViewById(R.id.iv_answer_accept);
        ivRefuseAndCancel = findViewById(R.id.iv_answer_refuse);
        ivMute = findViewById(R.id.iv_answer_voice);
        ivHangUp = findViewById(R.id.iv_answer_hang_up);
        ivCamera = findViewById(R.id.iv_answer_video);
        ivCameraDirection = findViewById(R.id.iv_camera_direction);
        rlAnswerBefore = findViewById(R.id.rl_chat_before);
        rlAnswerAfter = findViewById(R.id.rl_answer_after);
        ivChatHead = findViewById(R.id.iv_chat_head);
        tvMeetingName = findViewById(R.id.tv_chat_name);
        tvDisplayName = findViewById(R.id.tv_display_name);
        tvTime = findViewById(R.id.rtc_id_time);
        tvDescription = findViewById(R.id.tv_chat_description);
        tvAnswerRefuse = findViewById(R.id.tv_answer_refuse);
        tvChatHead = findViewById(R.id.tv_chat_head);
        llAnswerAccept = findViewById(R.id.ll_answer_accept_container);
        // The caller has nothing to accept, so the accept button shows only on the answering side.
        llAnswerAccept.setVisibility(isCall ? View.GONE : View.VISIBLE);
        // The same button cancels for the caller and refuses for the callee. onClick branches on
        // isCall the same way.
        tvAnswerRefuse.setText(isCall ? R.string.rtc_string_cancel : R.string.rtc_string_refuse);
        llAnswerVideo = findViewById(R.id.ll_answer_video);
        flMainVideoOffContainer = findViewById(R.id.fl_video_off_container);
        // Inflated with no parent because it is attached to the movable container only while the
        // peer's camera is off.
        flMoveVideoOffContainer = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.rtc_layout_video_off_cover_chat_single, null);
        ivAccept.setOnClickListener(this);
        ivRefuseAndCancel.setOnClickListener(this);
        ivMute.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivHangUp.setOnClickListener(this);
        ivCameraDirection.setOnClickListener(this);
        // getCallingTime is scaled by 1000 before formatMs, so 75 gives 75000 ms. The label is
        // filled at once so a reopened screen does not start blank until the next tick.
        tvTime.setText(TimeUtils.formatMs(RtcManager.getInstance().getCallingTime() * 1000));
        RtcManager.getInstance().setCallingTimeListener(time -> {
            // The listener may be called off the main thread, so the text update is posted to run
            // on the view's UI thread.
            tvTime.post(() -> {
                tvTime.setText(TimeUtils.formatMs(time * 1000));
            });
        });
        // 语音通话
        if (callType == 1) {
            // 隐藏切换摄像头方向按钮
            ivCameraDirection.setVisibility(View.GONE);
            // 隐藏底部视频按钮
            llAnswerVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        if (rtcParam != null) {
            LogoUtil.setLogo(this, rtcParam.getCallHead(), rtcParam.getCallName(), tvChatHead, ivChatHead);
            tvMeetingName.setText(rtcParam.getCallName());
            tvDescription.setText(isCall ? R.string.rtc_string_invite_call : R.string.rtc_string_invite_answer);
            tvDisplayName.setText(rtcParam.getCallName());
        }
        actionAuth = new AuthExecute(RtcClientOverallSetting.getInstance().getAuthUrl(), selfUserId, rtcParam.getUserToken(), null, roomId, isCall);
    }


    /**
     * The back key is swallowed, so this screen is left only through hang up, refuse, cancel or
     * shrink.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_answer_refuse) {
            if (isCall) {
                actionHangUp();
            } else {
                actionRefuseAnswer();
            }
        } else if (id == R.id.iv_answer_accept) {
            actionAcceptCall();
        } else if (id == R.id.iv_camera_direction) {
            actionChangeCameraDirection();
        } else if (id == R.id.iv_answer_voice) {
            actionChangeMute();
        } else if (id == R.id.iv_answer_video) {
            actionSwitchCameraOpenState();
        } else if (id == R.id.iv_answer_hang_up) {
            // Hidden with forceHide before hanging up, so a floating window created by an earlier
            // shrink does not stay on screen after the call ends.
            forceHideFloatView();
            actionHangUp();
        } else if (id == R.id.iv_screen_shrink) {
            performShrinkScreen();
        }
    }

    @Override
    public void onCameraStateChange(boolean isCameraClose) {
        if (isCameraClose) {
            ivCamera.setImageResource(R.drawable.rtc_ic_video_close);
        } else {
            ivCamera.setImageResource(R.drawable.rtc_ic_video_open);
        }
    }

    @Override
    public void onChangeCameraDirection(boolean isFrontCamera) {

    }

    @Override
    public void onMuteChange(boolean isMute) {
        if (isMute) {
            ivMute.setImageResource(R.drawable.rtc_ic_voice_close);
        } else {
            ivMute.setImageResource(R.drawable.rtc_ic_voice_open);
        }
    }

    @Override
    public FrameLayout getFullVideoContainer() {
        return mainPreviewContainer;
    }

    @Override
    public FingerMoveViewContainer getUserDisplayView() {
        return movePreviewContainer;
    }

    @Override
    public void performAuth(AuthCallback cb) {
        actionAuth.doAuth(cb);
    }

    @Override
    public void callStatusUi() {
        RtcChatStatus status = RtcManager.getInstance().getRtcStatus();
        // Both layouts are hidden first, so exactly one becomes visible for the listed statuses.
        // Any other status, such as idle, leaves both hidden.
        rlAnswerBefore.setVisibility(View.GONE);
        rlAnswerAfter.setVisibility(View.GONE);
        if (status == RtcChatStatus.CALL_ING) {
            rlAnswerBefore.setVisibility(View.VISIBLE);
        } else if (status == RtcChatStatus.ANSWER_ING) {
            rlAnswerBefore.setVisibility(View.VISIBLE);
        } else if (status == RtcChatStatus.CHAT_CONNECTION) {
            rlAnswerAfter.setVisibility(View.VISIBLE);
        } else if (status == RtcChatStatus.CHAT_ON) {
            rlAnswerAfter.setVisibility(View.VISIBLE);
        } else if (status == RtcChatStatus.CHAT_ERROR) {
            rlAnswerAfter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void convertVideoOff(ChatUser chatUser, boolean isMoveContainer) {
        // With no user there is nothing to show, so both covers are left as they are.
        if (chatUser == null) {
            return;
        }
        // The small window uses the cover inflated in initWidget, and the full window uses the
        // cover from the layout. Both go through the same show and hide logic below.
        FrameLayout flRoot = isMoveContainer ? flMoveVideoOffContainer : flMainVideoOffContainer;
        if (isMoveContainer) {
            if (!chatUser.isOpenVideoStream()) {
                // A View can have only one parent, and addView throws IllegalStateException if the
                // cover is still attached, so it is detached from its current parent before being
                // added again.
                ViewParent viewParent = flMoveVideoOffContainer.getParent();
                if (viewParent != null) {
                    // If the cover sits in a FingerMoveViewContainer, every view in that container
                    // is removed, not just the cover, so the small window shows only the cover
                    // once it is added back.
                    if (viewParent instanceof FingerMoveViewContainer) {
                        FingerMoveViewContainer finger = (FingerMoveViewContainer) viewParent;
                        finger.removeAllViews();
                    }
                    movePreviewContainer.removeView(flMoveVideoOffContainer);
                }
                // This runs on every call while the video is off, so it is the detach above that
                // lets the same cover instance be re-added safely.
                movePreviewContainer.addView(flMoveVideoOffContainer);
            } else {
                // When the video stream is open again, the cover leaves the small window so the
                // video underneath is visible.
                movePreviewContainer.removeView(flMoveVideoOffContainer);
            }
        }
        // For either container the cover shows the user's name and head only while the video
        // stream is closed.
        if (!chatUser.isOpenVideoStream()) {
            convertVideoOff(flRoot, chatUser.getUserName(), chatUser.getUserHead());
            flRoot.setVisibility(View.VISIBLE);
        } else {
            flRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 转换视频关闭界面
     *
     * @param flVideoOffRoot 容器
     * @param userName       用户名字
     * @param userHead       用户头像路径
     */
    private void convertVideoOff(FrameLayout flVideoOffRoot, String userName, String userHead) {
        ImageView iv_chat_head_blur = flVideoOffRoot.findViewById(R.id.iv_chat_head_blur_video_off);
        ImageView iv_video_off = flVideoOffRoot.findViewById(R.id.iv_chat_head_video_off);
        TextView tv_chat_head_video_off = flVideoOffRoot.findViewById(R.id.tv_chat_head_video_off);
        String blurUrl = "";
        ImageCoverHelp.loadBlurCoverBackground(this, blurUrl, R.drawable.rtc_ic_default_user_head, iv_chat_head_blur::setImageDrawable);
        LogoUtil.setLogo(this, userHead, userName, tv_chat_head_video_off, iv_video_off);
    }


    private void performShrinkScreen() {
        // The call is kept alive in the floating window before this screen finishes. The window is
        // destroyed in onDestroy only when the status is idle.
        showFloatView();
        finish();
    }

    /**
     * 悬浮界面
     */
    private void initFloatWindow() {
        View customView = LayoutInflater.from(this).inflate(R.layout.rtc_layout_float_view, null, false);
        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the floating view reopens this screen with the call flag set, then hides
                // the window while keeping it for a later shrink.
                launchCall(v.getContext(), rtcParam);
                hideFloatView();
            }
        });

        FloatWindow.with(getApplicationContext())
                .setView(customView)
                .setWidth((int) DensityUtil.dpToPixel(this, 115))
                .setHeight((int) DensityUtil.dpToPixel(this, 120))
                .setX((int) (DensityUtil.getScreenWidth(this) - DensityUtil.dpToPixel(this, 115))) //Absolute distance from left
                .setY((int) (DensityUtil.getScreenHeight(this) - DensityUtil.dpToPixel(this, 210)))
                .setDesktopShow(false)
                .setFilter(false, this.getClass())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail() {
                        // Without overlay permission the call cannot continue minimized, so it is
                        // hung up instead.
                        actionHangUp();
                    }
                })
                .build();
    }

    /**
     * 显示浮动窗口
     */
    private void showFloatView() {
        // The floating window is built lazily once and reused by later shrinks until it is
        // destroyed.
        if (FloatWindow.get() == null) {
            initFloatWindow();
        }
        FloatWindow.get().show();
    }

    /**
     * 仅隐藏浮动窗口
     */
    private void hideFloatView() {
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }

    /**
     * 强制隐藏浮动窗口，挂断时
     */
    private void forceHideFloatView() {
        if (FloatWindow.get() != null) {
            FloatWindow.get().forceHide();
        }
    }

    /**
     * 销毁浮动窗口
     */
    private void destroyFloatView() {
        FloatWindow.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RtcManager.getInstance().setCallingTimeListener(null);
        // After a shrink the status is not idle, so the floating window outlives this Activity. It
        // is torn down only once the call has ended.
        if (RtcManager.getInstance().getRtcStatus() == RtcChatStatus.CHAT_IDLE) {
            destroyFloatView();
        }
    }
}
