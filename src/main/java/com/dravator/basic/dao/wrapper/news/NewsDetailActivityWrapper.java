/*
 * Contract for a news detail screen: the presenter requests the article detail and its text info
 * and adds or cancels a collect or a praise, and the view has a callback named for each of those
 * results. The view also has two comment list callbacks, for normal comments and their child
 * comments, that no request in this Presenter is named for. Failures reach the view through two
 * separate callbacks, one keyed by an int request type and one carrying an int error code.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;

public interface NewsDetailActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddCollect(NewsCollectBean result);

        void handleAddPraise(NewsPraiseBean result);

        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response);

        void handleCancelCollect(NewsCollectBean result);

        void handleCancelPraise(NewsPraiseBean result);

        /**
         * Carries an int request type with the message, so one callback can report failures from
         * different requests.
         */
        void handleErrorMsg(int requestType, String errorMsg);

        void handleNewsDetailResult(NewsDetailResult result);

        void handleNormalChildComments(CommentListResult result);

        void handleNormalComments(CommentListResult result);

        void handleRequestError(String msg, int errorCode);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The content type the collect and praise requests are sent with.
         */
        void setContentType(int contentType);

        void requestNewsDetailResult(NewsDetailParams params);

        void requestArticlesTxtInfo(GetArticlesTxtInfoParams params);

        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);

        void addPraise(NewsAddPraiseParams params);

        /**
         * Takes NewsAddPraiseParams, the same type addPraise takes, so one params object can serve
         * both directions of a praise.
         */
        void cancelPraise(NewsAddPraiseParams params);
    }
}
