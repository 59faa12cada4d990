/*
 * Runs a push-to-talk speech dialog anchored to the bottom of the screen. The constructor asks for
 * the microphone permission, builds a recognizer through a factory, sizes the window and then has
 * the subclass bind its views. Touches on the speech button move an integer state (0 idle, 1
 * recording, 2 slide-to-cancel, 3 error) together with a hint type. updateUi turns that pair into
 * calls to the abstract show and animation hooks. On release the code checks the network, then the
 * permission, then the press length and the slide position, and from these it either stops the
 * recognizer so it can deliver a result or cancels it.
 */
package speech.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import io.reactivex.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.dravator.basic.common.widget.stt.RecognizeInfo;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;

import recognition.RecognizeListener;
import recognition.VoiceControllerFactory;
import recognition.VoiceRecognizer;

import io.reactivex.disposables.Disposable;

import permission.PermissionHelper;

import net.dravator.stt.R;

public abstract class BaseVoiceDialog extends Dialog implements View.OnTouchListener, RecognizeListener{
    // 0 idle, 1 recording, 2 slide to cancel, 3 error
    public int state = 0;
    /**
     * The state before the latest setState call; VoiceBoardDialog reads it to decide whether to
     * clear the old result text.
     */
    public int previousState = 0;
    public Activity activity;
    /**
     * Screen Y of the input area's top edge, taken on press; a finger that moves above it selects
     * slide-to-cancel.
     */
    public int startY;
    // 16 network error, 17 microphone error, 18 no match
    public int hintType = 18;
    public Animation loadingAnimation;
    /**
     * Time of ACTION_DOWN in milliseconds; a release less than 1000 ms later counts as too short
     * to recognize.
     */
    public long pressTime = 0;
    public VoiceRecognizer<RecognizeInfo> recognizer;
    public VoiceControllerFactory factory;
    public PermissionHelper permissionHelper;
    /**
     * Cached result of the latest permission check or request callback; the release branch reads
     * it instead of asking again.
     */
    public boolean hasPermission;
    public ResultCallback resultCallback;
    public PermissionApplyInformDialog permissionDialog;
    /**
     * Last state drawn during the current gesture, so ACTION_MOVE redraws only when the state
     * actually changes.
     */
    public int lastState = 0;

    public abstract int getRootScreenY();
    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract void bindListeners();
    public abstract void resetHintStyle();
    public abstract void showPressToSpeak();
    public abstract void showNetworkError();
    public abstract void showMicError();
    public abstract void showNoMatchHint();
    public abstract void showSlideToCancel();
    public abstract void showRecording();
    public abstract void startLoadingAnimation();
    public abstract void stopLoadingAnimation();

