/*
 * Lets the user enter a phone number, an SMS code and, on the P2 site variant, a password, then
 * submits either a bind request or a change request through the presenter, whose answers arrive in
 * the handle* callbacks. The BIND_PHONE extra picks the path: false runs a registration check
 * (isNeedMerge) before binding, while true sends a change request directly. A code is sent either
 * straight through the presenter or after a sliding-verification screen, whose result comes back
 * through onActivityResult with request code 10002. The watched text fields feed afterTextChanged,
 * which enables the submit button only while the inputs are complete. finish() is overridden, so
 * the close button, successful results and the JX hand-off all pass through its session and result
 * handling.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.RepeatClickGuard;
import com.dravator.basic.common.utils.SmsCodeCountDownTimer;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.BindOrModifyPhonePresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.jxlogin.JxAuthActivity;

import app.dialog2.CommonDialogFragment2;
import org.greenrobot.eventbus.EventBus;
import app.session.UserManager;
import app.ui.RouteNavigator;

/**
 * 手机号绑定、修改手机号界面
 */
@Route(path = "/me/bindPhone")
public class BindOrModifyPhoneActivity extends BaseActivity<BindOrModifyPhonePresenter> implements BindOrModifyPhoneWrapper.View, TextWatcher {

    /**
     * Password row, shown and watched only on the P2 variant.
     */
    public LinearLayout llPassword;

    public ImageButton rightBtn;
    public ClearableEditText etPhone;
    public TextView tvSendCode;
    public ClearableEditText etCode;
    public ClearableEditText etPassword;
    public Button btnRegister;
    /**
     * Read from the BIND_PHONE extra: false means bind a phone after a registration check, and
     * true means change the bound phone.
     */
    public boolean isBindPhone;
    public TextView tvPassport, tvTitle;

    /**
     * Created in initData with a 60 s total and 1 s ticks on tvSendCode; started only by
     * handleSendCodeResult and cancelled in onDestroy.
     */
    public SmsCodeCountDownTimer mCountDownTimer;

    //是否认证
    public boolean isJxAuthFlag;

    /**
     * Sets only BIND_PHONE, so IS_JX_AUTH and GHOST_REQUEST_FLAG read as false for screens opened
     * this way.
     */
    public static void startAction(Context context, boolean isBind) {
        Intent intent = new Intent(context, BindOrModifyPhoneActivity.class);
        intent.putExtra("BIND_PHONE", isBind);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // FLAG_SECURE keeps the window content, which holds the phone number, code and possibly a
        // password, out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        //绑定控件
        bindViews(floatView);

        setupCloseButton();

        // Both flags default to false when the extra is absent.
        isBindPhone = getIntent().getBooleanExtra("BIND_PHONE", false);
        isJxAuthFlag = getIntent().getBooleanExtra("IS_JX_AUTH", false);


        //注册按钮设置为不可用状态颜色
        btnRegister.setEnabled(false);
        ((GradientDrawable)btnRegister.getBackground()).setColor(ContextCompat.getColor(this, R.color.login_btn_unselect));

        // The button text is the same in both modes; only the title differs: me_binding_phone when
        // isBindPhone is false, me_chang_phone when it is true.
        btnRegister.setText(R.string.me_binding);
        tvTitle.setText(!isBindPhone ? R.string.me_binding_phone : R.string.me_chang_phone);

        if (SiteConfigHelper.isSessionActive()) {
            tvPassport.setVisibility(View.VISIBLE);
        }
        // Only P2 shows and watches the password row, which matches isPasswordValid requiring a
        // password on P2 only.
        if (SiteConfigHelper.isVariantP2()) {
            llPassword.setVisibility(View.VISIBLE);
            etPassword.addTextChangedListener(this);
        }
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);

