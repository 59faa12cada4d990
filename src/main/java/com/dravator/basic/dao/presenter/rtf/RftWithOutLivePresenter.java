/*
 * Loads a programme page with no live stream: programme info by id, the channel's programme list
 * and the activity, and reports a play. Request methods pair params with a logic class, and
 * handleSuccessReply maps each logic class back to a view callback. Programme info comes back
 * through handleRTFLiveInfo, the same callback the live pages use, and the full programme list
 * comes back through handleChoiceListResult.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.logic.rtf.RequestRftActivityLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFProgramInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;

/**
 * A radio or TV programme page without a live stream: the programme, the channel's programmes and the programme's activity, and the play count.
 */
public class RftWithOutLivePresenter extends BasePresenter<RftWithOutLiveWrapper.View> implements RftWithOutLiveWrapper.Presenter {

    public RftWithOutLivePresenter(Context context, RftWithOutLiveWrapper.View view) {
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
            // With no view attached, the reply is dropped.
            return;
        }
        if (equalClass(requestName, RequestRftActivityLogic.class)) {
            mView.handleActivityResult((RftBaseActivityResult) response);
        } else if (equalClass(requestName, RequestAllProgramListLogic.class)) {
            mView.handleChoiceListResult((ChoiceListResult) response);
        } else if (equalClass(requestName, RequestRTFProgramInfoLogic.class)) {
            mView.handleRTFLiveInfo((RTFLiveInfoResult) response);
        }
    }

    /**
     * AddPlayCountLogic has no branch in handleSuccessReply, so a successful play count is not
     * reported to the view; failures still come through handleError.
     */
    @Override
    public void addPlayCount(VodIdParams vodIdParams) {
        request(vodIdParams, AddPlayCountLogic.class);
    }

    @Override
    public void requestActivityResult(RftActivityParams params) {
        request(params, RequestRftActivityLogic.class);
    }

    @Override
    public void requestProgramList(ProgramListParams programListParams) {
        request(programListParams, RequestAllProgramListLogic.class);
    }

    /**
     * Unlike the other requests, this one takes only an id and builds new params on each call, so
     * every other field of RTFProgramInfoParams keeps its default. The id is passed as given, null
     * included.
     */
    @Override
    public void requestRTFProgramInfo(String programId) {
        RTFProgramInfoParams params = new RTFProgramInfoParams();
        params.setProgramId(programId);
        request(params, RequestRTFProgramInfoLogic.class);
    }

}
