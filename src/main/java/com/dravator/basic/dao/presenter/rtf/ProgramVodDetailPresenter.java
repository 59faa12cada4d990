/*
 * Loads what a channel or programme page shows, namely live info or programme info, the on-demand
 * programme list and the activity, and reports a play. Each request method pairs its params with
 * its own logic class, and handleSuccessReply sends each reply to a view callback chosen by that
 * class. Live info and programme info use different params and logic but land in the same
 * handleRTFLiveInfo callback, so the view sees one result type for both.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.logic.rtf.RequestRftActivityLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFProgramInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramListLogic;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;

/**
 * A radio or TV channel or programme page: its details, its programme list and its activity, and the play count.
 */
public class ProgramVodDetailPresenter extends BasePresenter<ProgramVodDetailWrapper.View> implements ProgramVodDetailWrapper.Presenter {

    public ProgramVodDetailPresenter(Context context, ProgramVodDetailWrapper.View view) {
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
        // With no view attached, replies are dropped.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, RequestRftActivityLogic.class)) {
            mView.handleActivityResult((RftBaseActivityResult) response);
        } else if (equalClass(requestName, RequestRTFLiveInfoLogic.class)) {
            mView.handleRTFLiveInfo((RTFLiveInfoResult) response);
        } else if (equalClass(requestName, RequestRTFProgramInfoLogic.class)) {
            mView.handleRTFLiveInfo((RTFLiveInfoResult) response);
        } else if (equalClass(requestName, RequestProgramListLogic.class)) {
            mView.handleVodProgramList((ProgramListResult) response);
        }
    }

    /**
     * AddPlayCountLogic has no branch in handleSuccessReply, so a successful play count reaches no
     * view callback; a failure still comes through handleError.
     */
    @Override
    public void addPlayCount(VodIdParams params) {
        request(params, AddPlayCountLogic.class);
    }

    @Override
    public void requestActivityResult(RftActivityParams params) {
        request(params, RequestRftActivityLogic.class);
    }

    @Override
    public void requestRTFLiveInfo(RTFLiveInfoParams params) {
        request(params, RequestRTFLiveInfoLogic.class);
    }

    @Override
    public void requestRTFProgramInfo(RTFProgramInfoParams params) {
        request(params, RequestRTFProgramInfoLogic.class);
    }

    @Override
    public void requestVodProgramList(ProgramListParams params) {
        request(params, RequestProgramListLogic.class);
    }

}