        mCountDownTimer = new SmsCodeCountDownTimer(this, tvSendCode, 60000L, 1000L);
    }


    /**
     * Looks up the views under the given root; the close, send-code and submit clicks share
     * onViewClick, which branches on the view id.
     */
    private void bindViews(View rootView) {
        llPassword = rootView.findViewById(R.id.ll_password);
        rightBtn = rootView.findViewById(R.id.right_btn);
        etPhone = rootView.findViewById(R.id.et_user_phone);
        tvSendCode = rootView.findViewById(R.id.tv_send_code);
        etCode = rootView.findViewById(R.id.et_user_code);
        etPassword = rootView.findViewById(R.id.et_password);
        btnRegister = rootView.findViewById(R.id.btn_register);
        tvPassport = rootView.findViewById(R.id.tv_passport);
        tvTitle = rootView.findViewById(R.id.tv_title);

        rootView.findViewById(R.id.tv_forgot_password).setOnClickListener(v -> onForgotPasswordClick(v));
        rightBtn.setOnClickListener(v -> onViewClick(v));
        tvSendCode.setOnClickListener(v -> onViewClick(v));
        btnRegister.setOnClickListener(v -> onViewClick(v));
    }

    private void setupCloseButton() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_close_black);
    }

    /**
     * Prefills the find-password screen with the stored user's phone, not the number typed here,
     * and uses request code 1, which onActivityResult does not handle.
     */
    private void onForgotPasswordClick(View v) {
        String phone = new LocalDataManager(this).getUserInfo().getPhone();
        ARouter.getInstance().build("/me/FindPwdActivity").withString("USER_PHONE", phone).navigation(BindOrModifyPhoneActivity.this, 1);
    }

    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.tv_send_code) {
            // An invalid number shows a toast and sends nothing.
            if (!NumberFormatUtils.isMobileNumber(etPhone.getText())) {
                ToastUtils2.show(getString(R.string.me_input_right_phone));
                return;
            }
            sendVerifyCode(NumberFormatUtils.getInputText(etPhone));

        } else if (id == R.id.btn_register) {
            // When isBindPhone is false, the registration check runs first and its callback
            // decides whether to bind; when true, the change request is submitted at once.
            if (!isBindPhone) {
                checkPhoneRegistered();
            } else {
                submitPhoneRequest();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the request code sendVerifyCode uses for the sliding-verification screen. Its
        // slidingVerifyId is sent as the captcha id along with the phone currently in the field,
        // and a cancelled result or null data sends nothing.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            if (data != null) {
                String captchaId = data.getStringExtra("slidingVerifyId");
                SendCodeParams sendCodeParams = new SendCodeParams();
                sendCodeParams.setPhone(NumberFormatUtils.getInputText(etPhone));
                sendCodeParams.setCaptchaId(captchaId);
                if (SiteConfigHelper.isVariantP2()) {
                    presenter.sendChangePhoneCode(sendCodeParams);
                } else {
                    presenter.sendCode(sendCodeParams);
                }
            }
        }
    }

    /**
     * 提交绑定或修改手机号请求
     */
    public final void submitPhoneRequest() {
        // Both requests use trimmed inputs; only the change request carries the encoded password,
        // and only on P2.
        if (!isBindPhone) {
            BindPhoneParams bindPhoneParams = new BindPhoneParams();
            bindPhoneParams.setNonce(etCode.getText().toString().trim());
            bindPhoneParams.setPhone(etPhone.getText().toString().trim());
            presenter.bindPhone(bindPhoneParams);
        } else {
            ChangePhoneParams changePhoneParams = new ChangePhoneParams();
            changePhoneParams.setNonce(etCode.getText().toString().trim());
            changePhoneParams.setPhone(etPhone.getText().toString().trim());
            if (SiteConfigHelper.isVariantP2()) {
                changePhoneParams.setPassword(AppFeatureConfig.getEncodedText(etPassword.getText().toString().trim()));
            }
            presenter.modifyPhone(changePhoneParams);
        }
    }

    /**
     * 需要密码时检查密码是否已填写
     */
    public final boolean isPasswordValid() {
        // Returns true outside P2, so the password never blocks the submit button there.
        if (SiteConfigHelper.isVariantP2()) {
            return !TextUtils.isEmpty(NumberFormatUtils.getInputText(etPassword));
        }
        return true;
    }

    /**
     * Lets the anonymous dialog listener in handleIsNeedMergeResult trigger a submit on this
     * activity.
     */
    public static void submitPhoneFromDialog(BindOrModifyPhoneActivity context) {
        context.submitPhoneRequest();
    }

    @Override
    public void setPresenter(BindOrModifyPhoneWrapper.Presenter presenter) {
        // Throws ClassCastException if a Presenter of another type is passed.
        this.presenter = (BindOrModifyPhonePresenter) presenter;
    }

    /**
     * 检查输入的手机号是否已经注册
     */
    public final void checkPhoneRegistered() {
        IsNeedMergeParams params = new IsNeedMergeParams();
        params.setPhone(NumberFormatUtils.getInputText(etPhone));
        // The answer arrives in handleIsNeedMergeResult.
        presenter.isNeedMerge(params);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rechecks every input, not just the edited one. Example: phone 13800000000 (11
        // characters) and code 1234 on a non-P2 site enable the button in the theme colour, and
        // deleting one digit (length 10) disables it again.
        String userMobile = NumberFormatUtils.getInputText(etPhone);
        String verifyCode = NumberFormatUtils.getInputText(etCode);
        if (userMobile.length() == 11 && !TextUtils.isEmpty(verifyCode) && isPasswordValid()) {
            //注册按钮设置为可用状态颜色
            btnRegister.setEnabled(true);
            ((GradientDrawable)btnRegister.getBackground()).setColor(ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        } else {
            //注册按钮设置为不可用状态颜色
            btnRegister.setEnabled(false);
            ((GradientDrawable)btnRegister.getBackground()).setColor(ContextCompat.getColor(this, R.color.login_btn_unselect));
        }
    }

    @Override
    public void handleIsNeedMergeResult(IsNeedMergeResult isNeedMergeResult) {
        // Only status 200 is acted on; other statuses, and isReg values other than 0 and 1, leave
        // the screen unchanged with no message.
        if (isNeedMergeResult.status == 200) {
            // An isReg of 0 means the number is unregistered, so binding goes ahead immediately.
            if (isNeedMergeResult.getIsReg() == 0) {
                submitPhoneRequest();
            } else if (isNeedMergeResult.getIsReg() == 1) {//该号码已经注册过
                // On A1 the user only gets a toast and no bind happens; other variants ask for
                // confirmation, and "是" submits the bind anyway.
                if (SiteConfigHelper.isVariantA1()) {
                    ToastUtils2.show("该号码已注册过，可用此号码登录");
                } else {
                    // The regex masks the middle four digits of an 11-digit run, so 13812345678
                    // becomes 138****5678.
                    CommonDialogFragment2.Builder builder = new CommonDialogFragment2.Builder(this.activity)
                            .setContentText(String.format(getResources().getString(R.string.me_phone_binded_msg), etPhone.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")))
                            .setContentMargins(SizeUtils.dp2px(10f), SizeUtils.dp2px(25f), SizeUtils.dp2px(10f), SizeUtils.dp2px(25f))
                            .setConfirmText("是")
                            .setCancelText("否")
                            .setListener(new CommonDialogFragment2.ActionListener() {
                                @Override
                                public void onConfirmClick() {
                                    submitPhoneFromDialog(BindOrModifyPhoneActivity.this);
                                }

                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onContentInput(String inputContent) {

                                }
                            }).setCancelable(true);

                    builder.build().showDialog();
                }
            }
        }
    }


    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {
        // The countdown starts only once the send succeeds; failures go to handleError and leave
        // it idle.
        ToastUtils2.show(getString(R.string.string_code_send_success));
        mCountDownTimer.start();
    }

    @Override
    public void handleError(boolean throwable, String error, int errorCode, String errorMsg) {
        // Only errorMsg is shown; the other arguments are unused.
        ToastUtils2.show(errorMsg);
    }

    @Override
    public void handleBindPhoneResult(BindPhoneResult bindPhoneResult) {
        // Success needs both status 200 and user info; otherwise the message is shown and the
        // screen stays open.
        if (bindPhoneResult.status == 200 && bindPhoneResult.getUserInfo() != null) {
            // The saved phone comes from the input field, not the response, and the result's
            // top-level us value is copied into the user info before saving.
            bindPhoneResult.getUserInfo().setPhone(NumberFormatUtils.getInputText(etPhone));
            UserInfoBean userinfo = bindPhoneResult.getUserInfo();
            userinfo.setUs(bindPhoneResult.getUs());
            UserManager.getInstance().saveUserInfo(userinfo);
            ToastUtils2.show(bindPhoneResult.msg);
            EventBus.getDefault().post(new BindPhoneEvent(NumberFormatUtils.getInputText(etPhone)));
            // With IS_JX_AUTH the flow moves on to JxAuthActivity, which also finishes this
            // screen.
            if (isJxAuthFlag) {
                jumpToJxAuth();
            } else {
                finish();
            }
        } else {
            ToastUtils2.show(bindPhoneResult.msg);
        }
    }

    @Override
    public void handleModifyPhoneResult(CommonResponse commonResponse) {
        // Unlike the bind path, no status is checked here; the event carries the typed phone.
        ToastUtils2.show(commonResponse.msg);
        EventBus.getDefault().post(new ModifyPhoneEvent(NumberFormatUtils.getInputText(etPhone)));
        finish();
    }

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     */
    public final void sendVerifyCode(String phone) {
        // Rapid repeat taps are dropped before any verification screen opens or request is sent.
        if (RepeatClickGuard.isFastClick()) {
            return;
        }
        // On the slide-verification path the phone argument is unused, because onActivityResult
        // reads the field again. P2 sends through sendChangePhoneCode on both paths, and other
        // variants through sendCode.
        if (AppFeatureConfig.isSlideVerifyCodeEnabled()) {
            KeyboardUtils.hideSoftInput(this);
            RouteNavigator.startActivityForResult(this, "/me/activity/SlidingVerifyActivity", null, 10002);
        } else {
            SendCodeParams par = new SendCodeParams();
            par.setPhone(phone);
            if (SiteConfigHelper.isVariantP2()) {
                presenter.sendChangePhoneCode(par);
            } else {
                presenter.sendCode(par);
            }
        }
    }

    public final void jumpToJxAuth() {
        Intent intent = new Intent(this, JxAuthActivity.class);
        // getExtras() is non-null here because this path runs only when IS_JX_AUTH was found among
        // the extras; finish() then runs the override below.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        // Under forced phone binding, leaving while logged in without a full profile clears the
        // saved user and posts a LoginSuccessEvent with null. This also runs after a successful
        // bind, once the new user info has been saved.
        if (AppFeatureConfig.isForceBindPhone()) {
            if (UserManager.getInstance().isLoggedIn() && !UserManager.getInstance().hasFullProfile()) {
                UserManager.getInstance().saveUserInfo(null);
                EventBus.getDefault().post(new LoginSuccessEvent(null));
            }
        }
        // Callers that set GHOST_REQUEST_FLAG get RESULT_OK on any exit through finish(),
        // including the close button.
        if (getIntent().getBooleanExtra("GHOST_REQUEST_FLAG", false)) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // The background drawable is recoloured in place without mutate(), and drawables loaded
        // from one resource share their state, so it is set back to the disabled colour.
        if (btnRegister != null) {
            ((GradientDrawable)btnRegister.getBackground()).setColor(ContextCompat.getColor(this, R.color.login_btn_unselect));
        }
        super.onDestroy();
        // Cancelling stops further ticks once the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
