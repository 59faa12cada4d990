/*
 * Lets a signed-in user change their password through three password fields, eye toggles that show
 * or mask each field, and a submit button that is enabled only while the new and confirm fields
 * have acceptable lengths. Every click listener feeds dispatchClick, which picks the action by
 * view id. On submit the input is checked in order, then the encrypted passwords go to the
 * presenter in a ModifyPwdParams. The presenter answers through the View callbacks: on success a
 * toast shows, a ModifyPwdEvent is posted on the default EventBus and the screen closes. initData
 * must run first, because it binds every view that the listeners and the text watcher read.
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
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.ToastUtils2;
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
import org.greenrobot.eventbus.EventBus;
import ui.keyboardtouch.SafeKeyboardTouchListener;

@Route(path = "/me/XuanChengModifyPwdActivity")
public class XuanChengModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdWrappper.View, TextWatcher {
    /**
     * Characters accepted by the DigitsKeyListener that togglePasswordVisibility puts on a field:
     * ASCII letters and digits only, so spaces and symbols cannot be typed through that listener.
     */
    public static final String digits = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
    public TextView titleView;
    public ClearableEditText oldPwdEdit, codeEdit, newPwdEdit, confirmPwdEdit;
    public ImageView oldPwdToggle, newPwdToggle, confirmPwdToggle;
    public TextView sendCodeView;
    public View closeView;
    public View registView;
    public View oldPwdToggleView;
    public View newPwdToggleView;
    public View confirmPwdToggleView;
    public ImageButton closeButton;
    public Button registButton;
    public SafeKeyboard keyboard;

    /**
     * Looks up every widget in the given root view and points each clickable one, through a method
     * reference, at a handler that ends in dispatchClick.
     */
    private void initViews(View floatView) {
        closeButton = floatView.findViewById(R.id.right_btn);
        oldPwdEdit = floatView.findViewById(R.id.et_user_pwd);
        codeEdit = floatView.findViewById(R.id.et_code);
        sendCodeView = floatView.findViewById(R.id.tv_send_code);
        newPwdEdit = floatView.findViewById(R.id.new_pwd);
        confirmPwdEdit = floatView.findViewById(R.id.confirm_new_pwd);
        registButton = floatView.findViewById(R.id.btn_regist);
        oldPwdToggle = floatView.findViewById(R.id.iv_old_pass_control);
        newPwdToggle = floatView.findViewById(R.id.iv_pass_control);
        confirmPwdToggle = floatView.findViewById(R.id.iv_pass_control_again);
        titleView = floatView.findViewById(R.id.tv_title);
        // These use the same ids as closeButton, registButton and the toggle images, so each View
        // field and its typed twin refer to one widget.
        closeView = floatView.findViewById(R.id.right_btn);
        registView = floatView.findViewById(R.id.btn_regist);
        oldPwdToggleView = floatView.findViewById(R.id.iv_old_pass_control);
        newPwdToggleView = floatView.findViewById(R.id.iv_pass_control);
        confirmPwdToggleView = floatView.findViewById(R.id.iv_pass_control_again);
        closeView.setOnClickListener(this::onCloseClick);
        registView.setOnClickListener(this::onRegistClick);
        oldPwdToggleView.setOnClickListener(this::onOldPwdToggleClick);
        newPwdToggleView.setOnClickListener(this::onNewPwdToggleClick);
        confirmPwdToggleView.setOnClickListener(this::onConfirmPwdToggleClick);
        sendCodeView.setOnClickListener(this::onSendCodeClick);
    }

    /**
     * The activity is the watcher for all three password fields, so a change in any of them
     * re-evaluates the submit button in afterTextChanged.
     */
    private void initInputs() {
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setImageResource(R.drawable.icon_close_black);
        oldPwdEdit.addTextChangedListener(this);
        newPwdEdit.addTextChangedListener(this);
        confirmPwdEdit.addTextChangedListener(this);
    }

    private void onCloseClick(View view) {
        dispatchClick(view);
    }

    private void onRegistClick(View view) {
        dispatchClick(view);
    }

    private void onOldPwdToggleClick(View view) {
        dispatchClick(view);
    }

    private void onNewPwdToggleClick(View view) {
        dispatchClick(view);
    }

    private void onConfirmPwdToggleClick(View view) {
        dispatchClick(view);
    }

    private void onSendCodeClick(View view) {
        dispatchClick(view);
    }

    /**
     * The checks stop at the first failure and show its toast. For example, old "abc", new
     * "pass12" and confirm "pass13" pass the two emptiness checks and stop at the equality check.
     */
    private void submitModifyPwd() {
        if (TextUtils.isEmpty(oldPwdEdit.getText())) {
            ToastUtils2.show(getResources().getString(R.string.string_input_old_pass));
            return;
        }
        if (TextUtils.isEmpty(newPwdEdit.getText()) ||
                TextUtils.isEmpty(confirmPwdEdit.getText())) {
            ToastUtils2.show(getResources().getString(R.string.string_input_new_pass));
            return;
        }
        if (!TextUtils.equals(newPwdEdit.getText(), confirmPwdEdit.getText())) {
            ToastUtils2.show(getResources().getString(R.string.string_pwd_no_equals));
            return;
        }
        // Only the confirm text is tested for holding both a letter and a digit; by this point it
        // equals the new password, so the test covers both fields.
        if (!NumberFormatUtils.containsLetterAndDigit(confirmPwdEdit.getText().toString())) {
            ToastUtils2.show(getString(R.string.me_pass_contain_num_ch));
            return;
        }
        ModifyPwdParams modifyPwdParams = new ModifyPwdParams();
        // Trimmed text is encrypted. The old password is encrypted twice, with encryptPass and
        // encryptAppPass, into separate fields.
        modifyPwdParams.setNewPass(AppFeatureConfig.encryptPass(newPwdEdit.getText().toString().trim()));
        modifyPwdParams.setOldPass(AppFeatureConfig.encryptPass(oldPwdEdit.getText().toString().trim()));
        modifyPwdParams.setOldAppPass(AppFeatureConfig.encryptAppPass(oldPwdEdit.getText().toString().trim()));
        // The outcome arrives later through handleModifyPwdResult or handleError.
        presenter.modifyPwd(modifyPwdParams);
    }

    /**
     * Ids are compared with an if-chain rather than a switch. A click from any id not listed here
     * does nothing.
     */
    private void dispatchClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.right_btn) {
            finish();
        } else if (viewId == R.id.btn_regist) {
            submitModifyPwd();
        } else if (viewId == R.id.iv_old_pass_control) {
            togglePasswordVisibility(oldPwdToggle, oldPwdEdit);
        } else if (viewId == R.id.iv_pass_control) {
            togglePasswordVisibility(newPwdToggle, newPwdEdit);
        } else if (viewId == R.id.iv_pass_control_again) {
            togglePasswordVisibility(confirmPwdToggle, confirmPwdEdit);
        } else if (viewId == R.id.tv_send_code) {
            sendVerifyCode();
        }
    }

    /**
     * The toggle's selected state records whether the field is shown in plain text. Unselected
     * means masked, so a click reveals the text with HideReturnsTransformationMethod, and a second
     * click masks it again. After either branch the field keeps the letter-and-digit key listener
     * and the password input type. The cursor is put back at the end of the text so typing
     * continues after the last character.
     */
    private void togglePasswordVisibility(ImageView toggleView, ClearableEditText editText) {
        if (!toggleView.isSelected()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            toggleView.setImageResource(R.mipmap.ic_eye_open);
            toggleView.setSelected(true);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            toggleView.setImageResource(R.mipmap.ic_eye_close);
            toggleView.setSelected(false);
        }
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setSelection(editText.getText().length());
    }

    /**
     * Opens the screen with an explicit intent that carries no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, XuanChengModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The lengths are measured after trimming. The new password must be 6 to 14 characters and the
     * confirm text 6 to 20. For example, new "abc123" (6) with confirm "abc1234567" (10) enables
     * the button, while a 15-character new password disables it. The cast needs the button's
     * background to be a GradientDrawable, or it throws ClassCastException.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String pwd = newPwdEdit.getText().toString().trim();
        String pwdagin = confirmPwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 14
                || TextUtils.isEmpty(pwdagin) || pwdagin.length() < 6 || pwdagin.length() > 20) {
            registButton.setEnabled(false);
            ((GradientDrawable) registButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            registButton.setEnabled(true);
            ((GradientDrawable) registButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.xuancheng_activity_modify_pwd;
    }

    @Override
    public void initData() {
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        initViews(floatView);

        titleView.setText(getString(R.string.me_modify_password));
        // The old-password field is limited to 14 characters and masked from the start.
        oldPwdEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        oldPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // No text has changed yet, so afterTextChanged has not run; the button starts disabled
        // with the unselected colour.
        registButton.setEnabled(false);
        ((GradientDrawable) registButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        ARouter.getInstance().inject(this);
        initInputs();
        // A single SafeKeyboard is built and bound to oldPwdEdit. The touch listeners below give
        // all three fields the same keyboard instance.
        keyboard = SafeKeyboard.builder(this).setShuffleDigits(false).setShuffleLetters(false).bindEditText(oldPwdEdit)
                .setKeyboardType(5).setKeyState(2).build();
        oldPwdEdit.setOnTouchListener(new SafeKeyboardTouchListener(keyboard, 6));
        newPwdEdit.setOnTouchListener(new SafeKeyboardTouchListener(keyboard, 6));
        confirmPwdEdit.setOnTouchListener(new SafeKeyboardTouchListener(keyboard, 6));
    }

    @Override
    public void setPresenter(ModifyPwdWrappper.Presenter presenter) {
        // The cast assumes the presenter passed in is a ModifyPwdPresenter.
        this.presenter = (ModifyPwdPresenter) presenter;
    }

    /**
     * Only the message is shown; the flag, error code and command id are ignored.
     */
    @Override
    public void handleError(boolean showError, String errorCode, int commondId, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void handleModifyPwdResult(CommonResponse result) {
        ToastUtils2.show(getString(R.string.string_modify));
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    /**
     * Shows the server's own message instead of a fixed string, then closes.
     */
    @Override
    public void handleSetPwd(CommonResponse result) {
        ToastUtils2.show(result.msg);
        finish();
    }

    public final void sendVerifyCode() {
    }
}
