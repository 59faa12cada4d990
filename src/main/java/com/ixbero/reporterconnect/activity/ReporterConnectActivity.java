/*
 * Drives the screen for an incoming or outgoing call. It hands its views to
 * BaseReporterConnectActivity through the getter overrides and reacts to the hook methods
 * (initWidget, initData, callStatusUi, performAuth and the on...Change callbacks) by updating
 * icons, labels and panels. Button taps call the base-class action methods. It also reads state
 * from two singletons: RtcManager supplies the call status and elapsed time, and FloatWindow holds
 * the minimized view. Shrinking finishes the activity and shows the floating view, and tapping
 * that view relaunches the activity with the same parameter.
 */
package com.ixbero.reporterconnect.activity;

import android.content.Context;
import android.content.Intent;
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
import com.ixbero.reporterconnect.ReporterConnectParam;
import com.ixbero.reporterconnect.auth.ConnectAuthExecute;
import com.ixbero.rtc.R;
import com.ixbero.rtc.floatwindow.FloatWindow;
import com.ixbero.rtc.floatwindow.PermissionListener;
import com.ixbero.rtc.manager.RtcChatStatus;
import com.ixbero.rtc.manager.RtcManager;
import com.ixbero.rtc.net.auth.AuthCallback;
import com.ixbero.rtc.util.DensityUtil;
import com.ixbero.rtc.util.TimeUtils;
import com.ixbero.rtc.view.dialog.HangUpDialog;

/**
 * 接听/拨打页面
 */
public class ReporterConnectActivity extends BaseReporterConnectActivity implements View.OnClickListener {
    private FrameLayout fullWindow;
    /**
     * The before-answer and after-answer panels are switched by callStatusUi, which shows at most
     * one of them at a time.
     */
    private RelativeLayout rlAnswerBefore;
    private RelativeLayout rlAnswerAfter;
    private ImageView ivHostHead;
    private TextView tvMeetingName;
    private TextView tvMeetingDescription;

    private ImageView ivAccept;
    private ImageView ivRefuse;
    private ImageView ivMute;
    private ImageView ivCamera;
    private ImageView ivHangUp;
    private RecyclerView rvMeetingUsers;
    private ImageView ivCameraDirection;
    private ImageView ivScreenShrink;

    private TextView tvDisplayName;
    private TextView tvTime;

    private HangUpDialog hangUpDialog;

    private ImageView ivMainPreviewHead;
    private RelativeLayout rcMainPreViewClose;

    /**
     * Created in initData, so performAuth depends on initData having run first.
     */
    private ConnectAuthExecute actionAuth;
    private ImageView ivAudio;
    private TextView tvVoice;
    private TextView tvCamera;

    /**
     * The parameter travels as a Parcelable extra under the key "BUNDLE_KEY_RTC_PARAM", so the
     * code that reads it must use the same key. The floating view's click handler also relaunches
     * the screen through this method.
     */
    public static void launchSelf(Context context, ReporterConnectParam param) {
        Intent intent = new Intent();
        intent.setClass(context, ReporterConnectActivity.class);
        intent.putExtra("BUNDLE_KEY_RTC_PARAM", param);
        context.startActivity(intent);
    }

