/*
 * Loads the points rules for the view. requestIntegralRule sends the IntegralRuleParams under
 * IntegralRuleLogic. When a reply named for that logic arrives and a view is set, it is cast to
 * IntegralRuleResponse and handed to handleIntegral. Any error is forwarded with its request name,
 * code and message.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.user.IntegralRuleLogic;
import com.dravator.basic.dao.wrapper.user.IntegralRuleWrapper;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;

public class IntegralRulePresenter extends BasePresenter<IntegralRuleWrapper.View> implements IntegralRuleWrapper.Presenter {

    public IntegralRulePresenter(Context context, IntegralRuleWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        // The view is checked before the name, so a reply that arrives after the view is cleared
        // is neither cast nor delivered.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, IntegralRuleLogic.class)) {
            mView.handleIntegral((IntegralRuleResponse) response);
        }
    }

    @Override
    public void requestIntegralRule(IntegralRuleParams integralRuleParams) {
        request(integralRuleParams, IntegralRuleLogic.class);
    }

}
