/*
 * An input screen for writing a private letter, replying to a left message, or editing an existing
 * reply. initData reads the intent extras, prefills any earlier reply, and sets the title and
 * confirm label. Typing recolors the confirm text and updates an "n/1000" counter. Confirm
 * disables the button and sends one of three presenter requests (edit, answer or create), chosen
 * from replyContent and isReply. The presenter callbacks either dismiss the loading dialog and
 * finish the activity, or, in handleError, re-enable the button so the user can retry.
 */
package com.dravator.basic.subscribe.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.BaseInfoEvent;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.PrivateLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.dravator.basic.subscribe.R;

import dialog.LoadingDialogUtils;

import org.greenrobot.eventbus.EventBus;

import app.session.UserManager;

@Route(path = "/subscribe/SendAndReplyMsgActivity")
public class SendAndReplyMsgActivity extends BaseActivity<PrivateLettersPresenter>
        implements TextWatcher, PrivateLettersWrapper.View {

    public EditText contentEdit;
    public TextView confirmText;
    public TextView lengthText;

    public ImageButton backButton;
    public TextView cancelText;
    public TextView titleText;

    public View backView;
    public View confirmView;

    /**
     * Only the create path sends this value; the answer and edit requests send UserManager's
     * cached token as the media id instead.
     */
    public String mediaId;
    public String questionId;
    public String askUserId;

    /**
     * A non-empty value switches the screen into edit mode: it prefills the editor, labels confirm
     * with R.string.sure, and routes confirm to editAnswerMsg.
     */
    public String replyContent;

    /**
     * Chooses the reply title and answerMessage over the private-letter title and createMessage;
     * it is read from the extra key "isReplay" exactly as spelled there.
     */
    public boolean isReply;
    public int messageType;


    @Override
    public int getContentView() {
        return R.layout.activity_input_qa;
    }

    private void initTopBar(View content) {
        backButton = content.findViewById(R.id.left_btn);
        titleText = content.findViewById(R.id.tv_title);
        confirmText = content.findViewById(R.id.tv_confirm);
        cancelText = content.findViewById(R.id.tv_cancel);
        contentEdit = content.findViewById(R.id.et_qa_content);
        lengthText = content.findViewById(R.id.tv_qa_length);
        // These are the same views as backButton and confirmText, looked up a second time by the
        // same ids.
        backView = content.findViewById(R.id.left_btn);
        confirmView = content.findViewById(R.id.tv_confirm);

        backView.setOnClickListener(this::onBackClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View v) {
        handleClick(v);
    }

    private void onConfirmClick(View v) {
        handleClick(v);
    }


    /**
     * Both click listeners funnel here and branch on the view id, so back and confirm share one
     * dispatcher.
     */
    private void handleClick(View view) {

        if (R.id.left_btn == view.getId()) {
            finish();
        } else if (R.id.tv_confirm == view.getId()) {
            // Empty input returns before the button is disabled, so the user can type and press
            // again without waiting on any callback.
            if (TextUtils.isEmpty(contentEdit.getText())) {
                ToastUtils2.show(R.string.string_write_content);
                return;
            } else {
                // Blocks duplicate submits while a request is in flight; handleError and every
                // success callback that the confirm requests reach turn it back on.
                confirmText.setEnabled(false);
            }
            // Existing reply content means the reply is being edited
            if (!TextUtils.isEmpty(replyContent)) {
                // The loading dialog is dismissed in handleError or in the edit-success callback
                // before it finishes the activity.
                LoadingDialogUtils.show(activity);
                EditAnswerMessageParams params = new EditAnswerMessageParams();
                params.setContent(contentEdit.getText().toString());
                // Editing reuses the "id" extra as the record id, where a new answer sends it as
                // pid.
                params.setId(questionId);
                params.setMediaId(UserManager.getInstance().getCachedToken());
                params.setAskUserId(askUserId);
                presenter.editAnswerMsg(params);
            } else {
                submitNewMessage();
            }
        }
    }


    @Override
    public void initData() {

        // The views must be bound before the listener is attached on the next line, because
        // contentEdit is null until initTopBar runs.
        initTopBar(floatView);
        contentEdit.addTextChangedListener(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            mediaId = getIntent().getExtras().getString("mediaId");
            isReply = getIntent().getExtras().getBoolean("isReplay");
            questionId = getIntent().getStringExtra("id");
            askUserId = getIntent().getStringExtra("requestUserId");
            replyContent = getIntent().getStringExtra("reply_content");
            messageType = getIntent().getIntExtra("type", 0);
            if (!TextUtils.isEmpty(replyContent)) {
                // The text watcher is already attached, so this setText fires onTextChanged and a
                // prefilled reply immediately shows its count and an active confirm color.
                contentEdit.setText(replyContent);
            }
        }
        backButton.setVisibility(View.VISIBLE);

        if (isReply) {
            titleText.setText(getString(R.string.string_leave_msg_replay));
        } else {
            titleText.setText(getString(R.string.string_private_letter));
        }
        titleText.setTextColor(ContextCompat.getColor(activity, R.color.common_title));
        findViewById(R.id.v_bottom_1).setVisibility(View.GONE);
        findViewById(R.id.cl_record_container).setVisibility(View.INVISIBLE);
        // An empty replyContent means a new submission ("submit"); otherwise the label confirms an
        // edit.
        confirmText.setText(getString(TextUtils.isEmpty(replyContent) ? R.string.string_submit : R.string.sure));
    }

    private void setConfirmTextColor(int color) {
        confirmText.setTextColor(ContextCompat.getColor(activity, color));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Non-empty text uses the theme accent, blue for color family 0 and red otherwise; empty
        // text falls back to grey.
        if (s.length() > 0) {
            if (AppThemeInstance.getInstance().getThemeColorFamily() == 0) {
                setConfirmTextColor(R.color.color_theme_blue);
            } else {
                setConfirmTextColor(R.color.color_theme_red);
            }
        } else {
            setConfirmTextColor(R.color.color_99);
        }
        // Typing 12 characters shows "12/1000"; this only displays the count and does not trim the
        // input.
        String limitString = s.length() + "/1000";
        lengthText.setText(limitString);
    }

    @Override
    public void afterTextChanged(Editable s) {


    }

    @Override
    public void setPresenter(PrivateLettersWrapper.Presenter presenter) {
        this.presenter = (PrivateLettersPresenter) presenter;
    }

    @Override
    public void handleError(boolean isSubmit, String errorCode, int errorType, String message) {
        // Dismisses the dialog shown at submit time, so a failed request leaves no spinner behind.
        LoadingDialogUtils.dismiss();
        ToastUtils2.showText(message);
        confirmText.setEnabled(true);
    }

    @Override
    public void handleAnswerMessage(InputQuestionResponse response) {
        confirmText.setEnabled(true);
        ToastUtils2.show(R.string.string_submit_success);
        LoadingDialogUtils.dismiss();
        finish();
    }

    @Override
    public void handleAnswerQuestion(InputQuestionResponse questionResponse) {

    }

    @Override
    public void handleRecord(InputQuestionResponse inputQuestionResponse) {

    }

    @Override
    public void handleCreateMessage(CommonResponse data) {
        confirmText.setEnabled(true);
        // Notifies EventBus subscribers with BaseInfoEvent 4 before the screen closes, and only
        // for newly created letters.
        EventBus.getDefault().post(new BaseInfoEvent(4, null));
        ToastUtils2.show(R.string.string_submit_success);
        LoadingDialogUtils.dismiss();
        finish();
    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse response) {

    }

    @Override
    public void handleEditAnswerMessage(CommonResponse response) {
        ToastUtils2.showText(getString(R.string.string_reply_changed));
        confirmText.setEnabled(true);
        LoadingDialogUtils.dismiss();
        finish();
    }

    /**
     * Handles the non-edit case: an answer to an existing message (pid taken from the "id" extra)
     * or a new private letter for mediaId from the current user.
     */
    public final void submitNewMessage() {

        if (isReply) {
            AnswerMessageParams answerMessageParams = new AnswerMessageParams();
            answerMessageParams.setContent(contentEdit.getText().toString());
            answerMessageParams.setMediaId(UserManager.getInstance().getCachedToken());
            answerMessageParams.setPid(questionId);
            answerMessageParams.setAskUserId(askUserId);
            presenter.answerMessage(answerMessageParams);

        } else {
            CreateMessageParams createMessageParams = new CreateMessageParams();
            createMessageParams.content = contentEdit.getText().toString();
            createMessageParams.mediaId = mediaId;
            createMessageParams.userId = UserManager.getInstance().getUserId();
            presenter.createMessage(createMessageParams);

        }

        // The dialog is shown here for both branches; the edit path in handleClick shows its own.
        LoadingDialogUtils.show(activity);

    }
}
