/*
 * Loads the current user's answer list page by page and tells the view whether to replace or
 * append it. refresh always asks for page 1, and loadMore asks for the inherited pageNum. Both go
 * through VAnswerListByUserLogic, and the reply handler advances pageNum so the next loadMore asks
 * for the following page.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.VAnswerListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AnswerWrapper;

import app.session.UserManager;

public class AnswerPresenter extends BasePresenter<AnswerWrapper.View>
        implements AnswerWrapper.Presenter {

    public AnswerPresenter(Context mContext, AnswerWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean onNetwork, String url, int errCode, String errMsg) {
        mView.handleError(onNetwork, url, errCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T t, P p) {
        if (VAnswerListByUserLogic.class.getName().equals(url)) {
            AnswerParams answerParams = (AnswerParams) p;
            // The branch is chosen by the page number echoed back in the params, not by pageNum. A
            // refresh reply resets the counter to 2, and each later page adds one: refresh gives
            // page 1, then loadMore requests page 2, and its reply makes pageNum 3.
            if (answerParams.getPageNum() == 1) {
                pageNum = 2;
                mView.handleRefreshList(((AnswerResponse)t).getList());
            } else {
                pageNum++;
                mView.handleLoadMoreList(((AnswerResponse)t).getList());
            }
        }
    }

    @Override
    public void refresh() {
        AnswerParams answerParams = new AnswerParams(UserManager.getInstance().getUserId(),1,pageSize);
        request(answerParams, VAnswerListByUserLogic.class);
    }

    @Override
    public void loadMore() {
        // pageNum only moves when a reply arrives, so a loadMore that gets no success reply asks
        // for the same page next time.
        AnswerParams answerParams = new AnswerParams(UserManager.getInstance().getUserId(), pageNum, pageSize);
        request(answerParams, VAnswerListByUserLogic.class);
    }

}
