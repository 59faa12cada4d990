/*
 * Presenter for the short-video news screen that turns the view's requests into network calls and
 * hands each reply back to the view. Most request methods pass a parameter object and a logic
 * class to request(), which comes from BasePresenter. handleSuccessReply compares actionName with
 * those same logic class names, casts the reply and calls the matching view callback.
 * requestShareNewsListResult skips that path and runs its own Rx chain that fetches, parses and
 * delivers a list to the view. requestBannerResult does nothing.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.Observer;

import app.api.NewsApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestRecommendVideoListLogic;
import com.dravator.basic.dao.logic.news.RequestShortVideoBindDataLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.PaiResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Every callback goes to mView, the view held by BasePresenter.
 */
public class NewsShortVideoFragmentPresenter extends BasePresenter<NewsShortVideoFragmentWrapper.View> implements NewsShortVideoFragmentWrapper.Presenter {

    /**
     * Context and view go to the base class, which keeps the mView that every handler below
     * depends on.
     */
    public NewsShortVideoFragmentPresenter(Context context, NewsShortVideoFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isShow, String actionName, int errorCode, String message) {
        // Errors pass to the view unchanged, with no filtering by action.
        mView.handleError(isShow, actionName, errorCode, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String actionName, T response, P parameters) {
        if (OtherSiteLogic.class.getName().equals(actionName)) {
            // The view also needs to know which other site was asked for, and only the request
            // parameters hold that.
            OtherSiteParams params = (OtherSiteParams) parameters;
            mView.handleOtherSiteInfo((OtherSiteResult) response, params.getOtherSite());
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), actionName)) {
            mView.handleMediaDetail((MediaBean) response);
        } else if (RequestNewsDetailLogic.class.getName().equals(actionName)) {
            mView.handleNewsDetailResult((NewsDetailResult) response);
        } else if (RequestShortVideoBindDataLogic.class.getName().equals(actionName)) {
            mView.handleShortVideoBindDataResult((ShortVideoBindDataResult) response);
        } else if (RequestNewsListResultLogic.class.getName().equals(actionName)) {
            mView.handleNewsListResult((NewsContentResult) response);
        } else if (AddCollectLogic.class.getName().equals(actionName)) {
            // The content id comes from the request parameters, not from the reply.
            mView.handleAddCollect((NewsCollectBean) response,
                    ((AddCollectParams) parameters).getContentId());
        } else if (CancelCollectLogic.class.getName().equals(actionName)) {
            // Cancelling takes a collection of ids through getContentIds, unlike the single id
            // used when adding.
            mView.handleCancelCollect((NewsCollectBean) response,
                    ((CancelCollectParams) parameters).getContentIds());
        } else if (NewsAddPraiseLogic.class.getName().equals(actionName)) {
            // The whole parameter object goes to the view so it can match the praise reply to the
            // request.
            mView.handleAddPraise((NewsPraiseBean) response, (NewsAddPraiseParams) parameters);
        } else if (NewsCancelPraiseLogic.class.getName().equals(actionName)) {
            // Cancelling a praise uses NewsAddPraiseParams, the same type that cancelPraise sends.
            mView.handleCancelPraise((NewsPraiseBean) response, (NewsAddPraiseParams) parameters);
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), actionName)) {
            // This reply is a PaiResult rather than a NewsContentResult, so it is converted before
            // it reaches the list callback.
            PaiResult result = (PaiResult) response;
            // A null list counts as a failure and goes to handleError with the reply's own code
            // and message. An empty list still gives an empty NewsContentResult.
            if (result.getList() != null) {
                // wrap each media item into a news item so the view can show it as a list
                NewsContentResult result1 = new NewsContentResult();
                ArrayList<NewsItemBean> video = new ArrayList<>();
                // Order is kept. For example, a reply with three media entries gives three
                // NewsItemBean objects, each holding only its media bean.
                for (int i = 0; i < result.getList().size(); i++) {
                    NewsItemBean newsItemBean = new NewsItemBean();
                    newsItemBean.setMediaBean(result.getList().get(i));
                    video.add(newsItemBean);
                }
                result1.setList(video);
                mView.handleNewsListResult(result1);
            } else {
                // The error uses the reply's _responseCode and _response fields because there is
                // no exception here.
                mView.handleError(true, actionName, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), actionName)) {
            // This reply is already a NewsContentResult, so only the null-list check is applied
            // before passing it on.
            NewsContentResult result = (NewsContentResult) response;
            if (result.getList() != null) {
                mView.handleNewsListResult(result);
            } else {
                mView.handleError(true, actionName, result._responseCode, result._response);
            }
        } else if (MediaAddPraiseLogic.class.getName().equals(actionName)) {
            mView.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (MediaDelPraiseLogic.class.getName().equals(actionName)) {
            mView.handleMediaDelPraise((NewsPraiseBean) response);
        } else if (MediaAddCollectLogic.class.getName().equals(actionName)) {
            // The reply does not carry the content id, so it is taken from the request
            // parameters.
            mView.handleMediaAddCollect((CommonResponse) response,
                    ((MediaAddCollectParams) parameters).getContentId());
        } else if (MediaDelCollectLogic.class.getName().equals(actionName)) {
            // Removing a collect uses MediaAddCollectParams, the same type that mediaDelCollect
            // takes, so the cast matches the request.
            mView.handleMediaDelCollect((CommonResponse) response,
                    ((MediaAddCollectParams) parameters).getContentId());
        } else if (TextUtils.equals(FollowMediaLogic.class.getName(), actionName)) {
            // The view gets the full follow parameters along with the reply.
            mView.handleFollowMedia((CommonResponse) response, (FollowMediaParams) parameters);
        } else if (RequestPraiseVideoListResultLogic.class.getName().equals(actionName)) {
            // Praised-video lists share the general list callback, so the view is not told which
            // request produced them.
            mView.handleNewsListResult((NewsContentResult) response);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(actionName)) {
            // Style-card contents also arrive through the general list callback.
            mView.handleNewsListResult((NewsContentResult) response);
        } else if (RequestRecommendVideoListLogic.class.getName().equals(actionName)) {
            // Recommended videos go to the same list callback as the other list replies.
            mView.handleNewsListResult((NewsContentResult) response);
        }
    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        // The logic class passed here is the key that handleSuccessReply later matches against
        // actionName.
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestBannerResult(CarouseListParams params) {
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void requestShareNewsListResult(GetNewsBySiteCodeParams params) {
        // This call goes straight to NewsApi with the map built from the parameters, bypassing
        // request() and handleSuccessReply.
        RetrofitManager.getInstance().create(NewsApi.class).fetchSiteChannelList(params.getMap())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        return NewsResponseParser.parseContentBody(responseBody);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.<NewsContentResult>bindToView(mView))
                .subscribe(new Observer<NewsContentResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult value) {
                        // The parsed list goes to the same callback that the request()-based list
                        // replies use.
                        mView.handleNewsListResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        // This is the media-content praise path, separate from addPraise, and its reply goes to
        // handleMediaAddPraise.
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        // This uses the same AddPraiseParams type as adding a praise. Only the logic class
        // differs.
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // Its reply is routed to handleMediaAddCollect together with the content id taken from
        // these parameters.
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        // This shares MediaAddCollectParams with adding, and handleSuccessReply relies on that
        // when it casts.
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        // The reply reaches handleFollowMedia together with these parameters.
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        // The detail reply is cast to NewsDetailResult in handleSuccessReply.
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestVideoBindData(ShortVideoParams params) {
        // The bind-data reply is cast to ShortVideoBindDataResult.
        request(params, RequestShortVideoBindDataLogic.class);
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        // The reply arrives as a MediaBean and is passed to handleMediaDetail.
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestAlreadyPraise(AlreadyPraiseVideoListParams params) {
        // The reply is cast to NewsContentResult and shown as a normal list.
        request(params, RequestPraiseVideoListResultLogic.class);
    }

    @Override
    public void requestRecommendVideoList(RecommendVideoListParam param) {
        // The reply is cast to NewsContentResult and shown as a normal list.
        request(param, RequestRecommendVideoListLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        // The parameters are reused when the reply arrives, to tell the view which site was
        // requested.
        request(params, OtherSiteLogic.class);
    }

    @Override
    public void requestStyleCardContents(StyleCardContentsParams params) {
        // The reply is cast to NewsContentResult and shown as a normal list.
        request(params, RequestStyleCardContentsLogic.class);
    }
}
