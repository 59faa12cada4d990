/*
 * Lets the logged-in user set a new password using an SMS code sent to the phone in the user's
 * profile. initData binds the views and starts a 60-second countdown on the send-code view. It
 * also registers this class as the TextWatcher of the three inputs, so onTextChanged enables
 * submit only when both passwords have at least 6 characters and the code has at least 4. Every
 * click listener passes its view to handleClick, which branches on the view id. When slide
 * verification is on, sending a code goes through a verification screen, and onActivityResult
 * finishes that send. The presenter answers through handleSendCodeResult, which restarts the
 * countdown, and handleRetrievePwd, which announces the change and closes the screen.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.SmsCodeCountDownTimer;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.user.SetPassPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.user.SetPassWrapper;
import com.dravator.basic.me.R;

import app.session.UserManager;
import app.ui.RouteNavigator;

import org.greenrobot.eventbus.EventBus;
@Route(path = "/me/SetPassActivity")
public class SetPassActivity extends BaseActivity<SetPassPresenter> implements SetPassWrapper.View, TextWatcher {

    /**
     * Bound in initViews and hidden in initData.
     */
    public ImageView oldPassControl;
    public ClearableEditText newPwdEdit;
    public ImageView passControl;
    public ClearableEditText confirmPwdEdit;
    public ImageView confirmPassControl;
    public Button submitButton;
    public View divider;
    public ImageButton rightButton;
    public TextView sendCodeView;
    public ClearableEditText codeEdit;
    /**
     * Replaced after each successful send and cancelled in onDestroy.
     */
    public SmsCodeCountDownTimer mSmsCodeCountDownTimer;
    /**
     * These click views and the four below use the same ids as sendCodeView, passControl,
     * confirmPassControl, submitButton and rightButton.
     */
    public View sendCodeClickView;
    public View passControlClickView;
    public View confirmPassControlClickView;
    public View submitClickView;
    public View rightClickView;

    @Override
    public int getContentView() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initData() {
        // Views must be bound before the countdown starts, because the timer is given
        // sendCodeView.
        initViews(floatView);
        // ModifyInfoActivity opens this screen once the code has been sent, so the send button
        // starts out waiting.
        startCountDown();
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.icon_close_black);
        codeEdit.setHint(getString(R.string.me_write_code));
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        newPwdEdit.setHint(getString(R.string.me_please_write_password2));
        confirmPwdEdit.setHint(getString(R.string.me_input_pass_again));
        submitButton.setText(getString(R.string.me_commit));
        oldPassControl.setVisibility(View.GONE);
        divider.setVisibility(View.VISIBLE);
        sendCodeView.setVisibility(View.VISIBLE);
        // One watcher instance serves all three inputs. onTextChanged ignores which input changed
        // and re-checks all of them.
        newPwdEdit.addTextChangedListener(this);
        confirmPwdEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
    }

    private void initViews(View rootView) {
        sendCodeView = rootView.findViewById(R.id.tv_send_code);
        newPwdEdit = rootView.findViewById(R.id.new_pwd);
        codeEdit = rootView.findViewById(R.id.et_user_pwd);
        passControl = rootView.findViewById(R.id.iv_pass_control);
        confirmPwdEdit = rootView.findViewById(R.id.confirm_new_pwd);
        confirmPassControl = rootView.findViewById(R.id.iv_pass_control_again);
        submitButton = rootView.findViewById(R.id.btn_regist);
        oldPassControl = rootView.findViewById(R.id.iv_old_pass_control);
        divider = rootView.findViewById(R.id.v_divider);
        rightButton = rootView.findViewById(R.id.right_btn);

        sendCodeClickView = rootView.findViewById(R.id.tv_send_code);
        passControlClickView = rootView.findViewById(R.id.iv_pass_control);
        confirmPassControlClickView = rootView.findViewById(R.id.iv_pass_control_again);
        submitClickView = rootView.findViewById(R.id.btn_regist);
        rightClickView = rootView.findViewById(R.id.right_btn);

        sendCodeClickView.setOnClickListener(this::onSendCodeClick);
        passControlClickView.setOnClickListener(this::onPassControlClick);
        confirmPassControlClickView.setOnClickListener(this::onConfirmPassControlClick);
        submitClickView.setOnClickListener(this::onSubmitClick);
        rightClickView.setOnClickListener(this::onRightClick);
    }


    private void handleClick(View v) {
        if (R.id.tv_send_code == v.getId()) {
            // When slide verification is enabled, the keyboard is hidden and the verification
            // screen opens with request code 10002, so no code is sent yet. Otherwise the code is
            // requested at once without a captcha id.
            if (AppFeatureConfig.isSlideVerifyCodeEnabled()) {
                KeyboardUtils.hideSoftInput(this);
                RouteNavigator.startActivityForResult(this, "/me/activity/SlidingVerifyActivity", null, 10002);
                return;
            }
            SendCodeParams params = new SendCodeParams();
            params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
            presenter.sendCode(params);
        } else if (R.id.iv_pass_control == v.getId()) {
            // The icon's selected state records whether the password is shown.
            // HideReturnsTransformationMethod shows plain text, and PasswordTransformationMethod
            // masks it.
            if (!passControl.isSelected()) {
                newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passControl.setSelected(true);
                passControl.setImageResource(R.mipmap.ic_eye_open);
            } else {
                newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passControl.setImageResource(R.mipmap.ic_eye_close);
                passControl.setSelected(false);
            }
            // Puts the cursor back at the end of the text after the transformation method changes.
            newPwdEdit.setSelection(newPwdEdit.getText().length());
        } else if (R.id.iv_pass_control_again == v.getId()) {
            if (!confirmPassControl.isSelected()) {
                confirmPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                confirmPassControl.setSelected(true);
                confirmPassControl.setImageResource(R.mipmap.ic_eye_open);
            } else {
                confirmPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                confirmPassControl.setSelected(false);
                confirmPassControl.setImageResource(R.mipmap.ic_eye_close);
            }
            confirmPwdEdit.setSelection(confirmPwdEdit.getText().length());
        } else if (R.id.btn_regist == v.getId()) {
            //提交
            if (!TextUtils.equals(newPwdEdit.getText(), confirmPwdEdit.getText())) {
                ToastUtils2.show(getString(R.string.string_pwd_no_equals));
                return;
            }
            if (!NumberFormatUtils.containsNumberAndLetter(newPwdEdit.getText().toString())) {
                ToastUtils2.show(getString(R.string.me_pass_contain_num_ch));
                return;
            }
            RetrievePwdParams params = new RetrievePwdParams();
            // The code is sent untrimmed as the nonce. The password is trimmed before encoding,
            // but the two checks above saw the untrimmed text. For example, "abc123 " passes the
            // checks and is sent as the encoding of "abc123".
            params.setNonce(codeEdit.getText().toString());
            params.setPass(AppFeatureConfig.getEncodedText(newPwdEdit.getText().toString().trim()));
            params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
            presenter.retrievePwd(params);
        } else if (R.id.right_btn == v.getId()) {
            finish();
        }
    }

    /**
     * This method and the four below only pass the clicked view to handleClick.
     */
    private void onSendCodeClick(View v) {
        handleClick(v);
    }

    private void onPassControlClick(View v) {
        handleClick(v);
    }

    private void onConfirmPassControlClick(View v) {
        handleClick(v);
    }

    private void onSubmitClick(View v) {
        handleClick(v);
    }

    private void onRightClick(View v) {
        handleClick(v);
    }

    private void startCountDown() {
        // 60 × 1000 = 60,000 ms in total, with a tick every 1000 ms.
        int millis = 1000 * 60;
        mSmsCodeCountDownTimer = new SmsCodeCountDownTimer(this, sendCodeView, millis, 1000);
        mSmsCodeCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps the timer from ticking into sendCodeView after the screen is gone.
        if (mSmsCodeCountDownTimer != null) {
            mSmsCodeCountDownTimer.cancel();
            mSmsCodeCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(SetPassWrapper.Presenter presenter) {
        this.presenter = (SetPassPresenter) presenter;
    }

    @Override
    public void handleError(boolean showError, String methodName, int errCode, String errMsg) {
        ToastUtils2.show(errMsg);
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
        // The old timer's onFinish runs before it is cancelled, then a fresh 60-second countdown
        // starts.
        if (mSmsCodeCountDownTimer != null) {
            mSmsCodeCountDownTimer.onFinish();
            mSmsCodeCountDownTimer.cancel();
            mSmsCodeCountDownTimer = null;
        }
        startCountDown();
    }

    @Override
    public void handleRetrievePwd(CommonResponse response) {
        ToastUtils2.show(getString(R.string.string_setting_success));
        // Other screens subscribed to ModifyPwdEvent are notified before this one closes.
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10002 with RESULT_OK and non-null data sends the code, using the
        // returned slidingVerifyId as the captcha id. If the verification screen is cancelled,
        // nothing is sent.
        if (10002 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            String slidingVerifyId = data.getStringExtra("slidingVerifyId");
            SendCodeParams params = new SendCodeParams();
            params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
            params.setCaptchaId(slidingVerifyId);
            presenter.sendCode(params);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence v, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence v, int start, int before, int count) {
        // Example: "abc123" in both password inputs and "1234" as the code enables submit with the
        // theme color. If the code is "123", the button is disabled and greyed. Each branch builds
        // a new rounded background with the dimen50 radius.
        CharSequence newPwd = newPwdEdit.getText();
        CharSequence confirmPwd = confirmPwdEdit.getText();
        CharSequence code = codeEdit.getText();
        if (newPwd != null && confirmPwd != null && code != null) {
            if (newPwd.length() >= 6 && confirmPwd.length() >= 6 && code.length() >= 4) {
                submitButton.setEnabled(true);
                GradientDrawable bg2 = new GradientDrawable();
                bg2.setColor(AppThemeInstance.getInstance().getThemeColor());
                bg2.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
                submitButton.setBackground(bg2);
                return;
            }
        }

        submitButton.setEnabled(false);
        GradientDrawable bg2 = new GradientDrawable();
        bg2.setColor(getResources().getColor(R.color.login_btn_unselect));
        bg2.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
        submitButton.setBackground(bg2);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
