/*
 * Sends the media group list for a code, the media list of a group, and follow and unfollow
 * requests, each under its own logic class. handleSuccessReply maps the request name back to the
 * view callback. For follow and unfollow it also hands back the original FollowMediaParams, so the
 * view can tell which account the reply is for. Errors go unchanged to the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.common.base.CommonResponse;

/**
 * All media groups of a channel and the accounts in each, with following them.
 */
public class SubscribeMorePresenter extends BasePresenter<SubscribeMoreWrapper.View> implements SubscribeMoreWrapper.Presenter {

    public SubscribeMorePresenter(Context context, SubscribeMoreWrapper.View view) {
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
        // The request object is cast back to FollowMediaParams; this holds only while
        // requestAddSubscribe and requestDelSubscribe are the sole senders under these logic
        // classes.
        if (equalClass(requestName, FollowMediaLogic.class)) {
            mView.handleAddSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, DelFollowMediaLogic.class)) {
            mView.handleDelSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, RequestGroupListByCodeLogic.class)) {
            // Groups come back as MediaGroupListResult and a group's accounts as
            // SubscribeRecommendListResult.
            mView.handleGroupListByCode((MediaGroupListResult) response);
        } else if (equalClass(requestName, RequestGroupMediaListByCodeLogic.class)) {
            mView.handleGroupMediaListByCode((SubscribeRecommendListResult) response);
        }
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        // Following and unfollowing share FollowMediaParams; the logic class alone picks the
        // action.
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestGroupListByCode(GetGroupListByCodeParams params) {
        request(params, RequestGroupListByCodeLogic.class);
    }

    /**
     * The method name says GroupMediaList, but the logic class it uses is
     * RequestGroupMediaListByCodeLogic, whose name is what handleSuccessReply matches.
     */
    @Override
    public void requestGroupMediaList(MediaItemListParams params) {
        request(params, RequestGroupMediaListByCodeLogic.class);
    }

}
