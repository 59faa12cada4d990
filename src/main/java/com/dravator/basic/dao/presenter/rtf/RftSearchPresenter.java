/*
 * Searches programmes and passes the matches to the view. searchProgram sends RTFSearchParams with
 * RTFSearchLogic, and handleSuccessReply recognises that logic class and hands the result, cast to
 * ChoiceListResult, to handleSearchProgramList. Errors go to handleError.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.rtf.RTFSearchLogic;
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;

public class RftSearchPresenter extends BasePresenter<RftSearchWrapper.View> implements RftSearchWrapper.Presenter {

    public RftSearchPresenter(Context context, RftSearchWrapper.View view) {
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
        // Replies and errors that arrive while no view is attached are dropped, and any request
        // name other than RTFSearchLogic is ignored.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, RTFSearchLogic.class)) {
            mView.handleSearchProgramList((ChoiceListResult) response);
        }
    }

    @Override
    public void searchProgram(RTFSearchParams params) {
        request(params, RTFSearchLogic.class);
    }

}
