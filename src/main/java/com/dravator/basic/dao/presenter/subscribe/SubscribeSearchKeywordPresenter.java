/*
 * Sends media searches in two forms, a keyword list and a style card, plus follow and unfollow
 * requests. Both searches take the same SearchMediaItemParams and differ only in logic class, and
 * their replies come back as different types. handleSuccessReply picks the view callback from the
 * request name; for follow and unfollow it passes back the original params so the view can match
 * the reply to a result row. Errors reach the view with the request name.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.logic.subscribe.RequestStyleCardMediaLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.common.base.CommonResponse;

/**
 * Searching media accounts by keyword or style card, and following them from the results.
 */
public class SubscribeSearchKeywordPresenter extends BasePresenter<SubscribeSearchKeywordWrapper.View> implements SubscribeSearchKeywordWrapper.Presenter {

    public SubscribeSearchKeywordPresenter(Context context, SubscribeSearchKeywordWrapper.View view) {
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
        if (equalClass(requestName, FollowMediaLogic.class)) {
            // The request is cast back to FollowMediaParams so the view learns which account the
            // follow was for, since CommonResponse alone does not carry it.
            mView.handleAddSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, DelFollowMediaLogic.class)) {
            mView.handleDelSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, RequestStyleCardMediaLogic.class)) {
            // The style-card search returns NewsContentResult, while the keyword search below
            // returns SubscribeRecommendListResult, though both are sent with the same params.
            mView.handleStyleCardMediaResult((NewsContentResult) response);
        } else if (equalClass(requestName, SearchMediaItemLogic.class)) {
            mView.handleMediaList((SubscribeRecommendListResult) response);
        }
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestStyleCardMedia(SearchMediaItemParams params) {
        // Identical params to requestMediaList; the logic class is the only thing that selects the
        // style-card search.
        request(params, RequestStyleCardMediaLogic.class);
    }

    @Override
    public void requestMediaList(SearchMediaItemParams params) {
        request(params, SearchMediaItemLogic.class);
    }

}
