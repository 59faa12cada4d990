/*
 * Sends detail loads, collect, praise and follow requests for one vertical video, in two families:
 * news-article requests and media-content requests, each with its own logic classes. For article
 * collect and praise, the sender first writes the stored contentType into the params, so
 * setContentType has to be called before those. handleSuccessReply maps every request name back to
 * a view callback; some callbacks are shared by both families.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.logic.news.AddCollectLogic;

/**
 * A full-screen vertical video: the media content or news article behind it, praising and collecting it, and following its media account.
 */
public class VerticalVideoPresenter extends BasePresenter<VerticalVideoWrapper.View> implements VerticalVideoWrapper.Presenter {

    /**
     * The content type article collect and praise requests are sent with; 0 until the view sets it.
     */
    private int contentType;

    public VerticalVideoPresenter(Context context, VerticalVideoWrapper.View view) {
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
        if (equalClass(requestName, RequestNewsDetailLogic.class)) {
            mView.handleNewsDetailResult((NewsDetailResult) response);
        } else if (equalClass(requestName, AddCollectLogic.class)) {
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (equalClass(requestName, CancelCollectLogic.class)) {
            mView.handleCancelCollect((NewsCollectBean) response);
        } else if (equalClass(requestName, NewsAddPraiseLogic.class)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, NewsCancelPraiseLogic.class)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, FollowMediaLogic.class)) {
            // Only the follow reply also gets its request, cast to FollowMediaParams, so the view
            // knows which account was followed.
            mView.handleFollowMedia((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, MediaAddCollectLogic.class)) {
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (equalClass(requestName, MediaDelCollectLogic.class)) {
            mView.handleCancelCollect((NewsCollectBean) response);
        } else if (equalClass(requestName, MediaAddPraiseLogic.class)) {
            // Praise is not shared the way collect is: media praise has its own
            // handleMediaAddPraise and handleMediaDelPraise callbacks, both still typed
            // NewsPraiseBean.
            mView.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, MediaDelPraiseLogic.class)) {
            mView.handleMediaDelPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, RequestMediaContentDetailLogic.class)) {
            mView.handleMediaContentDetail((MediaBean) response);
        }
    }

    @Override
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        // The caller's params object is changed in place before sending; any contentType it held
        // already is overwritten.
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
        // For praise the same stored value goes into setType, not setContentType.
        params.setType(contentType);
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        params.setType(contentType);
        // cancelPraise takes the same NewsAddPraiseParams as addPraise; NewsCancelPraiseLogic
        // alone makes it a cancel.
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestMediaAddCollect(MediaAddCollectParams params) {
        // Media collect requests go out as given, with no contentType added.
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void requestMediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void requestMediaAddPraise(AddPraiseParams params) {
        // Media praise add and delete share AddPraiseParams and differ only in logic class.
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void requestMediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestMediaContentDetail(MediaContentDetailParams params) {
        // The media content detail arrives as MediaBean, whereas the article detail above comes
        // back as NewsDetailResult.
        request(params, RequestMediaContentDetailLogic.class);
    }

}