    public BaseVoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        // The permission request starts first, but the recognizer is only created inside its
        // callback, so it may still be null once the constructor returns.
        initRecognizer(false);
        setupWindow();
        // Subclass field initializers run only after this constructor finishes, so views assigned
        // in initViews must be fields without initializers or they would be reset.
        initViews();
        bindListeners();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected();
    }

    /**
     * Keeps one dialog instance, so title and content take effect only when it is created;
     * dismissPermissionDialog clears it so the next call builds a new one.
     */
    public void showPermissionDialog(String title, String content){
        if (permissionDialog == null) permissionDialog = new PermissionApplyInformDialog(activity, title, content);
        if (!permissionDialog.isShowing()) permissionDialog.show();
    }

    @Override
    public void onRecognizeEvent(Object data, int type) {
        handleRecognizeError((RecognizeInfo) data, type);
    }

    /**
     * Same check as hasAudioPermission, but on denial it also moves to state 3 with hint 17 so the
     * microphone error shows at once.
     */
    public final boolean checkAudioPermission(){
        if (permissionHelper == null) permissionHelper = new PermissionHelper(activity);
        boolean permission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO);
        hasPermission = permission;
        if (!permission){
            setState(3);
            hintType = 17;
            updateUi(state, hintType);
        }
        return permission;
    }

    public final boolean hasAudioPermission(){
        if (permissionHelper == null) permissionHelper = new PermissionHelper(activity);
        boolean permission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO);
        hasPermission = permission;
        return permission;
    }

    /**
     * Nulling the field after dismiss lets showPermissionDialog build a new dialog with the next
     * title and content.
     */
    public void dismissPermissionDialog(){
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The content view has to be set here, before initViews runs, because findViewById needs
        // the inflated layout.
        window.setContentView(getLayoutId());
    }

    public void setUiState(int state) {
        // The type argument 3 matches neither 16 nor 17, so calling setUiState(3) would fall
        // through to the no-match hint.
        updateUi(state, 3);
    }

    public void updateUi(int state, int type) {
        switch (state) {
            case 1:
                showRecording();
                startLoadingAnimation();
                break;
            case 2:
                showSlideToCancel();
                stopLoadingAnimation();
                break;
            case 3:
                // Resets the shared text style before any of the three error views is applied; all
                // of them then stop the spinner.
                resetHintStyle();

                if (type == 16) {
                    showNetworkError();
                    stopLoadingAnimation();
                } else if (type == 17) {
                    showMicError();
                    stopLoadingAnimation();
                } else {
                    showNoMatchHint();
                    stopLoadingAnimation();
                }
                break;
            case 0:
            default:
                showPressToSpeak();
                stopLoadingAnimation();
                break;
        }
    }

    @SuppressLint("CheckResult")
    public void initRecognizer(boolean isEntered){
        // true skips the permission request and builds the recognizer directly; show() takes this
        // path only after confirming the permission.
        if (isEntered)
        {
            if (factory == null) factory = new DefaultVoiceControllerFactory();
            recognizer = factory.createController(activity);
            if (recognizer != null) recognizer.setListener(this);
        }
        else{
            // The explanatory dialog appears only while the permission is missing; onNext
            // dismisses it whatever the user decides.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
                showPermissionDialog(activity.getString(R.string.record_audio_permission_apply_tip),
                        activity.getString(R.string.record_audio_permission_use_instructions));
            }

            if (permissionHelper == null) permissionHelper = new PermissionHelper(activity);
            // The returned subscription is not kept, which is what the CheckResult suppression on
            // this method covers.
            permissionHelper.request(Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {

                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(Boolean granted) {
                    dismissPermissionDialog();
                    if (granted) {
                        hasPermission = true;
                        // Releases any earlier recognizer before replacing it, for example when
                        // setFactory brings in a new factory.
                        releaseRecognizer();
                        if (factory == null) factory = new DefaultVoiceControllerFactory();
                        recognizer = factory.createController(activity);
                        // Inside the anonymous Observer, plain this is the observer, so the dialog
                        // has to be named explicitly as the listener.
                        if (recognizer != null) recognizer.setListener(BaseVoiceDialog.this);
                    } else {
                        hasPermission = false;
                    }
                }

                @Override
                public void onError(Throwable e) {}

                @Override
                public void onComplete() {}
            });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 在用户第一次按住按钮时执行，并进行权限检查
                if (!checkAudioPermission()) return true;
                // Captured on every press because the dialog's position on screen can differ
                // between gestures.
                startY = getRootScreenY();
                // Draws the idle view first so that any error hint is cleared. setState(1) then
                // records the old state as previousState, so coming from 3 causes showRecording to
                // blank the result text.
                setUiState(0);
                pressTime = System.currentTimeMillis();
                setState(1);
                this.lastState = 1;
                setUiState(state);
                if (recognizer != null) recognizer.start();
                return true;

            case MotionEvent.ACTION_MOVE:
                // Check for cancel state
                if (event.getRawY() < startY ) {
                    setState(2);
                } else {
                    setState(1);
                }

                // Redrawing only on a change avoids restarting the loading animation on every move
                // event.
                if (this.lastState != state){
                    setUiState(state);
                    this.lastState = state;
                }
                return true;

            case MotionEvent.ACTION_UP:
            // A system-cancelled gesture is treated exactly like a release.
            case MotionEvent.ACTION_CANCEL:
                long currentTime = System.currentTimeMillis();
                // 先进行网络连接检查
                if (!isNetworkAvailable(activity)) {
                    if (recognizer != null) recognizer.cancel();
                    setState(3);
                    hintType = 16;
                    updateUi(state, hintType);
                    return true;
                }
                // 再进行权限检查
                if (!hasPermission) {
                    if (recognizer != null) recognizer.cancel();
                    setState(3);
                    hintType = 17;
                    updateUi(state, hintType);
                } else if (currentTime - pressTime < 1000) {
                    // 处理无效按下（短按）
                    if (state == 2) {
                        if (recognizer != null) recognizer.cancel();
                        setState(0);
                        setUiState(state);
                    } else {
                        if (recognizer != null) recognizer.cancel();
                        setState(3);
                        hintType = 18;
                        updateUi(state, hintType);
                    }
                } else {
                    // 常规按键释放并在上滑取消
                    if (state == 2) {
                        if (recognizer != null) recognizer.cancel();
                        setState(0);
                        setUiState(state);
                    } else {
                        // stop lets the recognizer finish instead of discarding audio; the text
                        // then arrives through the final-result event.
                        if (recognizer != null) recognizer.stop();
                    }
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Any recognizer error ends in state 3; the hint depends only on connectivity at this moment
     * (16 when offline, otherwise 18), not on the error itself.
     */
    public void handleRecognizeError(RecognizeInfo res, int recognizerType) {
        // 先进行网络连接检查
        if (!isNetworkAvailable(activity)) {
            setState(3);
            hintType = 16;
            updateUi(state, hintType);
        } else {
            setState(3);
            hintType = 18;
            updateUi(state, hintType);
        }
    }

    public void close() {
        dismiss();
    }

    public void releaseRecognizer() {
        if (recognizer != null) recognizer.release();
    }

    @Override
    public void show() {
        // Builds the recognizer lazily when none exists but permission is now granted, for example
        // after the constructor's request was first denied.
        if (recognizer == null && hasAudioPermission()) initRecognizer(true);
        setState(0);
        setUiState(0);
        super.show();
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * Replacing the factory requests the permission again. The new recognizer is built only after
     * that callback, which releases the old one first.
     */
    public void setFactory(VoiceControllerFactory factory) {
        this.factory = factory;
        initRecognizer(false);
    }

    /**
     * Every state change goes through here so that previousState stays one step behind state.
     */
    public void setState(int state){
        this.previousState = this.state;
        this.state = state;
    }

}
