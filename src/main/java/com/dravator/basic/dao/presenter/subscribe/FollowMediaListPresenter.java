/*
 * Loads a page of the media accounts the user follows. requestFollowMediaList hands its params to
 * the base request under RequestFollowMediaLogic, and handleSuccessReply passes the matching reply
 * to the view as a SubscribeRecommendListResult.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.logic.subscribe.RequestFollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;

/**
 * The media accounts the user follows, page by page.
 */
public class FollowMediaListPresenter extends BasePresenter<FollowMediaListWrapper.View> implements FollowMediaListWrapper.Presenter {

    public FollowMediaListPresenter(Context context, FollowMediaListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors are forwarded only while a view is attached.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Any other request name is ignored. The cast assumes this logic's reply is a
        // SubscribeRecommendListResult.
        if (equalClass(requestName, RequestFollowMediaLogic.class)) {
            mView.handleFollowMediaList((SubscribeRecommendListResult) response);
        }
    }

    @Override
    public void requestFollowMediaList(FollowMediaListParams params) {
        // Each call sends a separate request; overlapping calls are not deduplicated here.
        request(params, RequestFollowMediaLogic.class);
    }

}
