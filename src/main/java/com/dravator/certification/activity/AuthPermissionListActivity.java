/*
 * Final step of a media certification application: the user picks service permissions in an
 * embedded fragment and submits them along with the ApplyMediaParams received from the previous
 * screen. The fragment reports the current selection through serviceItemSelect, which stores it
 * and toggles the submit button's enabled state and color. It also reports load success or
 * failure, so the top text and submit button are shown or hidden. On submit, the trailing
 * separator is trimmed and the params are sent as a new application when there is no media id, or
 * as a change otherwise. Either success closes the loading dialog and shows a success popup after
 * 500 ms, whose confirm opens the registration screen and closes this one.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.ApplyMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.subscribe.RegisterMediaPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;
import com.dravator.certification.fragment.AuthPermissionListFragment;
import com.dravator.modle_media_certification.R;

import dialog.LoadingDialogUtils;
import popup.ApplySuccessPopup;

/**
 * @description 选择权限
 */
@Route(path = "/mc/activity/AuthPermissionListActivity")
public class AuthPermissionListActivity extends BaseActivity<RegisterMediaPresenter>
        implements AuthPermissionListFragment.DataObserver, RegisterMediaWrapper.View {

    public ImageButton backButton;

    public TextView titleTv;

    public TextView topTv;

    public TextView submitTv;

    public ApplySuccessPopup popupWindow;

    /**
     * Read from the "ApplyMediaParams" extra. It carries the fields filled on earlier screens and
     * receives the chosen authority string before submit.
     */
    public ApplyMediaParams applyParams;

    /**
     * Comma-separated authority text. It starts from the params' value and is replaced whenever
     * the fragment reports a new selection.
     */
    public String selectedAuthority;

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void setPresenter(RegisterMediaWrapper.Presenter presenter) {
        this.presenter = (RegisterMediaPresenter) presenter;
    }

    private void initViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        topTv = view.findViewById(R.id.tv_top);
        submitTv = view.findViewById(R.id.tv_submit);
        leftView = view.findViewById(R.id.left_btn);
        leftView.setOnClickListener(view1 -> onLeftClick(view1));
        submitView = view.findViewById(R.id.tv_submit);
        submitView.setOnClickListener(view1 -> onSubmitClick(view1));
    }
    private void onLeftClick(View view) {
        onClick(view);
    }
    private void onSubmitClick(View view) {
        onClick(view);
    }

    public View leftView;

    public View submitView;

    /**
     * Starts RegisterCertificationActivity with finishTag 1000, then finishes this activity and
     * dismisses the popup.
     */
    private void onPopupConfirm(View v) {
        startActivity(new Intent(this, RegisterCertificationActivity.class).putExtra("finishTag", 1000));
        finish();
        popupWindow.dismiss();
    }
    private void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.tv_submit == id) {
            // Without params there is nothing to submit.
            if (applyParams == null) {
                return;
            }
            LoadingDialogUtils.showLoading(activity);
            // Skips sending for an empty selection and for a one-character string, such as a lone
            // separator.
            if (!TextUtils.isEmpty(selectedAuthority) && selectedAuthority.length() != 1) {
                // 去掉末尾的分隔符
                String authority = selectedAuthority;
                // Example: "3,7," becomes "3,7"; a value without a trailing comma is sent
                // unchanged.
                if (authority.endsWith(",")) {
                    authority = authority.substring(0, authority.length() - 1);
                }
                applyParams.setServiceAuthority(authority);
                // An empty media id sends a new application; any id turns the call into a change
                // request for that media.
                if (TextUtils.isEmpty(applyParams.getMediaId())) {
                    presenter.requestApplyMedia(applyParams);
                } else {
                    presenter.requestChangeMedia(applyParams);
                }
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_auth_permission_list;
    }

    @Override
    public void initData() {
        initViews(floatView);
        ARouter.getInstance().inject(this);
        backButton.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.mc_permission_list_power));
        // Created once up front so both success callbacks can show the same popup.
        popupWindow = new ApplySuccessPopup(activity, view -> onPopupConfirm(view));

        if (getIntent() != null) {
            applyParams = getIntent().getParcelableExtra("ApplyMediaParams");
            selectedAuthority = applyParams.getServiceAuthority();
        }
        // The initial button state follows the authority already in the params, so a returning
        // user with a saved selection can submit at once.
        if (TextUtils.isEmpty(applyParams.getServiceAuthority())) {
            submitTv.setEnabled(false);
            submitTv.setSelected(false);
            GradientDrawable drawable = (GradientDrawable) submitTv.getBackground();
            drawable.setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            submitTv.setEnabled(true);
            submitTv.setSelected(true);
            GradientDrawable drawable = (GradientDrawable) submitTv.getBackground();
            // The enabled color here is the app theme color, while serviceItemSelect uses the
            // parsed login button color from the theme style.
            drawable.setColor(AppThemeInstance.getInstance().getThemeColor());
        }

        // The current authority is handed to the fragment under the "serviceAuthority" key.
        Bundle bundle = new Bundle();
        bundle.putString("serviceAuthority", selectedAuthority);

        AuthPermissionListFragment authPermissionListFragment = (AuthPermissionListFragment) ARouter.getInstance().build(
                "/mc/activity/AuthPermissionListFragment").with(bundle).navigation();

        // Registers this activity as the observer before the fragment is attached, so its
        // loadSuccess, loadDataError and serviceItemSelect calls reach this screen.
        authPermissionListFragment.setDataObserver(this);

        replaceFragment(R.id.fl_container, authPermissionListFragment);
    }

    @Override
    public void handleError(boolean show, String tag, int code, String msg) {
        // Only errors from the apply and modify logic close the loading dialog and show the
        // message; other tags are ignored.
        if (TextUtils.equals(ApplyMediaLogic.class.getName(), tag) ||
                TextUtils.equals(ModifyApplyMediaLogic.class.getName(), tag)) {
            LoadingDialogUtils.dismissLoading();
            ToastUtils2.showMessage(msg);
        }
    }

    /**
     * Hiding both views on a failed load keeps submit out of reach while no permissions are shown.
     */
    @Override
    public void loadDataError() {
        topTv.setVisibility(View.GONE);
        submitTv.setVisibility(View.GONE);
    }

    @Override
    public void loadSuccess() {
        topTv.setVisibility(View.VISIBLE);
        submitTv.setVisibility(View.VISIBLE);
    }

    /**
     * An empty selection disables and grays the button, and any non-empty string enables it; the
     * stored value is what submit later trims and sends.
     */
    @Override
    public void serviceItemSelect(String selected) {
        selectedAuthority = selected;

        if (!TextUtils.isEmpty(selected)) {
            submitTv.setEnabled(true);
            submitTv.setSelected(true);
            GradientDrawable drawable = (GradientDrawable) submitTv.getBackground();
            drawable.setColor(ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        } else {
            submitTv.setEnabled(false);
            submitTv.setSelected(false);
            GradientDrawable drawable = (GradientDrawable) submitTv.getBackground();
            drawable.setColor(getResources().getColor(R.color.login_btn_unselect));
        }
    }

    @Override
    public void handleApplyMedia(CommonResponse result) {
        LoadingDialogUtils.dismissLoading();
        // The popup is shown 500 ms after the loading dialog is dismissed, on a Handler bound to
        // the current thread's looper.
        new Handler().postDelayed(this::showPopupAfterApply, 500);
    }

    public final void showPopupAfterApply() {
        popupWindow.show();
    }

    @Override
    public void handleChangeMedia(CommonResponse result) {
        // The change path closes the loading dialog here, like handleApplyMedia.
        LoadingDialogUtils.dismissLoading();
        new Handler().postDelayed(this::showPopupAfterChange, 500);
    }

    public final void showPopupAfterChange() {
        popupWindow.show();
    }
}