    @Override
    public void callStatusUi() {
        RtcChatStatus currentStatus = RtcManager.getInstance().getRtcStatus();
        rlAnswerBefore.setVisibility(View.GONE);
        rlAnswerAfter.setVisibility(View.GONE);
        if (currentStatus == RtcChatStatus.ANSWER_ING || currentStatus == RtcChatStatus.CALL_ING) {
            rlAnswerBefore.setVisibility(View.VISIBLE);
        } else if (currentStatus == RtcChatStatus.CHAT_CONNECTION) {
            rlAnswerAfter.setVisibility(View.VISIBLE);
        } else if (currentStatus == RtcChatStatus.CHAT_ON) {
            rlAnswerAfter.setVisibility(View.VISIBLE);
        } else if (currentStatus == RtcChatStatus.CHAT_ERROR) {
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
    public void initData() {
        if (rtcParam != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.rtc_ic_default_head);
            Glide.with(ReporterConnectActivity.this)
                    .applyDefaultRequestOptions(options)
                    .load("").into(ivHostHead);

            String roomName = rtcParam.getRoomName();
            // An empty or null room name leaves the name view at whatever visibility the layout
            // gives it.
            if (!TextUtils.isEmpty(roomName)) {
                tvMeetingName.setText(roomName);
                tvMeetingName.setVisibility(View.VISIBLE);
            }
        }

        actionAuth = new ConnectAuthExecute(rtcParam);
    }

    @Override
    public void initWidget() {
        fullWindow = findViewById(R.id.fl_FullVideoContainer);
        rvMeetingUsers = findViewById(R.id.rv_chat_users);
        ivAccept = findViewById(R.id.iv_answer_accept);
        ivRefuse = findViewById(R.id.iv_answer_refuse);
        ivMute = findViewById(R.id.iv_answer_voice);
        ivHangUp = findViewById(R.id.iv_answer_hang_up);
        ivCamera = findViewById(R.id.iv_answer_video);
        ivCameraDirection = findViewById(R.id.iv_camera_direction);
        ivScreenShrink = findViewById(R.id.iv_screen_shrink);

        rlAnswerBefore = findViewById(R.id.rl_chat_before);
        rlAnswerAfter = findViewById(R.id.rl_answer_after);
        ivHostHead = findViewById(R.id.iv_chat_head);
        tvMeetingName = findViewById(R.id.tv_chat_name);
        tvMeetingDescription = findViewById(R.id.tv_chat_description);
        tvDisplayName = findViewById(R.id.tv_display_name);
        tvTime = findViewById(R.id.rtc_id_time);
        rcMainPreViewClose = findViewById(R.id.rl_main_preview_close);
        ivMainPreviewHead = findViewById(R.id.iv_main_head_blur);
        ivAudio = findViewById(R.id.iv_switch_audio);
        tvVoice = findViewById(R.id.tv_voice);
        tvCamera = findViewById(R.id.tv_camera);

        // On an outgoing call there is nothing to accept, so the accept button is hidden and the
        // refuse button is centered; onClick then treats that button as a hang-up.
        if (isCall) {
            ivAccept.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivRefuse.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            ivRefuse.setLayoutParams(params);
            tvMeetingDescription.setText(hostName);
        } else {
            // Replaced with an empty string because String.format would otherwise insert the text
            // "null" into the description.
            if (hostName == null) {
                hostName = "";
            }
            tvMeetingDescription.setText(String.format(getString(R.string.rtc_string_multi_chat_description), hostName));
        }

        // voice-only call: no camera controls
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

        // Calling time is kept in seconds and converted to milliseconds for formatMs; for example,
        // 75 becomes 75000. The long multiply keeps large values from overflowing an int.
        tvTime.setText(TimeUtils.formatMs(RtcManager.getInstance().getCallingTime() * 1000L));
        // tvTime.post runs the text update on the view's UI thread, whichever thread invokes the
        // listener.
        RtcManager.getInstance().setCallingTimeListener(time -> {
            tvTime.post(() -> {
                tvTime.setText(TimeUtils.formatMs(time * 1000L));
            });
        });
    }

    @Override
    public void onBackPressed() {
        // super is never called, so Back never finishes the screen. While the status is ANSWER_ING
        // it does nothing; in any other status it asks to hang up.
        if (RtcManager.getInstance().getRtcStatus() != RtcChatStatus.ANSWER_ING) {
            showHangUpDialog();
        }
    }

    @Override
    public void onCameraStateChange(boolean isCloseCamera) {
        if (isCloseCamera) {
            ivCamera.setImageResource(R.drawable.rtc_ic_video_close);
            tvCamera.setText(R.string.rtc_string_camera_close);
        } else {
            ivCamera.setImageResource(R.drawable.rtc_ic_video_open);
            tvCamera.setText(R.string.rtc_string_camera_open);
        }
    }

    @Override
    public void onChangeCameraDirection(boolean toSelfDirection) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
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
        // Clearing the listener stops the singleton from holding a callback into this finished
        // activity's views.
        RtcManager.getInstance().setCallingTimeListener(null);
        // The floating window is destroyed only when the call is idle, so after a shrink, with the
        // call still running, it survives the finish.
        if (RtcManager.getInstance().getRtcStatus() == RtcChatStatus.CHAT_IDLE) {
            destroyFloatView();
        }
    }

