/*
 * Backs a pager of short videos by pairing each view action with a logic class. The request
 * methods hand their params to the base request, and handleSuccessReply tests each reply's request
 * name against the same classes to reach a view handler. Collect and praise exist twice, once
 * through the news logics and once through the media logics, and the view has separate handlers
 * for each. Several replies are enriched from the request params, such as content ids or the other
 * site, so the view learns which item a reply belongs to. The video lists from three logics all
 * arrive in handlePaiList.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.logic.news.RequestShortVideoBindDataLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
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
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.logic.news.AddCollectLogic;

/**
 * The short video pager of a media account: the videos (own, all, or the account's), each video's detail, praising, collecting, following, and publishing or deleting a clip.
 */
public class MediaShortVideoPresenter extends BasePresenter<MediaShortVideoWrapper.View> implements MediaShortVideoWrapper.Presenter {

    /**
     * The media collect replies are collect beans; the view takes their outcome as a plain
     * response with the same status and message.
     */
    private static CommonResponse toCommonResponse(BaseResponse response) {
        // Only status and msg are copied; no other field of the reply, such as its data, is
        // carried into the result.
        CommonResponse result = new CommonResponse();
        result.status = response.status;
        result.msg = response.msg;
        return result;
    }

    public MediaShortVideoPresenter(Context context, MediaShortVideoWrapper.View view) {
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
        // A reply that arrives after the view detaches is dropped here, so none of the casts below
        // run without a view.
        if (mView == null) {
            return;
        }
        if (equalClass(requestName, AddCollectLogic.class)) {
            // The content id comes from the request params rather than the reply. This assumes the
            // request handed back is the AddCollectParams that addCollect sent.
            mView.handleAddCollect((NewsCollectBean) response, ((AddCollectParams) request).getContentId());
        } else if (equalClass(requestName, CancelCollectLogic.class)) {
            // Cancel carries content ids, plural, from CancelCollectParams, so one reply may cover
            // several items.
            mView.handleCancelCollect((NewsCollectBean) response, ((CancelCollectParams) request).getContentIds());
        } else if (equalClass(requestName, NewsAddPraiseLogic.class)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, NewsCancelPraiseLogic.class)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, MediaAddCollectLogic.class)) {
            // Add and remove both read the id from MediaAddCollectParams, the one params type they
            // share. Each passes a CommonResponse built from the reply's status and message.
            mView.handleMediaAddCollect(toCommonResponse(response), ((MediaAddCollectParams) request).getContentId());
        } else if (equalClass(requestName, MediaDelCollectLogic.class)) {
            mView.handleMediaDelCollect(toCommonResponse(response), ((MediaAddCollectParams) request).getContentId());
        } else if (equalClass(requestName, MediaAddPraiseLogic.class)) {
            mView.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, MediaDelPraiseLogic.class)) {
            mView.handleMediaDelPraise((NewsPraiseBean) response);
        } else if (equalClass(requestName, DeletePaiPaiLogic.class)) {
            // Deleting and publishing a clip reply with a plain CommonResponse and carry no
            // params, so the view must know which clip it acted on.
            mView.handleDeletePai((CommonResponse) response);
        } else if (equalClass(requestName, PublishPaiPaiLogic.class)) {
            mView.handlePublishPaiPai((CommonResponse) response);
        } else if (equalClass(requestName, ObtainAllPaiLogic.class)) {
            // The all, own and by-type lists share handlePaiList. Which one arrived is not passed
            // on, so the view cannot tell overlapping list requests apart.
            mView.handlePaiList((NewsContentResult) response);
        } else if (equalClass(requestName, GetMyPaipaiListLogic.class)) {
            mView.handlePaiList((NewsContentResult) response);
        } else if (equalClass(requestName, GetMediaNewsListByTypeLogic.class)) {
            mView.handlePaiList((NewsContentResult) response);
        } else if (equalClass(requestName, FollowMediaLogic.class)) {
            // The follow params are handed back with the reply so the view can see which account
            // was followed.
            mView.handleFollowMedia((CommonResponse) response, (FollowMediaParams) request);
        } else if (equalClass(requestName, RequestMediaContentDetailLogic.class)) {
            // Media content detail and news detail use different logics and handlers. The choice
            // is made by whichever request method the caller used.
            mView.handleMediaDetail((MediaBean) response);
        } else if (equalClass(requestName, RequestNewsDetailLogic.class)) {
            mView.handleNewsDetailResult((NewsDetailResult) response);
        } else if (equalClass(requestName, OtherSiteLogic.class)) {
            // The other-site value is read from the request params and passed along with the
            // reply.
            mView.handleOtherSiteInfo((OtherSiteResult) response, ((OtherSiteParams) request).getOtherSite());
        } else if (equalClass(requestName, RequestShortVideoBindDataLogic.class)) {
            // Any request name not matched above is ignored.
            mView.handleShortVideoBindDataResult((ShortVideoBindDataResult) response);
        }
    }

    @Override
    public void addCollect(AddCollectParams params) {
        // This is the news-side collect; mediaAddCollect below is the media-side one, with its own
        // params and reply handling.
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams paramCancel) {
        request(paramCancel, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // Praise and cancel praise share NewsAddPraiseParams; only the logic class tells them
        // apart.
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams paiParams) {
        request(paiParams, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams paiParams) {
        // Uses the same params type as mediaAddCollect. The reply reaches handleMediaDelCollect
        // because the logic class differs.
        request(paiParams, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams addPraise) {
        request(addPraise, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams addPraise) {
        request(addPraise, MediaDelPraiseLogic.class);
    }

    @Override
    public void deletePaiPai(DeletePaiPaiParams params) {
        // Delete and publish each take their own params and reply through separate handlers.
        request(params, DeletePaiPaiLogic.class);
    }

    @Override
    public void publishPaiPai(PublishPaipaiParams publishParams) {
        request(publishParams, PublishPaiPaiLogic.class);
    }

    @Override
    public void requestAllPaiList(ObtainAllPaiParams params) {
        request(params, ObtainAllPaiLogic.class);
    }

    @Override
    public void requestMyPaiList(GetMyPaipaiParams params) {
        request(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByTypeParams params) {
        // Sends a GetContentListByTypeParams to the same by-type logic that MediaNewsListPresenter
        // uses, but here the reply lands in handlePaiList.
        request(params, GetMediaNewsListByTypeLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        // Only follow is offered here. The view learns the outcome through handleFollowMedia,
        // which also receives these params.
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams otherSiteParams) {
        // The reply handler later reads getOtherSite from these same params, so they must carry
        // the site the view needs back.
        request(otherSiteParams, OtherSiteLogic.class);
    }

    @Override
    public void requestVideoBindData(ShortVideoParams params) {
        request(params, RequestShortVideoBindDataLogic.class);
    }

}
