/*
 * Drives the multi-party call screen. Lifecycle hooks bind the views, copy values out of the
 * RtcParam and build an AuthExecute for later authorisation. callStatusUi picks the pre-answer or
 * in-call button panel from RtcManager's status. Clicks are routed to action methods. Shrinking
 * finishes the activity and shows a global floating window; tapping that window relaunches the
 * screen with the same RtcParam. A calling-time listener registered on the RtcManager singleton
 * keeps the timer text current and is removed in onDestroy. The floating window is destroyed there
 * only when the call has gone idle.
 */
package com.ixbero.rtc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.ixbero.rtc.util.TimeUtils;
import com.ixbero.rtc.view.dialog.HangUpDialog;

public class VideoChatMultiActivity extends BaseRtcMultiActivity implements View.OnClickListener {

    private FrameLayout fullWindow;
    /**
     * Null when rtcParam was null at initBundle time; passed unchanged to AuthExecute.
     */
    private String reportId;
    private RecyclerView rvMeetingUsers;
    private ImageView ivRefuse;
    private ImageView ivAccept;
    private ImageView ivMute;
    private ImageView ivHangUp;
    private ImageView ivCamera;
    private ImageView ivScreenShrink;
    private RelativeLayout rlAnswerBefore;
    private RelativeLayout rlAnswerAfter;
    private ImageView ivHostHead;
    private TextView tvMeetingName;
    private TextView tvMeetingDescription;
    /**
     * Created on first use and reused afterwards, so its listener is attached only once.
     */
    private HangUpDialog hangUpDialog;
    private ImageView ivCameraDirection;
    private TextView tvDisplayName;
    private TextView tvTime;
    private RelativeLayout rcMainPreViewClose;

    private ImageView ivMainPreviewHead;
    private ImageView ivAudio;
    private TextView tvVoice;
    private TextView tvCamera;

    private void destroyFloatView() {
        FloatWindow.destroy();
    }

    /**
     * FloatWindow.get() returns null until a window is built, so both hide helpers check first.
     */
    private void forceHideFloatView() {
        if (FloatWindow.get() != null) {
            FloatWindow.get().forceHide();
        }
    }

    private void hideFloatView() {
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }

