/*
 * Binds a media content detail screen to its Presenter. It loads the content and its article text,
 * adds or removes collects and praises, and follows or unfollows the media account. Each
 * add/remove pair shares one params class, so either direction is built from the same params type.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;

public interface MediaContentDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddCollect(NewsCollectBean collectBean);

        void handleAddPraise(NewsPraiseBean praiseBean);

        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response);

        /**
         * Receives the content as a MediaBean, the bean type other contracts here use for media
         * account info.
         */
        void handleContentDetail(MediaBean articleBean);

        void handleDelCollect(NewsCollectBean collectBean);

        void handleDelMedia(CommonResponse commonResponse);

        void handleDelPraise(NewsPraiseBean praiseBean);

        /**
         * The two error entry points take their arguments in opposite order: handleErrorMsg puts
         * the code first, and handleRequestError puts the message first.
         */
        void handleErrorMsg(int code, String msg);

        void handleFollowMedia(CommonResponse commonResponse);

        /**
         * Passes the commentId along with the child comments so the View can place them under the
         * right parent comment.
         */
        void handleMChildComments(MNewsCommentListResponse commentResponse, String commentId);

        void handleMComments(MNewsCommentListResponse commentListResponse);

        void handleRelatedContent(NewsContentResult result);

        void handleRequestError(String message, int state);
    }

    interface Presenter extends IBasePresenter {
        void mediaAddCollect(MediaAddCollectParams mediaAddCollectParams);

        void mediaAddPraise(AddPraiseParams addPraiseParams);

        /**
         * Takes the same MediaAddCollectParams as mediaAddCollect; only the method chosen decides
         * whether a collect is added or removed.
         */
        void mediaDelCollect(MediaAddCollectParams mediaAddCollectParams);

        void mediaDelPraise(AddPraiseParams addPraiseParams);

        void requestArticlesTxtInfo(GetArticlesTxtInfoParams getArticlesTxtInfoParams);

        void requestContentDetail(MediaContentDetailParams params);

        /**
         * Unfollows the media account.
         */
        void requestDelMedia(FollowMediaParams params);

        /**
         * Shares FollowMediaParams with requestDelMedia; the View declares handleFollowMedia and
         * handleDelMedia separately, both taking CommonResponse.
         */
        void requestFollowMedia(FollowMediaParams params);
    }
}
