/*
 * Presenter for a subscription recommendation screen. Each request method hands its params and a
 * logic class to the inherited request helper. The one exception is the channel list, which goes
 * through ChannelUtil with a callback. Successful replies return through handleSuccessReply, which
 * picks the view callback by matching the logic name against each logic class's fully qualified
 * name. It then casts the response to that call's result type. Failures from any logic are passed
 * to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestRecommendListLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper;

public class SubscribeRecommendListPresenter extends BasePresenter<SubscribeRecommendListWrapper.View> implements SubscribeRecommendListWrapper.Presenter {
    public SubscribeRecommendListPresenter(Context context, SubscribeRecommendListWrapper.View view) {
        super(context, view);
    }

    /**
     * Passes the failure on as is, keeping the logic name next to the status and message so the
     * view knows which call it belongs to.
     */
    @Override
    public void handleError(boolean showLoading, String logicName, int status, String msg) {
        mView.handleError(showLoading, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        // Matching uses Class.getName(), so a reply reaches a branch only when it came from the
        // same class given to request. A logic name that matches no branch is dropped without
        // touching the view.
        if (RequestRecommendListLogic.class.getName().equals(logicName)) {
            mView.handleRecommendListResult((SubscribeRecommendListResult) t);
        } else if (FollowMediaLogic.class.getName().equals(logicName)) {
            mView.handleAddSubscribe((CommonResponse) t);
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            mView.handleDelSubscribe((CommonResponse) t);
        } else if (RequestGroupMediaListByCodeLogic.class.getName().equals(logicName)) {
            // Group media list replies use the same SubscribeRecommendListResult type as the
            // recommendation list, but they go to a separate view callback.
            mView.handleGroupMediaListByCode((SubscribeRecommendListResult) t);
        } else if (RequestGroupListByCodeLogic.class.getName().equals(logicName)) {
            mView.handleGroupListByCode((MediaGroupListResult) t);
        }
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams followMediaParams) {
        request(followMediaParams, FollowMediaLogic.class);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams channelListParams) {
        // This call does not use request, so its result never passes through handleSuccessReply;
        // it arrives in the lambda instead.
        ChannelUtil.loadChannelList(context, channelListParams, result -> {
            // The result arrives later through the callback, so mView is checked for null before
            // delivery. The request-based paths do no such check here.
            if (mView != null) {
                mView.handleChannelListByCode(result);
            }
        });
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams followMediaParams) {
        request(followMediaParams, DelFollowMediaLogic.class);
    }

    @Override
    public void requestGroupList(GetGroupListByCodeParams params) {
        request(params, RequestGroupListByCodeLogic.class);
    }

    @Override
    public void requestGroupMediaList(MediaItemListParams params) {
        request(params, RequestGroupMediaListByCodeLogic.class);
    }

    @Override
    public void requestRecommendList() {
        // No params object is sent; this uses the request overload that takes only the logic
        // class.
        request(RequestRecommendListLogic.class);
    }
}
