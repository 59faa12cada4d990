/*
 * Bottom-anchored dialog that records a voice message while the user holds a button, shows a
 * countdown near the time limit and hands the recorded file to a listener. The constructor
 * requests the microphone permission, installs the layout, binds the views and attaches onTouch to
 * the speech button. onTouch drives a small state machine (START, SPEAKING, CANCEL, UNPARSE)
 * through setState, which keeps the previous state in lastViewState, while changeUIStatue redraws
 * the views for a given state. startRecording arms a timer and the recorder, and cancelTask stops
 * both. The recorder's result listener forwards the file only when isShouldSend was set before the
 * recorder was stopped.
 */
package app.voice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import com.dravator.basic.rft.R;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.Observer;

import permission.PermissionHelper;

import com.zlw.main.recorderlib.RecordManager;

/**
 * 发送语音dialog
 */
public class VoiceRecordDialog extends Dialog implements View.OnTouchListener {

    /**
     * Assigned in bindViews, so they stay null until the constructor has run configureWindow and
     * bindViews; changeUIStatue and the show helpers must not run before that.
     */
    public LinearLayout ll_cancel;
    public RelativeLayout rl_voice_input_root;
    public ImageView iv_dismiss;
    public ImageView iv_speech_btn;
    public TextView tv_operation_hint;
    public TextView tv_speech_result;
    public ImageView iv_loading;

    /**
     * Values of viewState and lastViewState; changeUIStatue draws any value it does not know as
     * START.
     */
    private static final int START = 0;//开始
    private static final int SPEAKING = 1;//正在接受语音
    private static final int CANCEL = 2;//取消
    private static final int UNPARSE = 3;//无法录音提示

    /**
     * Created once in bindViews and reused for every recording.
     */
    public Animation loadingAnim;

    /**
     * Sub-cases of UNPARSE, passed as the second argument of changeUIStatue; their values do not
     * overlap the view states.
     */
    private static final int NO_NETWORK = 16;//没有网络情况
    private static final int UN_PASS_AUTHOR = 17;//没有权限情况
    private static final int ERROR = 18;//录音时间过短的情况
    /**
     * Latest failure reason; starts as ERROR and is overwritten before every UNPARSE redraw in
     * onTouch and checkPermission.
     */
    public int unparseType = ERROR;

    /**
     * lastState is the state last drawn during a gesture, so ACTION_MOVE redraws only when the
     * finger crosses the cancel line; lastViewState is the state before the latest setState and
     * decides in the SPEAKING branch whether old text is cleared.
     */
    public int lastState = 0;//判断lastState变化再绘制UI
    public int lastViewState = 0;
    /**
     * Receives the finished file; when it is null the result is dropped.
     */
    public OnRecordFinishedListener recordFinishListener;

    /**
     * 按默认的无法录音类型修改UI
     * {@link #changeUIStatue(int, int)}
     */
    public void showStatue(int statue) {
        // The value 3 matches none of NO_NETWORK, UN_PASS_AUTHOR or ERROR, so for UNPARSE only the
        // loading animation stops and the texts stay as they were; other states draw as usual.
        changeUIStatue(statue, 3);
    }

