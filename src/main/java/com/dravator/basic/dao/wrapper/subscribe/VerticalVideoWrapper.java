/*
 * Contract for a vertical video screen and its presenter. It covers follow, collect, praise and
 * detail loading for two kinds of content. Media items use the requestMedia methods with the
 * subscribe params. News articles use addCollect, cancelCollect, addPraise, cancelPraise and
 * requestNewsDetailResult with the news params. The View takes the results, and three of its
 * handlers have empty default bodies.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;

public interface VerticalVideoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddCollect(NewsCollectBean result);

        void handleAddComment(CommonResponse model);

        void handleAddPraise(NewsPraiseBean result);

        void handleCancelCollect(NewsCollectBean result);

        void handleCancelPraise(NewsPraiseBean result);

        void handleDeletePai(CommonResponse model);

        /**
         * Gets the params back with the response, so the view can tell which media was followed or
         * unfollowed.
         */
        void handleFollowMedia(CommonResponse model, FollowMediaParams params);

        /**
         * Empty by default, so a view that doesn't override it drops child comments silently.
         * parentId names the comment the replies belong under.
         */
        default void handleMChildComments(MNewsCommentListResponse model, String parentId) {
        }

        default void handleMComments(MNewsCommentListResponse model) {
        }

        void handleMediaAddPraise(NewsPraiseBean result);

        void handleMediaContentDetail(MediaBean result);

        void handleMediaDelPraise(NewsPraiseBean result);

        void handleNewsDetailResult(NewsDetailResult result);

        /**
         * Also empty by default, so request errors are dropped unless the view overrides it.
         */
        default void handleRequestError(String msg, int errorCode) {
        }
    }

    interface Presenter extends IBasePresenter {
        void requestFollowMedia(FollowMediaParams params);

        /**
         * Add and delete collect share MediaAddCollectParams, as add and delete praise share
         * AddPraiseParams. The action is picked by which method is called, not by the params.
         */
        void requestMediaAddCollect(MediaAddCollectParams params);

        void requestMediaAddPraise(AddPraiseParams params);

        void requestMediaContentDetail(MediaContentDetailParams params);

        void requestMediaDelCollect(MediaAddCollectParams params);

        void requestMediaDelPraise(AddPraiseParams params);

        /**
         * The content type the article collect and praise requests are sent with.
         */
        void setContentType(int contentType);

        void requestNewsDetailResult(NewsDetailParams params);

        /**
         * addCollect through cancelPraise are the article calls that setContentType feeds, so set
         * the type before the first of them.
         */
        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);

        void addPraise(NewsAddPraiseParams params);

        void cancelPraise(NewsAddPraiseParams params);
    }
}
