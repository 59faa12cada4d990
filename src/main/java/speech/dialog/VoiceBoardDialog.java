/*
 * Implements the voice-board dialog's views and the base class's display hooks, each of which sets
 * the prompt text, the button image and whether the cancel area is visible. A rotating image
 * serves as the loading indicator while recording. Partial recognition events write text into the
 * result view as it comes in. A final event that carries a payload passes its text to the result
 * callback and closes the dialog.
 */
package speech.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.widget.stt.RecognizeInfo;

import net.dravator.stt.R;

public class VoiceBoardDialog extends BaseVoiceDialog {

    public LinearLayout speechCancelRoot;
    public RelativeLayout voiceInputRoot;
    public ImageView dismissButton;
    public ImageView speechButton;
    public TextView operationHint;
    public TextView resultText;
    public ImageView loadingImage;

    public VoiceBoardDialog(Context context) {
        super(context, R.style.search_voice_dialog);
    }

    @Override
    public void showNoMatchHint(){
        resultText.setText("抱歉，我没听清楚");
        operationHint.setText("请说话大声点或换个安静的环境重新试试");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        speechCancelRoot.setVisibility(View.INVISIBLE);
    }

    @Override
    public  void showPressToSpeak(){
        resultText.setText("按住说话");
        resultText.setTextColor(Color.parseColor("#999999"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        operationHint.setText("");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        speechCancelRoot.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSlideToCancel(){
        operationHint.setText("松开结束,上滑取消");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        speechCancelRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecording(){
        // previous state was idle (0) or error (3)
        if (previousState == 0 || previousState == 3) {
            resultText.setText("");
        }
        resultText.setTextColor(Color.parseColor("#1C1C1C"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        operationHint.setText("松开结束,上滑取消");
        speechButton.setImageResource(R.mipmap.second_voice_btn_ing);
        speechCancelRoot.setVisibility(View.INVISIBLE);
    }

    @Override
    public void startLoadingAnimation() {
        loadingImage.setVisibility(View.VISIBLE);
        // loadingAnimation is created in initViews, which the base constructor runs before any
        // touch can arrive.
        loadingImage.startAnimation(loadingAnimation);
    }

    @Override
    public void stopLoadingAnimation() {
        loadingImage.setVisibility(View.INVISIBLE);
        loadingImage.clearAnimation();
    }

    public final void onDismissClicked(View v) {
        dismiss();
    }

    /**
     * resultCallback must be set before a final result with text arrives, or onResult throws. The
     * dialog closes whenever a payload exists, even one whose result is null.
     */
    public void handleFinalResult(RecognizeInfo res, int recognizerType){
        if (res != null && res.getPayload() != null) {
            String resultText = res.getPayload().getResult();
            if (resultText != null){
                // The local variable hides the field of the same name, so the view has to be
                // reached through this.
                this.resultText.setText(resultText);
                resultCallback.onResult(resultText);
            }
            dismiss();
        }
    }

    public void handlePartialResult(RecognizeInfo res, int recognizerType){
        if (res != null && res.getPayload() != null) {
            String resultText = res.getPayload().getResult();
            if (resultText != null) this.resultText.setText(resultText);
        }
    }

    public void onListening(RecognizeInfo res, int recognizerType){
    }

    @Override
    public void onListeningEvent(Object data, int type) {
        onListening((RecognizeInfo) data, type);
    }

    @Override
    public void onPartialEvent(Object data, int type) {
        handlePartialResult((RecognizeInfo) data, type);
    }

    @Override
    public void onNoSpeechEvent() {}

    @Override
    public void onFinalEvent(Object data, int type) {
        handleFinalResult((RecognizeInfo) data, type);
    }

    // ==== 虚方法实现 ====
    @Override public int getLayoutId() { return R.layout.layout_voice_board; }
    /**
     * Runs from the base constructor right after setContentView, which is why these fields have no
     * initializers of their own.
     */
    @Override public void initViews() {
        speechCancelRoot = findViewById(R.id.ll_speechCancleRoot);
        voiceInputRoot = findViewById(R.id.rl_voiceInputRoot);
        dismissButton = findViewById(R.id.iv_dismissVoiceBoard);
        speechButton = findViewById(R.id.iv_speechBtn);
        operationHint = findViewById(R.id.tv_speechOperationHint);
        resultText = findViewById(R.id.tv_speechResult);
        loadingImage = findViewById(R.id.iv_speechLoding);
        dismissButton.setOnClickListener(this::onDismissClicked);
        // init loading animation
        loadingAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(500);
        loadingAnimation.setRepeatMode(Animation.RESTART);
        loadingAnimation.setRepeatCount(500);
        loadingAnimation.setInterpolator(new LinearInterpolator());
    }
    /**
     * Routes the speech button's touches to the base class's onTouch state machine.
     */
    @Override public void bindListeners() { speechButton.setOnTouchListener(this); }
    @Override public void resetHintStyle() {
        resultText.setTextColor(Color.parseColor("#999999"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }
    @Override public void showNetworkError() {
        resultText.setText("网络无法连接");
        operationHint.setText("请查看网络连接或稍后重试");
        speechButton.setImageResource(R.mipmap.second_search_btn_dark);
        speechCancelRoot.setVisibility(View.INVISIBLE);
    }
    @Override public void showMicError() {
        resultText.setText("麦克风不可用");
        operationHint.setText("请允许访问您的麦克风");
        speechButton.setImageResource(R.mipmap.second_search_btn_dark);
        speechCancelRoot.setVisibility(View.INVISIBLE);
    }
    /**
     * Index 1 of the location array is the Y coordinate, the top edge of the input area on screen,
     * which is compared with raw touch Y to detect slide-to-cancel.
     */
    @Override public int getRootScreenY() {
        int[] locations = new int[2];
        voiceInputRoot.getLocationOnScreen(locations);
        return locations[1];
    }

}
