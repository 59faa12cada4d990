/*
 * Binds the subscription feed screen to its Presenter: hot, follow, search and recommend lists,
 * news by code or by followed media, and keyword search of media. Several handlers take
 * NewsContentResult, so only the handler that is called separates those lists.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeNewsListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleFollowListResult(NewsContentResult contentResult);

        void handleFollowSubscribe();

        void handleHotListResult(NewsContentResult contentResult);

        void handleNewsList(NewsContentResult contentResult);

        void handleRecommendListResult(SubscribeRecommendListResult recommendListResult);

        void handleSearchDgMediaResult(SubscribeRecommendListResult contentResult);

        void handleSearchListResult(NewsContentResult contentResult);
    }

    interface Presenter extends IBasePresenter {
        void getMediaListByKeyword(SearchMediaItemParams params);

        /**
         * Takes a raw code and pageNum, like JiaXiuMediaNewsWrapper's request of the same name.
         */
        void requestAttentionNewsList(String code, int pageNum);

        void requestFollowList(FollowListParams params);

        void requestHotList(HotListParams params);

        void requestMediaNewsByCode(String code, int pageNum);

        /**
         * Takes no arguments, while requestHotList and requestSearchList share HotListParams.
         */
        void requestRecommendList();

        void requestSearchList(HotListParams params);
    }
}