    /**
     * The window is 115 by 120 dp, placed with its right edge on the screen edge and its top 210
     * dp above the bottom. For example, a 1080 px wide screen at density 3 gives X = 1080 − 345 =
     * 735.
     */
    private void initFloatWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.rtc_layout_float_view, null,
                false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunches this screen with the same parameters, then hides the bubble because
                // the full screen is back in front.
                VideoChatMultiActivity.launchSelf(v.getContext(), rtcParam);
                hideFloatView();
            }
        });
        // Built on the application context so the window outlives this activity, which
        // performShrinkScreen finishes before showing it.
        FloatWindow
                .with(getApplicationContext())
                .setView(view)
                .setWidth((int) DensityUtil.dpToPixel(this, 115))
                .setHeight((int) DensityUtil.dpToPixel(this, 120))
                .setX((int) (DensityUtil.getScreenWidth(this) - DensityUtil.dpToPixel(this, 115)))
                .setY((int) (DensityUtil.getScreenHeight(this) - DensityUtil.dpToPixel(this, 210)))
                .setDesktopShow(false)
                .setFilter(false, this.getClass())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onSuccess() {

                    }

                    // With no overlay permission there is no UI left for the call after shrinking,
                    // so the window is torn down and the call hung up.
                    @Override
                    public void onFail() {
                        destroyFloatView();
                        actionHangUp();
                    }
                }).build();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context such as the floating view's
     * context.
     */
    public static void launchSelf(Context context, RtcParam rtcParam) {
        Intent starter = new Intent();
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.setClass(context, VideoChatMultiActivity.class);
        starter.putExtra("BUNDLE_KEY_RTC_PARAM", rtcParam);
        context.startActivity(starter);
    }

    /**
     * Finishing does not end the call: onDestroy keeps the floating window unless the status is
     * CHAT_IDLE.
     */
    private void performShrinkScreen() {
        finish();
        showFloatView();
    }

    private ActionAuth actionAuth;

    /**
     * The window is built lazily on the first shrink and reused by later shrinks.
     */
    private void showFloatView() {
        if (FloatWindow.get() == null) {
            initFloatWindow();
        }
        FloatWindow.get().show();
    }

    private void showHangUpDialog() {
        if (hangUpDialog == null) {
            hangUpDialog = new HangUpDialog();
            hangUpDialog.setHangUpListener(new HangUpDialog.OnHangUpListener() {
                @Override
                public void onHangUp() {
                    // Hides the bubble before hanging up so no floating window is left pointing at
                    // a finished call.
                    forceHideFloatView();
                    actionHangUp();
                }
            });
        }
        // Guards against adding the same dialog fragment twice when hang-up is pressed repeatedly.
        if (!hangUpDialog.isShowing()) {
            hangUpDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void callStatusUi() {
        RtcChatStatus rtcStatus = RtcManager.getInstance().getRtcStatus();
        // Both panels are hidden first. ANSWER_ING and CALL_ING show the pre-answer panel,
        // CHAT_CONNECTION, CHAT_ON and CHAT_ERROR show the in-call panel, and any other status,
        // such as CHAT_IDLE, leaves both hidden.
        rlAnswerBefore.setVisibility(View.GONE);
        rlAnswerAfter.setVisibility(View.GONE);
        if (rtcStatus == RtcChatStatus.ANSWER_ING || rtcStatus == RtcChatStatus.CALL_ING) {
            rlAnswerBefore.setVisibility(View.VISIBLE);
        } else if (rtcStatus == RtcChatStatus.CHAT_CONNECTION) {
            rlAnswerAfter.setVisibility(View.VISIBLE);
        } else if (rtcStatus == RtcChatStatus.CHAT_ON) {
            rlAnswerAfter.setVisibility(View.VISIBLE);
        } else if (rtcStatus == RtcChatStatus.CHAT_ERROR) {
            rlAnswerAfter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.rtc_activty_layout_video_chat_multi;
    }

    @Override
    public TextView getDisplayViewName() {
        return tvDisplayName;
    }

    @Override
    public FrameLayout getFullVideoContainer() {
        return fullWindow;
    }

    @Override
    public RelativeLayout getMainPreviewClose() {
        return rcMainPreViewClose;
    }

    @Override
    public ImageView getMainPreviewHead() {
        return ivMainPreviewHead;
    }

    @Override
    public int[] getSoundRes() {
        return new int[]{R.raw.rtc_raw_call_ing, R.raw.rtc_raw_hang_up};
    }

    @Override
    public RecyclerView getUserDisplayView() {
        return rvMeetingUsers;
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (rtcParam != null) {
            reportId = rtcParam.getReportId();
        }
    }

    @Override
    public void initData() {
        if (rtcParam != null) {
            String callHead = rtcParam.getCallHead();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.rtc_ic_default_head);
            Glide.with(this)
                    .applyDefaultRequestOptions(options)
                    .load(callHead)
                    .into(ivHostHead);
            if (!TextUtils.isEmpty(rtcParam.getRoomName())) {
                tvMeetingName.setText(rtcParam.getRoomName());
                tvMeetingName.setVisibility(View.VISIBLE);
            }
        }
        // Web calls authenticate with the user's cid and others with the user id. The room id
        // given here can be replaced before auth by performAuth.
        AuthExecute authExecute = new AuthExecute(RtcClientOverallSetting.getInstance().getAuthUrl(), isCallWeb() ? selfUserCid : selfUserId,
                rtcParam.getUserToken(), reportId, roomId);
        actionAuth = authExecute;
    }

    @Override
    public void initWidget() {
        fullWindow = (FrameLayout) findViewById(R.id.fl_FullVideoContainer);
        rvMeetingUsers = (RecyclerView) findViewById(R.id.rv_chat_users);
        ivAccept = (ImageView) findViewById(R.id.iv_answer_accept);
        ivRefuse = (ImageView) findViewById(R.id.iv_answer_refuse);
        ivMute = (ImageView) findViewById(R.id.iv_answer_voice);
        ivHangUp = (ImageView) findViewById(R.id.iv_answer_hang_up);
        ivCamera = (ImageView) findViewById(R.id.iv_answer_video);
        ivCameraDirection = (ImageView) findViewById(R.id.iv_camera_direction);
        ivScreenShrink = (ImageView) findViewById(R.id.iv_screen_shrink);
        rlAnswerBefore = (RelativeLayout) findViewById(R.id.rl_chat_before);
        rlAnswerAfter = (RelativeLayout) findViewById(R.id.rl_answer_after);
        ivHostHead = (ImageView) findViewById(R.id.iv_chat_head);
        tvMeetingName = (TextView) findViewById(R.id.tv_chat_name);
        tvMeetingDescription = (TextView) findViewById(R.id.tv_chat_description);
        tvDisplayName = (TextView) findViewById(R.id.tv_display_name);
        tvTime = (TextView) findViewById(R.id.rtc_id_time);
        rcMainPreViewClose = (RelativeLayout) findViewById(R.id.rl_main_preview_close);
        ivMainPreviewHead = (ImageView) findViewById(R.id.iv_main_head_blur);
        ivAudio = (ImageView) findViewById(R.id.iv_switch_audio);
        tvVoice = (TextView) findViewById(R.id.tv_voice);
        tvCamera = (TextView) findViewById(R.id.tv_camera);
        // The caller's screen has no accept button, so refuse is centred and, in onClick, acts as
        // hang-up.
        if (isCall) {
            ivAccept.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivRefuse.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            ivRefuse.setLayoutParams(layoutParams);
            tvMeetingDescription.setText(hostName);
        } else {
            // String.format prints a null %s argument as "null", so it is replaced with an empty
            // string first.
            if (hostName == null) {
                hostName = "";
            }
            tvMeetingDescription.setText(String.format(getString(R.string.rtc_string_multi_chat_description), hostName));
        }
        // When callType is 1, both camera buttons are hidden, so onCameraStateChange and direction
        // switching have no visible control.
        if (callType == 1) {
            ivCameraDirection.setVisibility(View.GONE);
            ivCamera.setVisibility(View.GONE);
        }
        ivAccept.setOnClickListener(this);
        ivRefuse.setOnClickListener(this);
        ivMute.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivHangUp.setOnClickListener(this);
        ivCameraDirection.setOnClickListener(this);
        ivScreenShrink.setOnClickListener(this);
        ivAudio.setOnClickListener(this);

        // Calling time is kept in seconds and multiplied by 1000 for formatMs: 75 seconds becomes
        // 75000 ms.
        tvTime.setText(TimeUtils.formatMs(RtcManager.getInstance().getCallingTime() * 1000L));
        RtcManager.getInstance().setCallingTimeListener(newTime -> {
            // post queues the update on the UI thread, whichever thread invokes the listener.
            tvTime.post(() -> {
                tvTime.setText(TimeUtils.formatMs(newTime * 1000L));
            });
        });
    }

    /**
     * super is never called, so back never closes the screen directly. It is ignored while
     * ANSWER_ING and otherwise asks to confirm a hang-up.
     */
    @Override
    public void onBackPressed() {
        RtcChatStatus rtcStatus = RtcManager.getInstance().getRtcStatus();
        if (rtcStatus != RtcChatStatus.ANSWER_ING)
            showHangUpDialog();
    }

    @Override
    public void onCameraStateChange(boolean close) {
        if (close) {
            ivCamera.setImageResource(R.drawable.rtc_ic_video_close);
            tvCamera.setText(R.string.rtc_string_camera_close);
        } else {
            ivCamera.setImageResource(R.drawable.rtc_ic_video_open);
            tvCamera.setText(R.string.rtc_string_camera_open);
        }
    }

    @Override
    public void onChangeCameraDirection(boolean isBackCameraDirection) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // For the caller, refuse ends the outgoing call; for the callee it declines the incoming
        // one.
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
            showHangUpDialog();
        } else if (id == R.id.iv_screen_shrink) {
            performShrinkScreen();
        } else if (id == R.id.iv_switch_audio) {
            actionSwitchAudio();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener so the RtcManager singleton stops holding tvTime, and with it this
        // destroyed activity.
        RtcManager.getInstance().setCallingTimeListener(null);
        if (RtcManager.getInstance().getRtcStatus() == RtcChatStatus.CHAT_IDLE) {
            destroyFloatView();
        }
    }

    @Override
    public void onMuteChange(boolean mute) {
        if (mute) {
            ivMute.setImageResource(R.drawable.rtc_ic_voice_close);
            tvVoice.setText(R.string.rtc_string_voice_close);
        } else {
            ivMute.setImageResource(R.drawable.rtc_ic_voice_open);
            tvVoice.setText(R.string.rtc_string_voice_open);
        }
    }

    @Override
    public void onSwitchAudio(boolean speakerOn) {
        ivAudio.setImageResource(speakerOn ? R.drawable.rtc_ic_audio_speaker : R.drawable.rtc_ic_audio_receiver);
    }

    @Override
    public void performAuth(AuthCallback authCallback) {
        // For web calls, the current roomId is pushed into the executor first, since it may have
        // changed after initData. The cast and the call both need initData to have set actionAuth.
        if (isCallWeb())
            ((AuthExecute) actionAuth).setRoomId(roomId);
        actionAuth.doAuth(authCallback);
    }
}