    /**
     * {@link #unparseType}
     * {@link #changeUIStatue(int, int)}调用这个方法修改UI
     */
    public void changeUIStatue(int statue, int unparseType) {
        // Each branch sets the texts, the button image and the cancel banner for one state and
        // starts or stops the loading animation; any text a branch leaves alone keeps what the
        // previous state showed.
        switch (statue) {
            case SPEAKING:
                // Text is cleared only when coming from idle or an error, so sliding back from
                // CANCEL to SPEAKING keeps the countdown text already on screen.
                if (lastViewState == START || lastViewState == UNPARSE) {
                    tv_speech_result.setText("");
                }
                tv_speech_result.setTextColor(Color.parseColor("#1C1C1C"));
                tv_speech_result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_operation_hint.setText("松开结束,上滑取消");
                iv_speech_btn.setImageResource(R.drawable.rft_ic_voice_btn_ing);
                ll_cancel.setVisibility(View.INVISIBLE);
                startAnimationOfLoading();
                break;
            case CANCEL:
                tv_operation_hint.setText("松开结束,上滑取消");
                iv_speech_btn.setImageResource(R.drawable.rft_ic_search_btn_right);
                ll_cancel.setVisibility(View.VISIBLE);
                stopAnimationOfLoading();
                break;
            case UNPARSE:
                // ERROR keeps the button image of the previous state; the other two switch to the
                // dark image.
                switch (unparseType) {
                    case NO_NETWORK:
                        tv_speech_result.setText("网络无法连接");
                        tv_operation_hint.setText("请查看网络连接或稍后重试");
                        iv_speech_btn.setImageResource(R.drawable.rft_ic_search_btn_dark);
                        ll_cancel.setVisibility(View.INVISIBLE);
                        break;
                    case UN_PASS_AUTHOR:
                        tv_speech_result.setText("麦克风不可用");
                        tv_operation_hint.setText("请允许访问您的麦克风");
                        iv_speech_btn.setImageResource(R.drawable.rft_ic_search_btn_dark);
                        ll_cancel.setVisibility(View.INVISIBLE);
                        break;
                    case ERROR:
                        tv_speech_result.setText("说话时间太短");
                        tv_operation_hint.setText("");
                        ll_cancel.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
                stopAnimationOfLoading();
                break;
            case START:
            default:
                tv_speech_result.setText("按住说话");
                tv_speech_result.setTextColor(Color.parseColor("#999999"));
                tv_speech_result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_operation_hint.setText("");
                iv_speech_btn.setImageResource(R.drawable.rft_ic_search_btn_right);
                ll_cancel.setVisibility(View.INVISIBLE);
                stopAnimationOfLoading();
                break;
        }
    }

    /**
     * 界面赋初值并且弹出时
     * {@link #show()}
     */
    @Override
    public void show() {
        // Resetting to START on every show makes a reopened dialog start idle even if it was
        // dismissed in an error or cancel state.
        setState(START);
        changeUIStatue(START, unparseType);//初始状态
        super.show();
    }

    /**
     * 网络检测
     */
    public static boolean isNetworkConnected(Context context) {
        // Only the mobile and Wi-Fi networks are checked; any other connection type makes this
        // return false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected());
    }

    /**
     * 访问麦克风的权限申请管理
     * {@link PermissionHelper}
     */
    public PermissionHelper permissionHelper;
    public boolean hasRecordPermission;
    public Activity activity;

    /**
     * Re-read on every press, so a permission granted later is picked up without recreating the
     * dialog; when it is missing this redraws the microphone error and returns false.
     */
    public final boolean checkPermission() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }

