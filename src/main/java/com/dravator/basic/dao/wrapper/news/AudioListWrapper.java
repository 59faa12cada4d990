/*
 * Drives an audio list whose presenter loads audio from four sources: a plain list, attention,
 * latest around an item, and topic. It also toggles praise for news and media items and fetches
 * news and media detail. The View has a single list callback, handleAudioListResult, beside four
 * abstract detail and praise handlers, so every implementer must supply all five.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AudioListWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The praise handlers get the news id with the bean, so the view can update the right row.
         */
        void handleAddPraise(NewsPraiseBean bean, String newsId);

        void handleAudioListResult(NewsContentResult result);

        void handleCancelPraise(NewsPraiseBean bean, String newsId);

        /**
         * The detail handlers receive the params along with the result, so the view can tell which
         * request a reply answers.
         */
        void handleMediaDetail(MediaBean bean, MediaContentDetailParams params);

        void handleNewsDetailResult(NewsDetailResult result, NewsDetailParams params);
    }

    interface Presenter extends IBasePresenter {
        void addPraise(NewsAddPraiseParams newsAddPraiseParams);

        void cancelPraise(NewsAddPraiseParams newsAddPraiseParams);

        void getAudiosByAttention(GetAudiosByAttentionParams params);

        void getAudiosByLatest(GetSubscribeAudioAroundParams params);

        /**
         * Media praise goes through AddPraiseParams while news praise uses NewsAddPraiseParams. No
         * View handler is named for media praise.
         */
        void requestAddMediaPraise(AddPraiseParams addPraiseParams);

        void requestAudioList(GetAudioListParams params);

        void requestCancelMediaPraise(AddPraiseParams addPraiseParams);

        void requestMediaDetail(MediaContentDetailParams params);

        void requestNewsDetailResult(NewsDetailParams params);

        void requestTopicAudioList(GetTopicAudioAroundParams params);
    }
}
