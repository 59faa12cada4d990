/*
 * Asks for recharge presets and passes the reply to its View. getRechargePreset sends a request
 * only for a logged-in user. Successful replies are matched by comparing their tag, ignoring case,
 * with the GetRechargePresetLogic class name. Errors are forwarded to the View unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRechargeWrapper;

import app.session.UserManager;

public class ALGiftRechargePresenter extends BasePresenter<ALGiftRechargeWrapper.View> implements ALGiftRechargeWrapper.Presenter {

    public ALGiftRechargePresenter(Context context, ALGiftRechargeWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getRechargePreset() {
        // When no user is logged in nothing is sent, so the View gets neither a reply nor an error
        // from this call.
        if(UserManager.getInstance().isLoggedIn()) {
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }
    }

    @Override
    public void handleError(boolean isHttpError, String service, int errcode, String errmag) {
        mView.handleError(isHttpError, service, errcode, errmag);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T data, P params) {
        // Replies with any other tag are ignored.
        if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleRechargePreset((RechargePresetResponse) data);
        }
    }
}
