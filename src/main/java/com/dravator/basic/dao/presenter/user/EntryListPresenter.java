/*
 * Loads the user's cloud entry list and passes the reply to the view. requestEntryList sends the
 * params under RequestEntryListLogic. A successful reply comes back to handleSuccessReply, which
 * delivers it only when its request name matches that logic, and failures go to handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.EntryListWrapper;
import com.dravator.basic.dao.logic.news.RequestEntryListLogic;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;

/**
 * The user's cloud entries.
 */
public class EntryListPresenter extends BasePresenter<EntryListWrapper.View> implements EntryListWrapper.Presenter {

    public EntryListPresenter(Context context, EntryListWrapper.View view) {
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
        // A reply that arrives while mView is null is dropped, so no view callback runs when no
        // view is set.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, RequestEntryListLogic.class)) {
            mView.handleEntryListResult((CloudEntryListResult) response);
        }
    }

    @Override
    public void requestEntryList(CloudEntryListParams listParams) {
        request(listParams, RequestEntryListLogic.class);
    }

}