    @Override
    public void onMuteChange(boolean isMute) {
        if (isMute) {
            ivMute.setImageResource(R.drawable.rtc_ic_voice_close);
            tvVoice.setText(R.string.rtc_string_voice_close);
        } else {
            ivMute.setImageResource(R.drawable.rtc_ic_voice_open);
            tvVoice.setText(R.string.rtc_string_voice_open);
        }
    }

    @Override
    public void onSwitchAudio(boolean isSpeaker) {
        ivAudio.setImageResource(isSpeaker ? R.drawable.rtc_ic_audio_speaker : R.drawable.rtc_ic_audio_receiver);
    }

    @Override
    public void performAuth(AuthCallback callback) {
        actionAuth.doAuth(callback);
    }

    /**
     * 悬浮窗相关 start
     */

    private void destroyFloatView() {
        FloatWindow.destroy();
    }

    private void forceHideFloatView() {
        // FloatWindow.get() is null until initFloatWindow has built a window, hence the check.
        if (FloatWindow.get() != null) {
            FloatWindow.get().forceHide();
        }
    }

    private void hideFloatView() {
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }

    private void initFloatWindow() {
        // The view is inflated without a parent because FloatWindow hosts it. A tap relaunches
        // this screen with the same rtcParam and then hides the window.
        View view = LayoutInflater.from(this).inflate(R.layout.rtc_layout_float_view, null, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReporterConnectActivity.launchSelf(view.getContext(), rtcParam);
                hideFloatView();
            }
        });
        // Built on the application context so the window can outlive this activity. The window is
        // 115 by 120 dp. Its x is the screen width minus 115 dp, which puts it flush with the
        // right edge, and its y is the screen height minus 210 dp; for example, a 1920 px tall
        // screen at density 3 gives 1920 − 630 = 1290 px.
        FloatWindow.with(getApplicationContext())
                .setView(view)
                .setWidth((int) DensityUtil.dpToPixel(this, 115))
                .setHeight((int) DensityUtil.dpToPixel(this, 120))
                .setX((int) (DensityUtil.getScreenWidth(this) - DensityUtil.dpToPixel(this, 115)))
                .setY((int) (DensityUtil.getScreenHeight(this) - DensityUtil.dpToPixel(this, 210)))
                .setDesktopShow(false)
                .setFilter(false, getClass())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail() {
                        // If the overlay permission is refused, there is no way to show the
                        // minimized call, so the window is torn down and the call is hung up.
                        destroyFloatView();
                        actionHangUp();
                    }
                })
                .build();

    }
    /**
     * 悬浮窗相关 end
     */

    private void performShrinkScreen() {
        // The activity is finished first and the floating view then takes over the minimized call;
        // tapping it brings the screen back through launchSelf.
        finish();
        showFloatView();
    }


    private void showFloatView() {
        // The window is built lazily on the first shrink and reused afterwards until
        // destroyFloatView clears it.
        if (FloatWindow.get() == null) {
            initFloatWindow();
        }
        FloatWindow.get().show();
    }

    private void showHangUpDialog() {
        // A single dialog instance is created and reused. The isShowing check keeps a second tap
        // from showing it twice, and confirming force-hides the floating view before hanging up.
        if (hangUpDialog == null) {
            hangUpDialog = new HangUpDialog();
            hangUpDialog.setHangUpListener(new HangUpDialog.OnHangUpListener() {
                @Override
                public void onHangUp() {
                    forceHideFloatView();
                    actionHangUp();
                }
            });
        }
        if (!hangUpDialog.isShowing()) {
            hangUpDialog.show(getSupportFragmentManager());
        }
    }
}
