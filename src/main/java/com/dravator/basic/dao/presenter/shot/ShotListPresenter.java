/*
 * Requests a page of the user's own shoots and passes it to the view. requestMyShotList sends
 * ListParams with RequestMyShotListLogic, and handleSuccessReply recognises that logic class and
 * hands the reply, cast to ShotListResoponse, to handleShotList. Errors go to handleError.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.logic.shot.RequestMyShotListLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;

/**
 * The user's own shoots, page by page.
 */
public class ShotListPresenter extends BasePresenter<ShotListWrapper.View> implements ShotListWrapper.Presenter {

    public ShotListPresenter(Context context, ShotListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors from any request are forwarded unchanged while a view is attached.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        // With no view attached, replies are dropped, and other request names are ignored.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, RequestMyShotListLogic.class)) {
            mView.handleShotList((ShotListResoponse) response);
        }
    }

    @Override
    public void requestMyShotList(ListParams params) {
        request(params, RequestMyShotListLogic.class);
    }

}
