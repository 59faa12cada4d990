/*
 * Re-verifies the signed-in user's password before letting them continue. The screen shows the
 * user's avatar and masked phone number above a password field that uses a SafeKeyboard. initData
 * wires the views and listeners, and a text watcher enables the login button only for passwords of
 * an acceptable length. login() sends the encrypted password to the server. On success it posts
 * WDXCCheckLoginEvent, stores a true flag through SpUtils and closes; leaving by back while
 * loginRequired is still true logs the user out through XuanChengService.
 */
package com.dravator.basic.me.activity;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.WDXCCheckLoginEvent;
import com.dravator.basic.dao.model.params.user.CheckPassParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.api.ApiService;
import io.reactivex.schedulers.Schedulers;
import app.ui.RouteNavigator;
import org.greenrobot.eventbus.EventBus;
import ui.keyboardtouch.SafeKeyboardTouchListener;
import app.session.UserManager;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/me/CHECK_USER_LOGIN")
public class CheckUserLoginActivity extends BaseActivity {
    public ImageView userHeadView;
    public TextView phoneView;
    public TextView findPwdView;
    public ClearableEditText passwordInput;
    public Button loginButton;

    public UserInfoBean userInfo;
    /**
     * Stays true until the server answers with status 20001; while it is true, going back logs the
     * user out.
     */
    public boolean loginRequired = true;

    public ImageButton backButton;

    @Override
    public void initData() {
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and the
        // recent-apps preview while the password field is on screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // userInfo is read once here and used below for the avatar and phone, so its phone must be
        // non-null or the masking step throws.
        userInfo = UserManager.getInstance().getUserInfo();

        userHeadView = (ImageView) floatView.findViewById(R.id.iv_user_head);
        phoneView = (TextView) floatView.findViewById(R.id.tv_phone);
        findPwdView = (TextView) floatView.findViewById(R.id.find_pwd);
        passwordInput = (ClearableEditText) floatView.findViewById(R.id.et_user_pwd);

        loginButton = (Button) floatView.findViewById(R.id.btn_login);

        setupListeners();

        // Binds a SafeKeyboard to the password field with digits in fixed order and no key
        // preview; the touch listener below passes the same type value 6 and hands touches on the
        // field to that keyboard.
        SafeKeyboard safeKeyboard = SafeKeyboard.builder(this).setShuffleDigits(false).setShowPreview(false).bindEditText(passwordInput)
                .setKeyboardType(6).setKeyState(2).build();
        passwordInput.setOnTouchListener(new SafeKeyboardTouchListener(safeKeyboard, 6));

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        findPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.navigateToPath("/me/FindPwdActivity");
            }
        });

        // The avatar is loaded only when a head image is set; otherwise the view keeps whatever
        // the layout gives it.
        String headImg = "";
        if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
            headImg = userInfo.getHeadimg();
            ImageLoader2.loadImageWithSize(3, this, userHeadView, headImg, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }

        // Masks the middle four of eleven digits, so 12345678901 becomes 123****8901; a string
        // with no run of eleven digits is shown unchanged.
        String phone = userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        phoneView.setText(phone);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_check_user_login;
    }

    @Override
    public void onBackPressed() {
        // Leaving without a successful check logs the user out
        if (loginRequired) {
            // The logout goes through the XuanChengService provider that ARouter resolves by
            // interface.
            ARouter.getInstance().navigation(XuanChengService.class).logout();
        }
        super.onBackPressed();
    }

    private void setupListeners() {
        // The back arrow is made visible and routed through onBackPressed, so tapping it follows
        // the same logout rule as the system back key.
        backButton = (ImageButton) floatView.findViewById(R.id.left_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckUserLoginActivity.this.onBackPressed();
            }
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is checked on the trimmed text: "12345" keeps the button disabled, six to
                // fourteen characters enable it, and fifteen disable it again.
                String passInputStr = passwordInput.getText().toString().trim();
                if (!TextUtils.isEmpty(passInputStr) && passInputStr.length() >= 6 && passInputStr.length() <= 14) {
                    loginButton.setEnabled(true);
                    // The button background must be a GradientDrawable or the cast throws; its
                    // fill is set to the theme color when enabled and to
                    // login_btn_unselect_check_pass otherwise.
                    GradientDrawable backgroundDrawable = (GradientDrawable) loginButton.getBackground();
                    backgroundDrawable.setColor(AppThemeInstance.getInstance().getThemeColor());

                } else {
                    loginButton.setEnabled(false);
                    GradientDrawable backgroundDrawable = (GradientDrawable) loginButton.getBackground();
                    backgroundDrawable.setColor(getResources().getColor(R.color.login_btn_unselect_check_pass));
                }
            }
        });
    }

    public void login() {
        // The text is sent untrimmed after AppFeatureConfig.encrypt; the request runs on the io
        // scheduler, its result is handled on the main thread, and the stream is composed with
        // RxLifecycleHelper for this activity.
        String password = passwordInput.getText().toString();
        CheckPassParam params = new CheckPassParam();
        params.setPassword(AppFeatureConfig.encrypt(password));
        RetrofitManager.getInstance().create(ApiService.class)
                .checkPassword(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(this))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only logs and shows a fixed toast; the screen stays
                        // open and loginRequired is unchanged.
                        e.printStackTrace();
                        HToast.show("密码校验失败，请稍后重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        if (response.isSuccess()) {
                            // Success notifies subscribers, records the check under the SpUtils
                            // key and closes the screen; finish() does not go through
                            // onBackPressed, so no logout happens.
                            EventBus.getDefault().post(new WDXCCheckLoginEvent());
                            SpUtils.putBoolean(getApplicationContext(), "XcESSCIsAuthenticated", true);
                            finish();
                        } else {
                            // Every failed response shows the server message; only status 20001
                            // also logs the user out and closes the screen.
                            HToast.show(response.msg);
                            if (response.status == 20001) {
                                ARouter.getInstance().navigation(XuanChengService.class).logout();
                                // Cleared so that a back press before the delayed finish does not
                                // log out a second time.
                                loginRequired = false;
                                // finish() is posted to run 300 ms later through the password view
                                // instead of being called at once.
                                passwordInput.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 300L);
                            }
                        }
                    }
                });
    }

}
