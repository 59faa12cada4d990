/*
 * Contract for lists of live and vod programs: the presenter requests channel lists, choices, EPG,
 * the live list, live programs, vod classification and vod program lists, and the view receives
 * those results. Only handleChoiceListResult and handleLiveListResult must be implemented; the six
 * other callbacks default to doing nothing, so a screen overrides just the lists it shows.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;
import java.util.Map;

public interface RtfListWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Gets the channels in a map keyed by String together with a list of NewsContentResult.
         */
        default void handleChannelNewsList(Map<String, ChannelBean> map, List<NewsContentResult> beanList) {
        }

        void handleChoiceListResult(ChoiceListResult result);

        default void handleEPGResult(EPGResult result) {
        }

        void handleLiveListResult(LiveListResult result);

        default void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse) {
        }

        default void handleVodClassificationResult(VodProgramBaseResult result) {
        }

        default void handleVodIsClassification(VodIsClassificationResult result) {
        }

        default void handleVodProgramList(VodProgramListResult vodProgramListResult) {
        }
    }

    interface Presenter extends IBasePresenter {
        void requestChannelListByCode(ChannelListParams params);

        void requestChoiceList(ChoiceListParams choiceListParams);

        void requestEPG(EPGParams epgParams);

        void requestLiveList(LiveListParams programListParams);

        void requestLiveProgram(NewsLiveProgramParams newsLiveProgramParams);

        /**
         * Takes the same ChoiceListParams as requestChoiceList and requestVodNoCategoryList.
         */
        void requestVodClassificationList(ChoiceListParams choiceListParams);

        /**
         * Reuses the LiveListParams type of requestLiveList.
         */
        void requestVodIsClassification(LiveListParams programListParams);

        /**
         * Takes ChoiceListParams as well; the View declares no callback named for an uncategorised
         * list.
         */
        void requestVodNoCategoryList(ChoiceListParams choiceListParams);

        void requestVodProgramList(VodProgramListParams vodProgramListParams);
    }
}