        // The helper is created lazily because requestRecordPermission may already have made one.
        hasRecordPermission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO);
        if (!hasRecordPermission) {
            // 没有完成设置麦克权限
            setState(UNPARSE);
            unparseType = UN_PASS_AUTHOR;
            changeUIStatue(viewState, unparseType);
        }

        return hasRecordPermission;
    }

    public PermissionApplyInformDialog permissionDialog;

    /**
     * 关闭对话框
     */
    public void dismissPermissionDialog() {
        // The reference is kept when the dialog is not showing, so showPermissionDialog reuses the
        // same instance.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * 静默申请权限
     * {@link #requestRecordPermission()}
     */
    public void requestRecordPermission() {

        // The explanation dialog is shown only while the permission is missing and is closed in
        // onNext once the request answers.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            String tip = activity.getString(R.string.record_audio_permission_apply_tip);
            String instructions = activity.getString(R.string.record_audio_permission_use_instructions);
            showPermissionDialog(tip, instructions);
        }
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }

        permissionHelper.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissPermissionDialog();
                        // Stored for the ACTION_UP branch of onTouch, which stops the recorder and
                        // shows the microphone error when this is false.
                        hasRecordPermission = aBoolean;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 初始变量的定义
     *
     */
    public VoiceRecordDialog(Context context) {
        // The cast needs an Activity context; any other Context throws ClassCastException.
        super(context, R.style.send_voice_dialog);
        activity = (Activity) context;
        requestRecordPermission();
        // Order matters: configureWindow installs the layout, bindViews looks up views in it and
        // setTouchListeners needs the bound button; before the layout is set, findViewById returns
        // null.
        configureWindow();
        bindViews();
        setTouchListeners();
    }

    /**
     * 配置对话框窗口
     * {@link Window}
     * {@link WindowManager}
     */
    public void configureWindow() {
        // Anchors the dialog to the bottom edge at full screen width with no decor padding, and
        // the height follows the content.
        Window window = getWindow();
        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);
        // 设置显示动画
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置窗口的宽和高
        window.setAttributes(lp);
        // 将自定义dialog内容设置为此dialog的内容
        window.setContentView(R.layout.layout_send_voice_board);
    }

    /**
     * findViewById方法声明
     */
    public void bindViews() {
        ll_cancel = (LinearLayout) findViewById(R.id.ll_speech_cancel_root);
        rl_voice_input_root = (RelativeLayout) findViewById(R.id.rl_voice_input_root);
        iv_dismiss = (ImageView) findViewById(R.id.iv_dismiss);
        iv_speech_btn = (ImageView) findViewById(R.id.iv_speech_btn);
        tv_operation_hint = (TextView) findViewById(R.id.tv_speech_operation_hint);
        tv_speech_result = (TextView) findViewById(R.id.tv_speech_result);
        iv_loading = (ImageView) findViewById(R.id.iv_speech_loading);

        iv_dismiss.setOnClickListener(this::onDismissClick);

        // Turns almost a full circle about the view's centre; at 500 ms per turn, 500 repeats give
        // 501 turns, about 250.5 seconds, at constant speed from the linear interpolator.
        loadingAnim = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        loadingAnim.setDuration(500);
        loadingAnim.setRepeatMode(Animation.RESTART);
        loadingAnim.setRepeatCount(500);
        loadingAnim.setInterpolator(new LinearInterpolator());
    }

    public final void onDismissClick(View view) {
        dismiss();
    }

    public interface OnRecordFinishedListener {
        /**
         * Called from the recorder's result listener with the file written into the activity's
         * cache directory in the format chosen in startRecording.
         */
        void onRecordFinished(File wavFile);
    }

    public void setRecordFinishListener(OnRecordFinishedListener recordFinishListener) {
        this.recordFinishListener = recordFinishListener;
    }

    /**
     * viewState：录音ui的状态
     * lastViewState: 录音ui的上一个状态
     * pressTime：按下时间
     */

    public int viewState = 0;

    /**
     * Wall-clock time of ACTION_DOWN; ACTION_UP subtracts it to treat presses shorter than one
     * second as too short.
     */
    public long pressTime = 0;

    /**
     * 按下时录音区域在屏幕上的Y坐标，手指移到其上方即为取消
     */

    public int y;


    /**
     * 获取录音区域在屏幕上的Y坐标
     *
     */
    public int getScreenY() {
        // getLocationOnScreen fills [x, y], so index 1 is the top of the recording area in screen
        // pixels, the same coordinate space as event.getRawY in ACTION_MOVE.
        int y[] = new int[2];
        rl_voice_input_root.getLocationOnScreen(y);
        return y[1];
    }

    /**
     * 录音倒计时，到时自动结束并发送
     * {@link #scheduleTask()}
     */
    public Timer timer;
    public TimerTask task;
    public boolean isShouldSend = false;

    /**
     * A new timer is created when the field is null, which cancelTask leaves it as; a cancelled
     * java.util.Timer cannot accept new tasks.
     */
    public final void scheduleTask() {
        count = 6;
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // 子线程中需要在ui线程更新ui
                    final int shown = count;
                    activity.runOnUiThread(() -> {
                        tv_speech_result.setText(activity.getString(R.string.record_audio_count_down, shown));
                    });
                    // 若是倒计时到0，则停止记录
                    count = count - 1;
                    // Trace: the first run at 25 s shows 6 and leaves 5; the sixth run at 30 s
                    // shows 1 and leaves 0, which sends the recording and closes the dialog.
                    if (count == 0) {
                        // Set before cancelTask stops the recorder, so the result listener already
                        // sees it and forwards the file.
                        isShouldSend = true;
                        cancelTask();
                        dismiss();
                    }

                }
            };
        }
        // 25秒后开始倒计时，每间隔1秒做一次任务
        timer.schedule(task, 25 * 1000, 1000);
    }

    /**
     * Called from the timer thread and from onTouch on the main thread; synchronized keeps two
     * calls from interleaving their null checks. Stopping the recorder here ends the recording on
     * every path that calls this.
     */
    public final synchronized void cancelTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }

        RecordManager.getInstance().stop();
    }

    /**
     * 按住按钮开始录音，上滑取消，松开结束
     *
     * @param v     被触摸的View
     * @param event 触摸事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Cleared first, so nothing from this press is sent unless the release or the
                // countdown sets it again.
                isShouldSend = false;
                // Without the permission the press is consumed, the microphone error stays on
                // screen and recording never starts.
                if (!checkPermission()) {
                    return true;
                }

                y = getScreenY();
                // Drawing idle first resets the error texts of an earlier attempt before the
                // SPEAKING view sets colour, size and hint.
                changeUIStatue(START, unparseType);
                pressTime = System.currentTimeMillis();
                setState(SPEAKING);
                // Marks SPEAKING as drawn, so the first ACTION_MOVE redraws only if the finger is
                // already above the line.
                lastState = SPEAKING;
                changeUIStatue(viewState, unparseType);
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:

                // Screen Y grows downward, so a smaller raw Y than the area's top means the finger
                // slid above it; e.g. with the top at 1500, a finger at 1420 cancels and one at
                // 1600 speaks.
                if (event.getRawY() < y) {
                    setState(CANCEL);
                } else {
                    setState(SPEAKING);
                }
                if (lastState != viewState) {
                    changeUIStatue(viewState, unparseType);
                    lastState = viewState;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                long speakTimeMid = System.currentTimeMillis();
                // The network is checked first, so without a connection the recording is dropped
                // even when it was long enough.
                if (!isNetworkConnected(activity)) {
                    cancelTask();
                    setState(UNPARSE);
                    unparseType = NO_NETWORK;
                    changeUIStatue(UNPARSE, unparseType);
                    break;
                }
                // hasRecordPermission comes from checkPermission on press or from the result of
                // the permission request.
                if (!hasRecordPermission) {
                    RecordManager.getInstance().stop();
                    setState(UNPARSE);
                    unparseType = UN_PASS_AUTHOR;
                    changeUIStatue(viewState, unparseType);
                    break;
                }
                // Example: pressed at 10 000 ms and released at 10 800 ms gives 800 ms, below the
                // 1000 ms minimum, so "too short" is shown unless the finger was in the cancel
                // zone.
                if (speakTimeMid - pressTime < 1 * 1000) {

                    if (viewState == CANCEL) {
                        cancelTask();
                        setState(START);
                        changeUIStatue(viewState, unparseType);
                    } else {
                        cancelTask();
                        setState(UNPARSE);
                        unparseType = ERROR;
                        changeUIStatue(viewState, unparseType);
                    }
                } else {
                    if (viewState == CANCEL) {
                        cancelTask();
                        setState(START);
                        changeUIStatue(viewState, unparseType);

                    } else {
                        // As in the countdown, the flag is set before cancelTask stops the
                        // recorder, so the result listener forwards the file; dismiss follows the
                        // redraw.
                        isShouldSend = true;
                        cancelTask();
                        setState(START);
                        changeUIStatue(viewState, unparseType);
                        dismiss();
                    }
                }
                break;

            default:
                // Other actions are left unconsumed.
                return false;
        }

        return true;
    }

    /**
     * 记录上一个状态并设置当前UI状态
     * {@link #changeUIStatue(int, int)}
     */
    public void setState(int i) {
        // The only place viewState changes, so lastViewState always holds the value it had just
        // before, which the SPEAKING branch of changeUIStatue reads.
        this.lastViewState = this.viewState;
        this.viewState = i;
    }

    /**
     * 设置触摸事件
     */
    public void setTouchListeners() {
        iv_speech_btn.setOnTouchListener(this);
    }

    /**
     * 显示网络错误
     */
    public void showNetworkError() {
        // Same texts as the NO_NETWORK branch of changeUIStatue, but the loading animation and the
        // state fields are left unchanged.
        tv_speech_result.setText("网络无法连接");
        tv_operation_hint.setText("请查看网络连接或稍后重试");
        iv_speech_btn.setImageResource(R.drawable.rft_ic_search_btn_dark);
        ll_cancel.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示麦克风无效的情况下
     */
    public void showMicUnavailable() {
        tv_speech_result.setText("麦克风不可用");
        tv_operation_hint.setText("请允许访问您的麦克风");
        iv_speech_btn.setImageResource(R.drawable.rft_ic_search_btn_dark);
        ll_cancel.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示按住说话的情况下
     */
    public void showPressToSpeak() {
        tv_speech_result.setText("按住说话");
        tv_speech_result.setTextColor(Color.parseColor("#999999"));
        tv_speech_result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_operation_hint.setText("");
        iv_speech_btn.setImageResource(R.drawable.rft_ic_search_btn_right);
        ll_cancel.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示松开的时候可以取消的情况状态下
     */
    public void showReleaseToCancel() {
        tv_operation_hint.setText("松开结束,上滑取消");
        iv_speech_btn.setImageResource(R.drawable.rft_ic_search_btn_right);
        ll_cancel.setVisibility(View.VISIBLE);
    }

    /**
     * 显示正在录音的情况状态下
     */
    public void showRecording() {
        // Same as the SPEAKING branch of changeUIStatue except that the loading animation is not
        // started.
        if (lastViewState == START || lastViewState == UNPARSE) {
            tv_speech_result.setText("");
        }
        tv_speech_result.setTextColor(Color.parseColor("#1C1C1C"));
        tv_speech_result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_operation_hint.setText("松开结束,上滑取消");
        iv_speech_btn.setImageResource(R.drawable.rft_ic_voice_btn_ing);
        ll_cancel.setVisibility(View.INVISIBLE);
    }

    /**
     * Countdown value shared between scheduleTask and the timer thread; scheduleTask resets it to
     * 6 for each recording.
     */
    public int count = 6;

    /**
     * 显示录音权限说明对话框
     * {@link #showPermissionDialog(String, String)}
     */
    public void showPermissionDialog(String tip, String instructions) {
        // The instance is created once and reused, and a call while it is already showing does
        // nothing.
        if (permissionDialog == null) {
            permissionDialog = new PermissionApplyInformDialog(activity, tip, instructions);
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * 录音动画显示
     */
    public void startAnimationOfLoading() {
        iv_loading.setVisibility(View.VISIBLE);
        iv_loading.startAnimation(loadingAnim);
    }

    /**
     * 录音动画隐藏
     */
    public void stopAnimationOfLoading() {
        // Called from every branch of changeUIStatue except SPEAKING.
        iv_loading.setVisibility(View.INVISIBLE);
        iv_loading.clearAnimation();
    }

    /**
     * 启动倒计时和语音录制，并设置录音完成的回调
     * {@link #startRecording()}
     */
    public final void startRecording() {
        // The countdown is armed before the recorder starts, so the 25 s delay counts from the
        // press.
        scheduleTask();

        // The recorder is configured again on every press: MP3 output into the activity's cache
        // directory, and its result listener set anew.
        RecordManager.getInstance().init(activity.getApplication(), true);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        String cacheFileRoot = activity.getCacheDir().getPath();
        RecordManager.getInstance().changeRecordDir(cacheFileRoot);
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File wavFile) {
                // Forwards only when a release or the countdown set isShouldSend; clearing it
                // right away delivers a recording at most once per send.
                if (VoiceRecordDialog.this.isShouldSend && recordFinishListener != null) {
                    isShouldSend = false;
                    recordFinishListener.onRecordFinished(wavFile);
                }

            }
        });
        RecordManager.getInstance().start();
    }
}
