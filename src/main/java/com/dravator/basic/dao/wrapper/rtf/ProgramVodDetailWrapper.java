/*
 * Contract for a program's vod detail screen: the presenter adds a play count and requests
 * activity, live info, program info and the program list, and the view receives activity, live
 * info, the program list and a NewsLiveUserSigBean. No Presenter method is named for the user sig,
 * and no View callback is named for program info.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;

public interface ProgramVodDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleActivityResult(RftBaseActivityResult result);

        void handleGetUserSig(NewsLiveUserSigBean bean);

        void handleRTFLiveInfo(RTFLiveInfoResult result);

        void handleVodProgramList(ProgramListResult result);
    }

    interface Presenter extends IBasePresenter {
        /**
         * No View callback is declared for the play count.
         */
        void addPlayCount(VodIdParams params);

        void requestActivityResult(RftActivityParams params);

        void requestRTFLiveInfo(RTFLiveInfoParams params);

        /**
         * Takes RTFProgramInfoParams; the View has no callback named for program info.
         */
        void requestRTFProgramInfo(RTFProgramInfoParams params);

        void requestVodProgramList(ProgramListParams params);
    }
}
