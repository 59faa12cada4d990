/*
 * Logs a user in by phone number with either a password or a sent code, and both requests go
 * through LoginPresenter, which answers through the LoginWrapper.View callbacks below. codeMode
 * picks which input row is shown and which request login() builds. termsAgreed gates only login(),
 * not sendCode(). On success handleLoginResult copies the result into the session, posts
 * LoginSuccessEvent and finishes with RESULT_OK. Every failure, local or from the server, ends in
 * a toast.
 */
package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLoginBinding;

import org.greenrobot.eventbus.EventBus;

import app.session.UserManager;
import app.ui.RouteNavigator;

/**
 * The login screen RouteNavigator opens (/me/loginByPhone): a phone number with either its
 * password or a code sent to it (a code login registers a new number). The user agrees to the
 * terms first. A successful login is saved as the session user, announced with a
 * LoginSuccessEvent, and the screen closes.
 */
@Route(path = RouteNavigator.PATH_LOGIN)
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginWrapper.View {

    public ActivityLoginBinding binding;

    /** true: phone and code; false: phone and password. */
    public boolean codeMode = true;

    /** Whether the user has agreed to the user agreement and privacy policy. */
    public boolean termsAgreed = false;

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Binds to floatView from BaseActivity; binding must be set here, before showMode and
        // showTerms, because both dereference it.
        binding = ActivityLoginBinding.bind(floatView);
        binding.tvTitle.setText("手机号登录");
        binding.findPhonePwd.setText("获取验证码");
        binding.findPwd.setText("忘记密码");
        binding.btnLogin.setText("登录");
        binding.tvRegister.setText("未注册的手机号验证后自动注册");
        binding.tvPrivacyAgreement.setText("我已阅读并同意《用户协议》和《隐私政策》");
        // Syncs the views with the field defaults, so the screen opens in code mode with the terms
        // unchecked.
        showMode();
        showTerms();

        binding.llLoginMode.setOnClickListener(v -> {
            // Each tap flips the mode; typed values stay in the hidden fields, but login() reads
            // only the field of the current mode.
            codeMode = !codeMode;
            showMode();
        });
        binding.tvSelected.setOnClickListener(v -> {
            termsAgreed = !termsAgreed;
            showTerms();
        });
        binding.findPhonePwd.setOnClickListener(v -> sendCode());
        binding.findPwd.setOnClickListener(v -> RouteNavigator.navigateToPath("/me/FindPwdActivity"));
        binding.btnLogin.setOnClickListener(v -> login());
        // No third-party sign-in SDK in this build
        binding.ivLoginAli.setVisibility(View.GONE);
        binding.ivLoginQq.setVisibility(View.GONE);
        binding.ivLoginWechat.setVisibility(View.GONE);
        binding.ivLoginWeibo.setVisibility(View.GONE);
        binding.tvOneLogin.setVisibility(View.GONE);
    }

    private void showMode() {
        // The code and password groups take opposite visibilities, so exactly one group shows at
        // any time.
        int code = codeMode ? View.VISIBLE : View.GONE;
        int password = codeMode ? View.GONE : View.VISIBLE;
        binding.llPhonePwd.setVisibility(code);
        binding.etUserPhonePwd.setVisibility(code);
        binding.findPhonePwd.setVisibility(code);
        binding.tvRegister.setVisibility(code);
        binding.vRegisterDivider.setVisibility(code);
        binding.llPwd.setVisibility(password);
        binding.etUserPwd.setVisibility(password);
        binding.findPwd.setVisibility(password);
    }

    private void showTerms() {
        // The selected state and the box glyph both mirror termsAgreed, so what the user sees
        // matches what login() checks.
        binding.tvSelected.setSelected(termsAgreed);
        binding.tvSelected.setText(termsAgreed ? "☑" : "☐");
    }

    private String phone() {
        // Trimmed, so a phone typed as only spaces counts as empty.
        return binding.etUserPhone.getText().toString().trim();
    }

    public void sendCode() {
        // Neither the terms nor the phone format is checked here; only an empty phone is refused
        // before the request.
        String phone = phone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请输入手机号");
            return;
        }
        SendCodeParams params = new SendCodeParams();
        params.setPhone(phone);
        presenter.sendLoginCode(params);
    }

    public void login() {
        String phone = phone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请输入手机号");
            return;
        }
        // Checked after the phone and before the mode's own field, so an empty phone is reported
        // first.
        if (!termsAgreed) {
            ToastUtils2.show("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        if (codeMode) {
            String code = binding.etUserPhonePwd.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils2.show("请输入验证码");
                return;
            }
            LoginByCodeParams params = new LoginByCodeParams();
            params.setPhone(phone);
            params.setCode(code);
            presenter.loginByCode(params);
        } else {
            // Unlike the phone and the code, the password is not trimmed, so leading or trailing
            // spaces stay part of it.
            String password = binding.etUserPwd.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils2.show("请输入密码");
                return;
            }
            LoginParams params = new LoginParams();
            params.setPhone(phone);
            // The request carries the value returned by AppFeatureConfig.encrypt, not the typed
            // text.
            params.setPassword(AppFeatureConfig.encrypt(password));
            presenter.loginByPhone(params);
        }
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other LoginWrapper.Presenter is supplied.
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void handleSendCodeResult(CommonResponse data) {
        // A server message wins; an empty or null msg falls back to the fixed "sent" text.
        ToastUtils2.show(TextUtils.isEmpty(data.msg) ? "验证码已发送" : data.msg);
    }

    /** The server's answer to a login: the session user with its session token (us). */
    @Override
    public void handleLoginResult(LoginResult result) {
        // A fresh bean holding only the ten fields below; saveUserInfo stores it as the new
        // session user.
        UserInfoBean user = new UserInfoBean();
        user.setId(result.getId());
        user.setUs(result.getUs());
        user.setUsername(result.getUsername());
        user.setRealname(result.getRealname());
        user.setPhone(result.getPhone());
        user.setHeadimg(result.getHeadimg());
        user.setBackground(result.getBackground());
        user.setSex(result.getSex());
        user.setInviteCode(result.getInviteCode());
        user.setComment(result.getComment());
        UserManager.getInstance().saveUserInfo(user);
        // Posted after saveUserInfo, so subscribers that re-read the session, such as
        // MeFragment.onLoginChanged, see the new user.
        EventBus.getDefault().post(new LoginSuccessEvent(result.getId()));
        ToastUtils2.show("登录成功");
        // RESULT_OK lets a caller that started this screen for a result tell a login apart from a
        // back press.
        setResult(RESULT_OK);
        finish();
    }
}
