/*
 * Asks for recommended news with PartyRecommNewsLogic and passes the reply's list to the view,
 * together with a refresh flag. The params come back in handleSuccessReply as the same
 * NewsRecommParams that were sent. The flag therefore follows from what was asked, not from what
 * came back. Errors are forwarded, and replies are dropped when mView is null.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.PartyWrapper;
import android.text.TextUtils;
import com.dravator.basic.dao.logic.news.PartyRecommNewsLogic;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * The recommended news feed of the party building page.
 */
public class PartyPresenter extends BasePresenter<PartyWrapper.View> implements PartyWrapper.Presenter {

    public PartyPresenter(Context context, PartyWrapper.View view) {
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
        if (equalClass(requestName, PartyRecommNewsLogic.class)) {
            // A request without a last behot time (empty or "0") asks for the newest items, so its
            // result replaces the list; any other request appends.
            String maxBehotTime = ((NewsRecommParams) request).getMax_behot_time();
            // For example, a max_behot_time of null, "" or "0" gives refresh true, and "12345"
            // gives false. TextUtils.isEmpty counts null as empty.
            boolean refresh = TextUtils.isEmpty(maxBehotTime) || "0".equals(maxBehotTime);
            // Only the list inside NewsContentResult is forwarded; the response's other fields do
            // not reach the view.
            mView.handleNewsRecommResult(refresh, ((NewsContentResult) response).getList());
        }
    }

    @Override
    public void requestNewsRecommResult(NewsRecommParams newsRecommParams) {
        request(newsRecommParams, PartyRecommNewsLogic.class);
    }

}
