package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsDetailActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddCollect(NewsCollectBean result);

        void handleAddPraise(NewsPraiseBean result);

        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response);

        void handleCancelCollect(NewsCollectBean result);

        void handleCancelPraise(NewsPraiseBean result);

        void handleErrorMsg(int requestType, String errorMsg);

        void handleNewsDetailResult(NewsDetailResult result);

        void handleNormalChildComments(CommentListResult result);

        void handleNormalComments(CommentListResult result);

        void handleRequestError(String msg, int errorCode);
    }

    interface Presenter extends IBasePresenter {
    }
}
