/*
 * Lets the user enter an invite code and submit it, or shows the code already stored in their
 * profile in place of the form. initData disables submit, watches the input so that submit is
 * enabled only for two or more characters after trimming, and switches to the invited layout when
 * UserManager's user info holds a code. Submitting sends the trimmed text through the presenter.
 * On success, handleSetInviteCodeResult writes the trimmed field text into the stored user info
 * and closes the screen.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ToastUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.SetInviteCodePresenter;
import com.dravator.basic.dao.wrapper.user.SetInviteCodeWrapper;
import com.dravator.basic.me.R;

import app.session.UserManager;

/**
 * 邀请码验证及录入
 */
@Route(path = "/me/activity/InviteCodeActivity")
public class InviteCodeActivity extends BaseActivity<SetInviteCodePresenter> implements SetInviteCodeWrapper.View, TextWatcher {
    public ImageButton leftButton;
    public EditText codeEdit;
    public TextView tipsText;
    public TextView completeTipsText;
    public TextView commitButton;
    public TextView inviteToRegisterButton;
    public TextView inviteCodeText;
    public View lineView;

    private void bindViews(View view) {
        leftButton = view.findViewById(R.id.left_btn);
        codeEdit = view.findViewById(R.id.et_inviteCode);
        tipsText = view.findViewById(R.id.tv_tips);
        completeTipsText = view.findViewById(R.id.tv_complete_tips);
        commitButton = view.findViewById(R.id.btn_commit);
        inviteToRegisterButton = view.findViewById(R.id.btn_invite_to_register);
        inviteCodeText = view.findViewById(R.id.tv_inviteCode);
        lineView = view.findViewById(R.id.line);
        leftButton.setOnClickListener(this::onClick);
        commitButton.setOnClickListener(this::onClick);
        inviteToRegisterButton.setOnClickListener(this::onClick);
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Trims leading and trailing spaces before sending; handleSetInviteCodeResult reads codeEdit
     * again instead of keeping this value, so it stores whatever the field holds when the result
     * arrives.
     */
    public final void submitInviteCode() {
        final SetInviteCodeParams params = new SetInviteCodeParams();
        params.setInviteCode(codeEdit.getText().toString().trim());
        presenter.setInviteCode(params);
    }

    /**
     * Commit submits the code, back finishes the screen, and the invite-to-register button opens
     * the promotion route.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_commit) {
            submitInviteCode();
        } else if (id == R.id.left_btn) {
            finish();
        }else if(id==R.id.btn_invite_to_register){
            ARouter.getInstance().build("/me/PromotionActivity").navigation();
        }
    }

    /**
     * Swaps the form for a read-only view: tips, commit button, input and line are hidden, while
     * the completion tips, the code text and the invite-to-register button are shown.
     */
    public final void showInvitedState() {
        tipsText.setVisibility(View.GONE);
        commitButton.setVisibility(View.GONE);
        completeTipsText.setVisibility(View.VISIBLE);
        inviteCodeText.setVisibility(View.VISIBLE);
        codeEdit.setVisibility(View.GONE);
        inviteToRegisterButton.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.GONE);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void handleError(boolean isChanged, String tag, int error_no, String msg) {
        // Errors only show a toast, so the form and its input stay as they were for another try.
        ToastUtils.show(msg);
    }

    @Override
    public void handleSetInviteCodeResult(CommonResponse response) {
        // On success the server message is shown, the trimmed input is copied into the cached user
        // info and saved, AppStatisticUtils.disableReporting is called, and the screen closes.
        ToastUtils.show(response.msg);
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        userInfoBean.setInviteCode(codeEdit.getText().toString().trim());
        UserManager.getInstance().saveUserInfo(userInfoBean);
        AppStatisticUtils.getInstance().disableReporting();
        finish();
    }

    @Override
    public void initData() {
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        leftButton.setVisibility(View.VISIBLE);

        // Starts disabled because the field starts empty; afterTextChanged enables it once enough
        // text is entered.
        commitButton.setEnabled(false);
        codeEdit.addTextChangedListener(this);

        // getUserInfo is used directly, so a user-info object must exist when this screen opens; a
        // non-empty code switches to the invited layout and fills inviteCodeText.
        final String inviteCode = UserManager.getInstance().getUserInfo().getInviteCode();
        if (!TextUtils.isEmpty(inviteCode)) {
            //已填邀请码
            showInvitedState();
            inviteCodeText.setText(inviteCode);
        }
    }

    @Override
    public void setPresenter(SetInviteCodeWrapper.Presenter presenter) {
        this.presenter = (SetInviteCodePresenter) presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads codeEdit rather than s, which holds the same text; for example " a " trims to "a"
        // with length 1, so submit stays disabled, while "ab" enables it.
        String inviteCode = codeEdit.getText().toString().trim();
        if (inviteCode.length() > 1) {
            commitButton.setEnabled(true);
        } else {
            commitButton.setEnabled(false);
        }
    }
}
