/*
 * Sends three requests about a media account application: its apply records, its audit status and
 * the registered media detail. Each sender passes its params with a distinct logic class, and
 * handleSuccessReply uses that class, read back from the request name, to choose the view callback
 * and the response type to cast to. Errors from any of the three reach the view's handleError
 * unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.subscribe.AuditStatusLogic;
import com.dravator.basic.dao.logic.subscribe.GetApplyRecordLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaDetailLogic;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;

public class RCGetAuditStatusPresenter extends BasePresenter<RCGetAuditStatusWrapper.View> implements RCGetAuditStatusWrapper.Presenter {

    public RCGetAuditStatusPresenter(Context context, RCGetAuditStatusWrapper.View view) {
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
        // Each branch casts to the type its request returns: ApplyRecordListBean, AuditStatusBean
        // or MediaDetailBean; a mismatched type throws ClassCastException.
        if (equalClass(requestName, GetApplyRecordLogic.class)) {
            mView.handleApplyRecord((ApplyRecordListBean) response);
        } else if (equalClass(requestName, AuditStatusLogic.class)) {
            mView.handleGetAuditStatus((AuditStatusBean) response);
        } else if (equalClass(requestName, RegisterMediaDetailLogic.class)) {
            mView.handleMediaDetail((MediaDetailBean) response);
        }
    }

    @Override
    public void getApplyRecord(GetApplyRecordParams getApplyRecordParams) {
        request(getApplyRecordParams, GetApplyRecordLogic.class);
    }

    /**
     * The audit status request takes the general CommonParams, not a params type of its own.
     */
    @Override
    public void getAuditStatus(CommonParams p0) {
        request(p0, AuditStatusLogic.class);
    }

    @Override
    public void getMediaDetail(RegisterMediaDetailParams params) {
        // The detail reply is handled by handleMediaDetail, not by a callback named after the
        // registration.
        request(params, RegisterMediaDetailLogic.class);
    }

}
