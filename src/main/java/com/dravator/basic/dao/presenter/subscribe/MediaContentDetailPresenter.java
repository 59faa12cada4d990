/*
 * Serves the content detail page by pairing eight view actions with eight logic classes. Each
 * request method hands its params to the base request, and handleSuccessReply tests each reply's
 * request name against those same classes to reach the matching view handler. Add and remove pairs
 * share a params type: collect uses MediaAddCollectParams, praise uses AddPraiseParams and follow
 * uses FollowMediaParams. So the logic class alone decides which operation runs and which handler
 * hears back.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;

/**
 * A media account's article or video page: the content, its text for reading aloud, praising and collecting it, and following the account.
 */
public class MediaContentDetailPresenter extends BasePresenter<MediaContentDetailWrapper.View> implements MediaContentDetailWrapper.Presenter {

    public MediaContentDetailPresenter(Context context, MediaContentDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        // Errors go to the view only while it is attached. The request name is passed on, so the
        // view can tell which call failed.
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Each cast assumes the type its logic returns. Both collect replies arrive as
        // NewsCollectBean and both praise replies as NewsPraiseBean, so only the chosen handler
        // says whether the action was an add or a remove.
        if (equalClass(requestName, MediaAddCollectLogic.class)) {
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (equalClass(requestName, MediaDelCollectLogic.class)) {
            mView.handleDelCollect((NewsCollectBean) response);
        } else if (equalClass(requestName, MediaAddPraiseLogic.class)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, MediaDelPraiseLogic.class)) {
            mView.handleDelPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, GetArticlesTxtInfoLogic.class)) {
            // The article text comes from the news package's logic rather than a subscribe one.
            // The view receives it as a GetArticlesTxtInfoResponse.
            mView.handleArticlesTxtInfo((GetArticlesTxtInfoResponse) response);
        } else if (equalClass(requestName, RequestMediaContentDetailLogic.class)) {
            mView.handleContentDetail((MediaBean) response);
        } else if (equalClass(requestName, DelFollowMediaLogic.class)) {
            // Unfollowing and following both reply with a plain CommonResponse. The params are not
            // passed on, so the view must remember which account it acted on.
            mView.handleDelMedia((CommonResponse) response);
        } else if (equalClass(requestName, FollowMediaLogic.class)) {
            mView.handleFollowMedia((CommonResponse) response);
        }
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams mediaAddCollectParams) {
        request(mediaAddCollectParams, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams mediaAddCollectParams) {
        // Removing a collect sends the same params type as adding one; the caller fills it for the
        // content to uncollect.
        request(mediaAddCollectParams, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams getArticlesTxtInfoParams) {
        request(getArticlesTxtInfoParams, GetArticlesTxtInfoLogic.class);
    }

    @Override
    public void requestContentDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestDelMedia(FollowMediaParams params) {
        // Unfollows the account with the same FollowMediaParams type as requestFollowMedia.
        // Nothing here stops an unfollow and a follow from being in flight together.
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

}
