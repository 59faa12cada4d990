/*
 * Drives a news article page through six requests: the detail, its text for reading aloud, adding
 * or cancelling a collect, and adding or cancelling a praise. Each request is sent with its own
 * logic class and routed back in handleSuccessReply by matching the request name, then cast to the
 * type its view method takes. Collect and praise params get the stored contentType written into
 * them just before sending, so setContentType must come first. Errors go straight to the view, and
 * replies are dropped once mView is null.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.logic.news.AddCollectLogic;

/**
 * A news article page: the article, its text for reading aloud, and praising and collecting it.
 */
public class NewsDetailActivityPresenter extends BasePresenter<NewsDetailActivityWrapper.View> implements NewsDetailActivityWrapper.Presenter {

    /**
     * The content type collect and praise requests are sent with; 0 until the view sets it.
     */
    private int contentType;

    public NewsDetailActivityPresenter(Context context, NewsDetailActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Both collect branches yield a NewsCollectBean and both praise branches a NewsPraiseBean.
        // The view therefore learns whether it was an add or a cancel from the branch taken, not
        // from the response type.
        if (equalClass(requestName, RequestNewsDetailLogic.class)) {
            mView.handleNewsDetailResult((NewsDetailResult) response);
        } else if (equalClass(requestName, GetArticlesTxtInfoLogic.class)) {
            mView.handleArticlesTxtInfo((GetArticlesTxtInfoResponse) response);
        } else if (equalClass(requestName, AddCollectLogic.class)) {
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (equalClass(requestName, CancelCollectLogic.class)) {
            mView.handleCancelCollect((NewsCollectBean) response);
        } else if (equalClass(requestName, NewsAddPraiseLogic.class)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, NewsCancelPraiseLogic.class)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        }
    }

    /**
     * Collect and praise calls read this value when they run. Calling it again changes the type
     * for every later request, not for ones already sent.
     */
    @Override
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        request(params, GetArticlesTxtInfoLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        // Overwrites any content type the caller put on params. For example, after
        // setContentType(2), addCollect sends 2 whatever the params held before.
        params.setContentType(contentType);
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        params.setContentType(contentType);
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // Praise params carry the same value through setType. cancelPraise reuses
        // NewsAddPraiseParams with NewsCancelPraiseLogic, so one params type serves both
        // directions.
        params.setType(contentType);
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        params.setType(contentType);
        request(params, NewsCancelPraiseLogic.class);
    }

}
