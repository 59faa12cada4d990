/*
 * Serves a subscription news screen with hot, keyword, followed and recommended lists, plus media
 * search and per-media article lists. The four list requests go through the inherited request
 * method and come back in handleSuccessReply. That method routes each reply by its url (the logic
 * class name) to the view method for the matching result type. The per-media, attention and
 * media-search calls go straight to MpApi with RxJava instead, subscribing on the io scheduler and
 * reporting on the Android main thread.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.subscribe.RequestFollowListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestHotListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestKeywordListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestRecommendListLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaNewsByCodeParam;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;

import app.api.MpApi;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class SubscribeNewsListPresenter extends BasePresenter<SubscribeNewsListWrapper.View>
        implements SubscribeNewsListWrapper.Presenter {

    private FollowMediaParams mFollowMediaParams;

    public SubscribeNewsListPresenter(Context mContext, SubscribeNewsListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestHotList(HotListParams params) {
        request(params, RequestHotListLogic.class);
    }

    @Override
    public void requestSearchList(HotListParams params) {
        request(params, RequestKeywordListLogic.class);
    }

    @Override
    public void requestFollowList(FollowListParams params) {
        request(params, RequestFollowListLogic.class);
    }

    /**
     * The recommendation request takes no params, so only the logic class is passed.
     */
    @Override
    public void requestRecommendList() {
        request(RequestRecommendListLogic.class);
    }

    /**
     * Pages through a media's articles by code. The raw body is parsed into a NewsContentResult by
     * NewsResponseParser.parseContentBody before observeOn, so parsing stays off the main thread.
     */
    @Override
    public void requestMediaNewsByCode(String code, int pageNum) {
        MediaNewsByCodeParam param = new MediaNewsByCodeParam();
        param.setCode(code);
        param.pageNum = pageNum;
        RetrofitManager.getInstance()
                .create(MpApi.class)
                .searchByCode(param.getMap())
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // A null or unsuccessful result is replaced by a new, empty
                        // NewsContentResult, so handleNewsList always receives an object and never
                        // null.
                        if (newsContentResult != null && newsContentResult.isSuccess()) {
                            mView.handleNewsList(newsContentResult);
                        } else {
                            mView.handleNewsList(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors from the call or from parsing reach the view with onNetwork
                        // false, an empty url and code 0.
                        mView.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void requestAttentionNewsList(String code, int pageNum) {
        MediaNewsByCodeParam param = new MediaNewsByCodeParam();
        param.setCode(code);
        param.pageNum = pageNum;
        RetrofitManager.getInstance()
                .create(MpApi.class)
                .getAttentionList(param.getMap())
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        if (newsContentResult != null && newsContentResult.isSuccess()) {
                            mView.handleNewsList(newsContentResult);
                        } else {
                            mView.handleNewsList(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getMediaListByKeyword(SearchMediaItemParams params) {
        // Only the non-null fields of the params are sent, via getMapNotNull. This stream is bound
        // to the context rather than to the view.
        RetrofitManager.getInstance()
                .create(MpApi.class)
                .getMediaListRx(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<SubscribeRecommendListResult>() {
                    @Override
                    public void onNext(SubscribeRecommendListResult subscribeRecommendListResult) {
                        // The result is forwarded without a success check, so the view has to
                        // inspect it itself.
                        mView.handleSearchDgMediaResult(subscribeRecommendListResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the url is null and the message is the localized network
                        // error string taken from the context.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void handleError(boolean onNetwork, String url, int errCode, String errMsg) {
        mView.handleError(onNetwork, url, errCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T t, P p) {
        // Each branch casts to the type its logic produces. The hot, followed and keyword lists
        // arrive as NewsContentResult, and the recommendations arrive as
        // SubscribeRecommendListResult. Any other url is ignored.
        if (RequestHotListLogic.class.getName().equals(url)) {
            mView.handleHotListResult(((NewsContentResult) t));
        } else if (RequestFollowListLogic.class.getName().equals(url)) {
            mView.handleFollowListResult(((NewsContentResult) t));
        } else if (RequestKeywordListLogic.class.getName().equals(url)) {
            mView.handleSearchListResult(((NewsContentResult) t));
        } else if (RequestRecommendListLogic.class.getName().equals(url)) {
            mView.handleRecommendListResult(((SubscribeRecommendListResult) t));
        }
    }

}
