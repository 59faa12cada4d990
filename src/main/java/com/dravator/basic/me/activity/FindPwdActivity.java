/*
 * Resets a password in two steps using an SMS code. Launched without a USER_PHONE extra, only the
 * phone field shows; the button enables at 11 characters and opens this same route again with the
 * phone and request code 1. With a phone, the code and password fields show, and send-code calls
 * the presenter either directly or, when slide verification is on, after SlidingVerifyActivity
 * returns a captcha id under 10002. Submitting checks the password, then sends it encoded together
 * with the code; a 200 response finishes with RESULT_OK, which in turn finishes the first step
 * through request code 1. One afterTextChanged watcher on all three inputs controls the button.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.RepeatClickGuard;
import com.dravator.basic.common.utils.SmsCodeCountDownTimer;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.user.FindPwdPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.user.FindPwdWrapper;
import com.dravator.basic.me.R;

import app.ui.RouteNavigator;

@Route(path = "/me/FindPwdActivity")
public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements FindPwdWrapper.View, TextWatcher {

    public TextView titleLeftView;
    public ImageButton leftButton;
    public TextView titleView;
    public TextView rightTextView;
    public ImageButton rightButton;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public TextView pageTitleView;
    public ClearableEditText phoneInput;
    public ClearableEditText codeInput;
    public TextView sendCodeButton;
    public LinearLayout phoneLayout;
    public ClearableEditText passwordInput;
    public Button submitButton;

    @Override
    public int getContentView() {
        return R.layout.activity_find_pwd;
    }

    private void bindViews(View rootView) {
        titleLeftView = rootView.findViewById(R.id.left_tv);
        leftButton = rootView.findViewById(R.id.left_btn);
        titleView = rootView.findViewById(R.id.title_tv);
        rightTextView = rootView.findViewById(R.id.right_tv);
        rightButton = rootView.findViewById(R.id.right_btn);
        toolbar = rootView.findViewById(R.id.toolbar);
        appBarLayout = rootView.findViewById(R.id.appbar_layout);
        pageTitleView = rootView.findViewById(R.id.tv_title);
        phoneInput = rootView.findViewById(R.id.et_user_phone);
        codeInput = rootView.findViewById(R.id.et_user_code);
        sendCodeButton = rootView.findViewById(R.id.tv_send_code);
        phoneLayout = rootView.findViewById(R.id.ll_phone);
        passwordInput = rootView.findViewById(R.id.et_user_pwd);
        submitButton = rootView.findViewById(R.id.btn_regist);

        sendCodeButton.setOnClickListener(this::onClick);
        submitButton.setOnClickListener(this::onClick);
        rightButton.setOnClickListener(this::onClick);
    }

    private void initStepUi() {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.icon_close_black);
        // userPhone acts as the step flag: null means the phone-entry step, and any value means
        // the code-and-password step.
        userPhone = getIntent().getStringExtra("USER_PHONE");
        if (userPhone == null) {
            phoneInput.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
            passwordInput.setVisibility(View.GONE);
            // In step one the button leads to the next screen; in step two it submits.
            submitButton.setText("下一步");
        } else {
            phoneInput.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
            passwordInput.setVisibility(View.VISIBLE);
            submitButton.setText("提交");
        }
        // The activity itself is the watcher for all three inputs, so every edit reruns
        // afterTextChanged.
        addWatchers();
    }

    @Override
    public void handleError(boolean flag, String request, int errCode, String error) {
        ToastUtils2.show(error);
    }

    @Override
    public void setPresenter(FindPwdWrapper.Presenter presenter) {
        this.presenter = (FindPwdPresenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds from the window's decor view; initData binds again from floatView, and both calls
        // set the same fields and listeners.
        bindViews(getWindow().getDecorView());
    }

    private void onClick(View view) {
        toggleSoftInput(false);
        final int id = view.getId();
        if (id == R.id.tv_send_code) {
            // The send-code button sits inside phoneLayout, which is hidden in step one, so this
            // path is reached only once userPhone is set.
            requestSendCode(userPhone);
        } else if (id == R.id.btn_regist) {
            if (userPhone == null) {
                // Step one opens a second instance with the trimmed phone under request code 1;
                // this instance stays open and finishes when the second one returns RESULT_OK.
                ARouter.getInstance().build("/me/FindPwdActivity")
                        .withString("USER_PHONE", phoneInput.getText().toString().trim())
                        .navigation(this, 1);
            } else {
                submitNewPassword();
            }
        }
        else if(id == R.id.right_btn){
            finish();
        }
    }

    /**
     * RepeatClickGuard drops quick repeated taps. With slide verification the code is requested
     * later in onActivityResult together with the captcha id; otherwise it is requested at once.
     * isVariantP2 chooses the forgot-password endpoint over the login-code endpoint, and both
     * results start the same countdown.
     */
    private void requestSendCode(String phone){
        if(RepeatClickGuard.isRepeatClick()) return;
        if (AppFeatureConfig.isSlideVerifyCodeEnabled()) {
            KeyboardUtils.hideSoftInput(this);
            RouteNavigator.startActivityForResult(this,
                    "/me/activity/SlidingVerifyActivity",
                    null,
                    10002);
        } else {
            SendCodeParams params = new SendCodeParams();
            params.setPhone(phone);
            if (SiteConfigHelper.isVariantP2()) {
                presenter.sendForgotPwdCode(params);
            } else {
                presenter.sendLoginCode(params);
            }
        }
    }

    /**
     * Setting USER_PHONE opens the activity directly at step two; a null phone leaves the extra
     * null and the activity shows step one.
     */
    public static void startAction(Context context, String phone) {
        Intent intent = new Intent(context, FindPwdActivity.class);
        intent.putExtra("USER_PHONE", phone);
        context.startActivity(intent);
    }

    /**
     * Same as above, but the caller receives this activity's result under its own request code.
     */
    public static void startAction(Activity context, String phone, int requestCode) {
        Intent intent = new Intent(context, FindPwdActivity.class);
        intent.putExtra("USER_PHONE", phone);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * finish() does not stop this method, so the server message toast is shown on success as well
     * as on failure.
     */
    @Override
    public void handleRetrieveResult(CommonResponse result) {
        if (result.status == 200) {
            setResult(RESULT_OK);
            finish();
        }
        ToastUtils2.show(result.msg);
    }

    @Override
    public void handleSendCodeResult(CommonResponse result) {
        // Only a 200 status shows the success toast and starts the 60-second resend countdown,
        // ticking once per second. Other statuses show the server message.
        if (result.status == 200) {
            ToastUtils2.show(getString(R.string.string_code_send_success));
            SmsCodeCountDownTimer timer = new SmsCodeCountDownTimer(this, sendCodeButton, 60000L, 1000L);
            timer.start();
        } else {
            ToastUtils2.show(result.msg);
        }
    }

    @Override
    public void handleSendForgotPwdCodeResult(CommonResponse initBean) {
        if (initBean.status == 200) {
            ToastUtils2.show(getString(R.string.string_code_send_success));
            SmsCodeCountDownTimer timer = new SmsCodeCountDownTimer(this, sendCodeButton, 60000L, 1000L);
            timer.start();
        } else {
            ToastUtils2.show(initBean.msg);
        }
    }

    /**
     * The request code checked in onActivityResult; it equals the literal 1 passed to navigation
     * in onClick.
     */
    public static final int SUCCESS = 1;
    public String userPhone = null;

    @Override
    public void initData() {
        // FLAG_SECURE blocks screenshots and screen recording of this window while the password is
        // typed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        // The button starts disabled and grey until the watcher first sees valid input.
        submitButton.setEnabled(false);
        GradientDrawable bgDrawable = ((GradientDrawable) submitButton.getBackground());
        bgDrawable.setColor(getResources().getColor(R.color.login_btn_unselect));
        initStepUi();
    }

    public final void addWatchers() {
        phoneInput.addTextChangedListener(this);
        codeInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
    }

    public final void submitNewPassword() {
        // The untrimmed text must pass containsDigitAndLetter, while the trimmed text is what gets
        // encoded and sent.
        if (!NumberFormatUtils.containsDigitAndLetter(passwordInput.getText().toString())) {
            ToastUtils2.show(getString(R.string.me_pass_contain_num_ch));
            return;
        }
        RetrievePwdParams params = new RetrievePwdParams();
        params.setPhone(userPhone);
        params.setPass(AppFeatureConfig.getEncodedText(passwordInput.getText().toString().trim()));
        // The SMS code is sent as the nonce.
        params.setNonce(codeInput.getText().toString().trim());
        presenter.retrievePwd(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step two finished with RESULT_OK under request code 1, so this first-step instance
        // closes as well.
        if (resultCode == RESULT_OK && requestCode == SUCCESS) {
            finish();
        } else if(requestCode == 10002 && resultCode == RESULT_OK && data != null){
            String  sliingVerifyId = data.getStringExtra("slidingVerifyId");
            SendCodeParams params = new SendCodeParams();
            params.setPhone(userPhone);
            params.setCaptchaId(sliingVerifyId);
            if (SiteConfigHelper.isVariantP2()) {
                presenter.sendForgotPwdCode(params);
            } else {
                presenter.sendLoginCode(params);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Step one enables the button only at exactly 11 trimmed characters: 10 or 12 leave it
        // disabled. Digits are not checked.
        if (userPhone == null) {
            if (phoneInput.getText().toString().trim().length() == 11) {
                submitButton.setEnabled(true);
                GradientDrawable bgDrawable = ((GradientDrawable) submitButton.getBackground());
                bgDrawable.setColor(AppThemeInstance.getInstance().getThemeColor());
            } else {
                submitButton.setEnabled(false);
                GradientDrawable bgDrawable = ((GradientDrawable) submitButton.getBackground());
                bgDrawable.setColor(getResources().getColor(R.color.login_btn_unselect));
            }
        } else {
            String strPwd = passwordInput.getText().toString().trim();
            String code = codeInput.getText().toString();
            // Step two needs a trimmed password of 6 to 20 characters and a non-empty code; for
            // example "abc12" (5 characters) disables the button, while "abc123" enables it once
            // the code has one character. The disabled colour here is color_99, not
            // login_btn_unselect.
            if (TextUtils.isEmpty(strPwd) || strPwd.length() < 6 || strPwd.length() > 20 || code == null || code.length() < 1) {
                submitButton.setEnabled(false);
                GradientDrawable bgDrawable = ((GradientDrawable) submitButton.getBackground());
                bgDrawable.setColor(getResources().getColor(R.color.color_99));
            } else {
                submitButton.setEnabled(true);
                GradientDrawable bgDrawable = ((GradientDrawable) submitButton.getBackground());
                bgDrawable.setColor(AppThemeInstance.getInstance().getThemeColor());
            }
        }

    }
}
