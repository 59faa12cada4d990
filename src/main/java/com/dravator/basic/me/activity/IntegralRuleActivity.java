/*
 * Fetches the points rule text and shows it, using emptyLayout to mark the loading, error and
 * empty states. initData sets up the toolbar, sets emptyLayout to state 2, creates the presenter
 * only if none was registered through setPresenter, and sends one request with a fresh
 * IntegralRuleParams. The presenter answers through handleIntegral or handleError, and either one
 * replaces the state set before the request.
 */
package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.presenter.user.IntegralRulePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralRuleWrapper;
import com.dravator.basic.me.R;

/**
 * 积分规则
 */
@Route(path = "/me/activity/IntegralRuleActivity")
public class IntegralRuleActivity extends BaseActivity<IntegralRulePresenter> implements IntegralRuleWrapper.View {

    public ImageButton backButton;
    public TextView titleText;
    public TextView contentText;
    public EmptyLayout emptyLayout;

    private void bindViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleText = view.findViewById(R.id.title_tv);
        contentText = view.findViewById(R.id.tv_content);
        emptyLayout = view.findViewById(R.id.empty_view);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_integral_rule;
    }

    @Override
    public void handleError(boolean isChanged, String tag, int error_no, String msg) {
        // Every error, whatever its tag, shows the message as a toast and sets emptyLayout to type
        // 1.
        ToastUtils.show(msg);
        emptyLayout.setErrorType(1);

    }

    @Override
    public void handleIntegral(IntegralRuleResponse integralRuleResponse) {
        // A null or empty description (TextUtils.isEmpty covers both) sets type 9 and leaves
        // contentText untouched; otherwise type 4 is set and the text is shown.
        if (TextUtils.isEmpty(integralRuleResponse.getRuleDescribe())) {
            emptyLayout.setErrorType(9);
        } else {
            emptyLayout.setErrorType(4);
            contentText.setText(integralRuleResponse.getRuleDescribe());
        }

    }

    @Override
    public void initData() {
        bindViews(floatView);
        ARouter.getInstance().inject(this);

        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.ic_left_back_black);
        backButton.setOnClickListener(view -> onBackPressed());
        titleText.setText(getText(R.string.string_integral_rules));

        // Type 2 is set before the request goes out, so it stays until a result or an error
        // replaces it.
        emptyLayout.setErrorType(2);
        if (presenter == null) {
            presenter = new IntegralRulePresenter(context, this);
        }
        // The request is sent with a params object that has no fields set.
        IntegralRuleParams integralRuleParams = new IntegralRuleParams();
        presenter.requestIntegralRule(integralRuleParams);

    }

    @Override
    public void setPresenter(IntegralRuleWrapper.Presenter presenter) {
        this.presenter = (IntegralRulePresenter) presenter;
    }

}
