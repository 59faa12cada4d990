/*
 * Connects a search fragment to its presenter, which searches media by keyword, channel contents,
 * news by type and VOD programs. Only handleChannelAllContentsResult is abstract; the other four
 * handlers default to no-ops.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;

public interface SearchNewsFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleChannelAllContentsResult(NewsContentResult result);

        default void handleFollowSubscribe() {
        }

        /**
         * This handler takes a plain List of items rather than a result wrapper, unlike the
         * channel-contents callback.
         */
        default void handleNewsList(List<NewsItemBean> newsItemBeans) {
        }

        default void handleSearchDgMediaResult(SubscribeRecommendListResult result) {
        }

        default void handleSearchVodResult(VodProgramListResult result) {
        }
    }

    interface Presenter extends IBasePresenter {
        void getMediaListByKeyword(SearchMediaItemParams param);

        void requestChannelAllContents(GetChannelAllContentsParams param);

        void requestNewsListByType(ClassifySearchNewsParam param);

        /**
         * This request reuses GetChannelAllContentsParams, the same type as
         * requestChannelAllContents, so one query object can drive both the news search and the
         * VOD search.
         */
        void requestSearchVod(GetChannelAllContentsParams getChannelAllContentsParams);
    }
}
