/*
 * A password-change screen. The user enters the old password, a new one and a confirmation, then
 * submits through ModifyPwdPresenter. initData sets FLAG_SECURE on the window, binds the views,
 * limits and masks the old-password field, disables submit, and registers this activity as
 * TextWatcher and a SafeKeyboard on all three fields. Each text change runs afterTextChanged,
 * which enables the themed submit button only while both new-password fields have valid lengths.
 * submitModify runs stricter checks, encodes the passwords into ModifyPwdParams and calls the
 * presenter, whose callbacks toast and finish.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.presenter.user.ModifyPwdPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard;

import ui.keyboardtouch.SafeKeyboardTouchListener;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/me/ModifyPwdActivity")
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdWrappper.View, TextWatcher {

    /**
     * Allowed characters for the DigitsKeyListener set during visibility toggles: ASCII digits and
     * letters of both cases. After a toggle, that listener limits the field's input to these
     * characters.
     */
    public static final String digits = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
    public ImageButton rightBtn;
    public TextView titleTv;
    public ClearableEditText oldPwdEt;
    public ClearableEditText newPwd;
    public ClearableEditText confirmNewPwd;
    public Button registBtn;
    public ImageView oldPassControl;
    public ImageView passControl;
    public ImageView passControlAgain;
    /**
     * The View fields use the same ids as the typed fields above, so each pair is one view. The
     * View copies are only used to attach click listeners.
     */
    public View rightBtnView;
    public View registBtnView;
    public View oldPassControlView;
    public View passControlView;
    public View passControlAgainView;
    public SafeKeyboard keyboard;

    /**
     * Looks views up inside floatView, BaseActivity's content root, so it must run after that root
     * exists; initData calls it there.
     */
    private void initViews(View floatView) {
        rightBtn = floatView.findViewById(R.id.right_btn);
        oldPwdEt = floatView.findViewById(R.id.et_user_pwd);
        newPwd = floatView.findViewById(R.id.new_pwd);
        confirmNewPwd = floatView.findViewById(R.id.confirm_new_pwd);
        registBtn = floatView.findViewById(R.id.btn_regist);
        oldPassControl = floatView.findViewById(R.id.iv_old_pass_control);
        passControl = floatView.findViewById(R.id.iv_pass_control);
        passControlAgain = floatView.findViewById(R.id.iv_pass_control_again);
        titleTv = floatView.findViewById(R.id.tv_title);
        rightBtnView = floatView.findViewById(R.id.right_btn);
        registBtnView = floatView.findViewById(R.id.btn_regist);
        oldPassControlView = floatView.findViewById(R.id.iv_old_pass_control);
        passControlView = floatView.findViewById(R.id.iv_pass_control);
        passControlAgainView = floatView.findViewById(R.id.iv_pass_control_again);
        rightBtnView.setOnClickListener(this::onRightBtnClick);
        registBtnView.setOnClickListener(this::onRegistClick);
        oldPassControlView.setOnClickListener(this::onOldPassControlClick);
        passControlView.setOnClickListener(this::onPassControlClick);
        passControlAgainView.setOnClickListener(this::onPassControlAgainClick);
    }

    /**
     * This activity is one shared watcher for all three fields. afterTextChanged cannot tell which
     * field changed, so it rechecks both new-password fields each time, including on edits to the
     * old password.
     */
    private void setupTextWatchers() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_close_black);
        oldPwdEt.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        confirmNewPwd.addTextChangedListener(this);
    }

    private void onRightBtnClick(View v) {
        onViewClick(v);
    }

    private void onRegistClick(View v) {
        onViewClick(v);
    }

    private void onOldPassControlClick(View v) {
        onViewClick(v);
    }

    private void onPassControlClick(View v) {
        onViewClick(v);
    }

    private void onPassControlAgainClick(View v) {
        onViewClick(v);
    }

    /**
     * Dispatches on view id: right_btn closes the screen, btn_regist submits, and each eye icon
     * toggles the field paired with it.
     */
    private void onViewClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.right_btn) {
            finish();
        } else if (viewId == R.id.btn_regist) {//提交修改密码
            submitModify();
        } else if (viewId == R.id.iv_old_pass_control) {//密码可见性切换
            togglePasswordVisibility(oldPassControl, oldPwdEt);
        } else if (viewId == R.id.iv_pass_control) {//密码可见性切换
            togglePasswordVisibility(passControl, newPwd);
        } else if (viewId == R.id.iv_pass_control_again) {//密码可见性切换
            togglePasswordVisibility(passControlAgain, confirmNewPwd);
        }
    }


    /**
     * Plain explicit-intent launcher with no extras. The ARouter path on this class opens the same
     * screen.
     */
    public static void startAction(Context ctx) {
        Intent intent = new Intent(ctx, ModifyPwdActivity.class);
        ctx.startActivity(intent);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both values are trimmed, so leading and trailing spaces do not count toward the length
        // limits.
        final String newPass = newPwd.getText().toString().trim();
        final String confirmPass = confirmNewPwd.getText().toString().trim();
        // Submit is enabled only when the new password has 6 to 14 characters and the confirmation
        // 6 to 20. For example, "abc123" in both enables it, while a 5-character new password
        // disables it. Whether the two match is checked only on submit.
        if (TextUtils.isEmpty(newPass) || newPass.length() < 6 || newPass.length() > 14
                || TextUtils.isEmpty(confirmPass) || confirmPass.length() < 6 || confirmPass.length() > 20) { //未输入密码
            registBtn.setEnabled(false);
            ((GradientDrawable) registBtn.getBackground()).setColor(getResources().getColor(com.dravator.basic.me.R.color.login_btn_unselect));
        } else {
            registBtn.setEnabled(true);
            ((GradientDrawable) registBtn.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor());
        }

    }


    /**
     * 提交修改
     */
    public final void submitModify() {
        // Checks run in order, and the first failure shows its toast and returns without calling
        // the presenter. The order is: old password present, both new fields present, the two new
        // fields equal, then the content check.
        if (TextUtils.isEmpty(oldPwdEt.getText())) {
            ToastUtils2.showToast(getResources().getString(R.string.string_input_old_pass));
            return;
        }
        if (TextUtils.isEmpty(newPwd.getText()) || TextUtils.isEmpty(confirmNewPwd.getText())) {
            ToastUtils2.showToast(getResources().getString(R.string.string_input_new_pass));
            return;
        }
        if (!TextUtils.equals(newPwd.getText(), confirmNewPwd.getText())) {
            ToastUtils2.showToast(getResources().getString(R.string.string_pwd_no_equals));
            return;
        }
        // At this point confirmation equals the new password, so checking the confirmation alone
        // covers both.
        if (!NumberFormatUtils.containsDigitAndLetter(confirmNewPwd.getText().toString())) {
            ToastUtils2.showToast(getString(R.string.me_pass_contain_num_ch));
            return;
        }
        final ModifyPwdParams params = new ModifyPwdParams();
        // New and old passwords are trimmed and passed through AppFeatureConfig.getEncodedText.
        // The old password is also sent a second time, through getSaltedCommenterId, as
        // oldAppPass.
        params.setNewPass(AppFeatureConfig.getEncodedText(newPwd.getText().toString().trim()));
        params.setOldPass(AppFeatureConfig.getEncodedText(oldPwdEt.getText().toString().trim()));
        params.setOldAppPass(AppFeatureConfig.getSaltedCommenterId(oldPwdEt.getText().toString().trim()));
        // The presenter replies through this view's callbacks below: an error or a result handler.
        presenter.modifyPwd(params);
    }


    /**
     * 切换密码可见性
     */
    public final void togglePasswordVisibility(ImageView imageView, ClearableEditText editText) {
        // The icon's selected state is the visibility flag: unselected means masked. So the first
        // tap reveals the text and the next tap hides it again.
        if (!imageView.isSelected()) {
            //选中显示密码
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.ic_eye_open);
            imageView.setSelected(true);
        } else {
            //隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            imageView.setImageResource(R.mipmap.ic_eye_close);
            imageView.setSelected(false);
        }
        // Applied after either branch, so every toggle leaves the field limited to the digits set
        // and using the password input variation.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        //重置光标
        editText.setSelection(editText.getText().length());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void setPresenter(ModifyPwdWrappper.Presenter presenter) {
        // The cast requires the incoming presenter to be a ModifyPwdPresenter, the type this
        // activity is declared with.
        this.presenter = (ModifyPwdPresenter) presenter;
    }


    @Override
    public void initData() {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while passwords
        // are shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        initViews(floatView);
        titleTv.setText(getString(R.string.me_modify_password));
        // Only the old-password field gets a 14-character input filter here. The new-password
        // fields rely on the length checks in afterTextChanged.
        oldPwdEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        oldPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Starts disabled and grey until afterTextChanged sees valid lengths in both new-password
        // fields.
        registBtn.setEnabled(false);
        ((GradientDrawable) registBtn.getBackground()).setColor(getResources().getColor(com.dravator.basic.me.R.color.login_btn_unselect));
        ARouter.getInstance().inject(this);
        setupTextWatchers();
        // One SafeKeyboard is built, bound to oldPwdEt, and shared by the touch listeners on all
        // three fields.
        keyboard = SafeKeyboard.builder(this).setShowPreview(false).setVibrate(false)
                .bindEditText(oldPwdEt).setKeyboardType(5).setKeyState(2)
                .build();
        oldPwdEt.setOnTouchListener(new SafeKeyboardTouchListener(keyboard, 6));
        newPwd.setOnTouchListener(new SafeKeyboardTouchListener(keyboard, 6));
        confirmNewPwd.setOnTouchListener(new SafeKeyboardTouchListener(keyboard, 6));
    }

    @Override
    public void handleError(boolean isAfterReq, String tag, int code, String msg) {
        // Shows only the message text and keeps the screen open; the tag and code are not used.
        ToastUtils2.showToast(msg);
    }

    @Override
    public void handleModifyPwdResult(CommonResponse response) {
        ToastUtils2.showToast(getString(R.string.string_modify));
        // Posted before finish, so other EventBus subscribers learn of the change.
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    @Override
    public void handleSetPwd(CommonResponse response) {
        // Unlike the modify result, this shows the server's message instead of the fixed success
        // text.
        ToastUtils2.showToast(response.msg);
        finish();
    }
}
