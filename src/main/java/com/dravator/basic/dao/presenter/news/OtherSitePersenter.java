/*
 * Fetches information about another site. requestOtherSiteInfo sends OtherSiteParams with
 * OtherSiteLogic, and handleSuccessReply gives the matching reply to the view as an
 * OtherSiteResult. Errors go straight to the view, and nothing is delivered once mView is null.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.wrapper.news.OtherSiteWrapper;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;

public class OtherSitePersenter extends BasePresenter<OtherSiteWrapper.View> implements OtherSiteWrapper.Presenter {

    public OtherSitePersenter(Context context, OtherSiteWrapper.View view) {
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
        if (mView == null) {
            return;
        }
        // Replies tied to any other logic class are ignored; the cast expects OtherSiteLogic to
        // return an OtherSiteResult.
        if (equalClass(requestName, OtherSiteLogic.class)) {
            mView.handleOtherSiteInfo((OtherSiteResult) response);
        }
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params1) {
        request(params1, OtherSiteLogic.class);
    }

}
