/*
 * Sends a read-audit request with ReadAuditParams and returns its ReadAuditResponse to the view.
 * handleSuccessReply accepts only replies whose request name matches ReadAuditLogic. Errors are
 * passed to the view, and nothing is passed once the view is null.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.subscribe.ReadAuditLogic;
import com.dravator.basic.dao.wrapper.subscribe.ReadAuditWrapper;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;

public class ReadAuditPresenter extends BasePresenter<ReadAuditWrapper.View> implements ReadAuditWrapper.Presenter {

    public ReadAuditPresenter(Context context, ReadAuditWrapper.View view) {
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
        // Replies under any other request name are ignored rather than reported.
        if (equalClass(requestName, ReadAuditLogic.class)) {
            mView.handleReadAudit((ReadAuditResponse) response);
        }
    }

    @Override
    public void requestReadAudit(ReadAuditParams readAuditParams) {
        request(readAuditParams, ReadAuditLogic.class);
    }

}
