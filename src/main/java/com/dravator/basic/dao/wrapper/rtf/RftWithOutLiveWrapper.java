/*
 * Contract for a program screen: the presenter adds a play count, requests activity and a program
 * list, and requests program info by id, and the view receives activity, a choice list, a
 * NewsLiveUserSigBean and live info.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftWithOutLiveWrapper {

    interface View extends IBaseView<Presenter> {
        void handleActivityResult(RftBaseActivityResult result);

        void handleChoiceListResult(ChoiceListResult choiceListResult);

        void handleGetUserSig(NewsLiveUserSigBean userSigBean);

        void handleRTFLiveInfo(RTFLiveInfoResult result);
    }

    interface Presenter extends IBasePresenter {
        /**
         * No View callback is declared for the play count.
         */
        void addPlayCount(VodIdParams vodIdParams);

        void requestActivityResult(RftActivityParams params);

        void requestProgramList(ProgramListParams programListParams);

        /**
         * Takes the program id as a plain String, unlike the params objects the other requests
         * here take.
         */
        void requestRTFProgramInfo(String programId);
    }
}
