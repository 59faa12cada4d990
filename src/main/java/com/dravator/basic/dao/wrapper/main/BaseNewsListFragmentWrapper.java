package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;

/**
 * Contract for actions shared by news-list fragments: collecting, praising and subscribing, for
 * both news items and media content. Every view handler defaults to doing nothing, so a fragment
 * overrides only the results it cares about.
 */
public interface BaseNewsListFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        default void handleAddCollect(NewsCollectBean newsCollectBean) {
        }

        default void handleAddPraise(NewsPraiseBean bean) {
        }

        /**
         * Also receives the id of the praised item, so the view can find which entry to update.
         */
        default void handleAddPraiseByUser(NewsNRRPraiseData praiseData, String id) {
        }

        /**
         * The subscribe and unsubscribe handlers get back the FollowMediaParams that was sent, so
         * the view can tell which media the result belongs to.
         */
        default void handleAddSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        }

        default void handleCancelCollect(NewsCollectBean newsCollectBean) {
        }

        default void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
        }

        default void handleDelSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        }
    }

    interface Presenter extends IBasePresenter {
        void addCollect(AddCollectParams params);

        void addPraise(NewsAddPraiseParams params);

        void cancelCollect(CancelCollectParams params);

        void cancelPraise(NewsAddPraiseParams params);

        /**
         * The media praise and collect requests use the subscribe package's params types, and no
         * view handler here is named for their results.
         */
        void mediaAddPraise(AddPraiseParams params);

        void mediaDelPraise(AddPraiseParams params);

        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);

        void requestMediaAddCollect(MediaAddCollectParams params);

        void requestMediaDelCollect(MediaAddCollectParams params);
    }
}
