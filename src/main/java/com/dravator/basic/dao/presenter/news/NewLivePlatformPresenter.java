/*
 * Drives the newer live platform screen: it loads live lists, an optional top banner and channel
 * list, and column-filtered lists, and it sends booking actions, delivering every result to the
 * view on the main thread. Most requests go through NewLivePlatformRetrofitManager, while the
 * banner file is fetched with RetrofitManager and parsed by NewsResponseParser. Each private
 * helper wraps one request with an empty-result fallback so it can be zipped;
 * requestLiveListByState combines six sources and requestColumnLiveListByCode four into a
 * NewsLiveMergeData2. Two AppFeatureConfig settings decide whether the banner and channel requests
 * are made at all. Every subscription except the column preview is bound to the view or the
 * constructor's fragment through RxLifecycleHelper.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

import app.api.MainApi;
import app.api.NewsApi;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
/**
 * 新直播平台页面控制器
 */
public class NewLivePlatformPresenter extends BasePresenter<LiveNewAppointWrapper.View> implements LiveNewAppointWrapper.Presenter {

    /**
     * Used only as the second argument to RxLifecycleHelper.bindToViewOrFragment;
     * requestColumnPreviewLive binds to context instead.
     */
    private Fragment fragment;

    public NewLivePlatformPresenter(Context mContext, LiveNewAppointWrapper.View mView, Fragment fragment) {
        super(mContext, mView);
        this.fragment = fragment;
    }

    //按直播状态获取直播列表，失败时返回空结果
    private Observable<NewsLiveContentResult> getLiveRequestObservable(int v, int page, int size) {
        // v is the live state sent to fetchLiveStreamList; the zips name 1 preview, 2 on-air and 3
        // playback. A failed request becomes an empty NewsLiveContentResult, so one failed list
        // cannot fail the combined result.
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(page);
        params.setPageSize(size);
        params.setLiveState(v);
        // Putting subscribeOn on each source gives every zipped request its own io worker, so they
        // are subscribed in parallel rather than one after another.
        return NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                .fetchLiveStreamList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.just(new NewsLiveContentResult()));
    }

    //您可能喜欢此内容
    private Observable<NewsLiveContentResult> getLiveRequestObservable2() {
        // Feeds the recommendation slot of both zips, including the column zip, which sends it no
        // column code.
        BaseParam params = new BaseParam();
        return NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                .fetchRecommendLiveList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.just(new NewsLiveContentResult()));
    }

    //获取直播banner地址
    private Observable<NewsContentResult> getBannerRequestObservable(String bannerCode) {
        // bannerCode is inserted into a fixed carousel path, and the raw body is converted by
        // NewsResponseParser.parseContentBody. The fallback sits after the map, so a failed fetch
        // and a failed parse both become an empty NewsContentResult. With no subscribeOn of its
        // own, it is subscribed on whatever thread subscribes the zip, which in
        // requestLiveListByState is an io thread.
        return RetrofitManager.getInstance().create(NewsApi.class)
                .fetchRemoteBody(String.format("https://news-portal.example/json/carousel/%s.carouseljson", bannerCode))
                .map(NewsResponseParser::parseContentBody)
                .onErrorResumeNext((Throwable throwable) -> Observable.just(new NewsContentResult()));
    }

    ////查看直播频道列表
    private Observable<LiveChannelListResult> getLiveChannelRequestObservable() {
        // Sends BaseParam's getMap where the list requests use getMapNotNull; a failure becomes an
        // empty LiveChannelListResult, so the channel slot is never missing from the zip.
        return NewLivePlatformRetrofitManager.getInstance().createService(MainApi.class)
                .getLiveChannelList(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.just(new LiveChannelListResult()));
    }

    //根据栏目编码获取直播列表
    private Observable<NewsLiveContentResult> getColumnLiveRequestObservable(String columnCode, int v, int page, int size) {
        // Same shape as getLiveRequestObservable, but it also sets columnCode and calls
        // fetchColumnLiveList. It is used by requestColumnLiveListByCode for all three states and
        // by requestColumnPreviewLive for state 1.
        ChannelLiveListparams params = new ChannelLiveListparams();
        params.setColumnCode(columnCode);
        params.setPageNum(page);
        params.setPageSize(size);
        params.setLiveState(v);
        return NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                .fetchColumnLiveList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.just(new NewsLiveContentResult()));
    }

    /**
     * Only status 200 calls handleDoAdvance with the original position and action; any other
     * status, or an error, which is only printed, gives the view no callback.
     */
    @Override
    public void doAdvance(String liveId, int position, int action) {
        DoAdvanceNewParams doAdvanceNewParams = new DoAdvanceNewParams();
        doAdvanceNewParams.setLiveId(liveId);
        doAdvanceNewParams.setType(action);
        NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                .setLiveBooking(doAdvanceNewParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<DoAdvanceNewResult>() {
                    @Override
                    public void onNext(DoAdvanceNewResult newsContentResult) {
                        if (newsContentResult.status == 200) {
                            mView.handleDoAdvance(position, action);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Unlike the older presenter, states 2 and 3 both fetch the public list by liveState, and any
     * other state fetches the user's bookings. Example: requestLiveList(1, 20, 3, 3) gets public
     * page 1, 20 items, live state 3, while state 1 with the same numbers gets bookings. Errors
     * deliver handleLiveResult(null).
     */
    @Override
    public void requestLiveList(int pageNum, int pageSize, int liveState, int state) {
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLiveState(liveState);
        Observable<NewsLiveContentResult> observable = (state == 2 || state == 3) ? NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                .fetchLiveStreamList(params.getMapNotNull())
                : NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                .fetchUserBookingLives(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onNext(NewsLiveContentResult newsContentResult) {
                        mView.handleLiveResult(newsContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLiveResult(null);
                    }
                });
    }


    /**
     * The channel code is read once per call; TextUtils.isEmpty treats null and "" alike, and
     * either swaps the banner request for just(new NewsContentResult()). The channel flag swaps
     * its request the same way. These placeholders keep exactly six sources, so the lambda's
     * parameter order (banner, preview, on-air, playback, recommend, channels) keeps matching.
     * Preview always asks for 60 items; the other lists use the inherited pageSize.
     */
    @Override
    public void requestLiveListByState(int pageNum) {
        String channelCode = AppFeatureConfig.getLiveBannerChannelCode();
        Observable.zip(
                TextUtils.isEmpty(channelCode) ? Observable.just(new NewsContentResult()) : getBannerRequestObservable(channelCode),
                getLiveRequestObservable(1, pageNum, 60),
                getLiveRequestObservable(2, pageNum, pageSize),
                getLiveRequestObservable(3, pageNum, pageSize),
                getLiveRequestObservable2(),
                AppFeatureConfig.isShowLiveChannelList() ? getLiveChannelRequestObservable() : Observable.just(new LiveChannelListResult()),
                (topBannerResult, livePreviewListResult, liveOnListResult, livePlaybackResult, liveRecommendResult, liveChannelListResult) -> {
                    // The setter order here does not matter; what must match is the lambda
                    // parameter order against the source order above.
                    NewsLiveMergeData2 data = new NewsLiveMergeData2();
                    data.setTopBannerNewsListResult(topBannerResult);
                    data.setLiveChannelListResult(liveChannelListResult);
                    data.setLivePreviewListResult(livePreviewListResult);
                    data.setLiveOnListResult(liveOnListResult);
                    data.setLivePlaybackResult(livePlaybackResult);
                    data.setLiveRecommendResult(liveRecommendResult);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveMergeData2>() {
                    @Override
                    public void onNext(NewsLiveMergeData2 newsLiveMergeData) {
                        mView.handleLiveMergeResult(newsLiveMergeData);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Search results use the same handleLiveResult callback as the list requests; a failure
     * delivers null.
     */
    @Override
    public void requestSearchLiveList(LiveNewSearchListParams liveSearchListParams) {
        NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                .fetchLiveList(liveSearchListParams.getMapNotNull())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onNext(NewsLiveContentResult newsContentResult) {
                        mView.handleLiveResult(newsContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLiveResult(null);
                    }
                });
    }

    /**
     * Only state 2 uses code, sending it with the paging and liveState to fetchColumnLiveList; any
     * other state ignores code and fetches the user's bookings. Example:
     * requestColumnLiveList(code, 1, 1, 20, 1) returns bookings page 1 of 20 items, whatever code
     * is. Errors deliver handleLiveResult(null).
     */
    @Override
    public void requestColumnLiveList(String code, int liveState, int pageNum, int pageSize, int state) {
        Observable<NewsLiveContentResult> observable;
        if (state == 2) {
            //根据栏目编码获取直播列表
            ChannelLiveListparams params = new ChannelLiveListparams();
            params.setColumnCode(code);
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setLiveState(liveState);
            observable = NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                    .fetchColumnLiveList(params.getMapNotNull());
        } else {
            LiveNewListParam params = new LiveNewListParam();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setLiveState(liveState);
            observable = NewLivePlatformRetrofitManager.getInstance().createService(NewsApi.class)
                    .fetchUserBookingLives(params);
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onNext(NewsLiveContentResult newsContentResult) {
                        mView.handleLiveResult(newsContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLiveResult(null);
                    }
                });
    }

    /**
     * All three state lists are limited by code, but the recommendation list is the general one.
     * Only four slots are set, so the banner and channel fields of NewsLiveMergeData2 are left
     * unset here. Preview asks for 60 items, and the others use the inherited pageSize.
     */
    @Override
    public void requestColumnLiveListByCode(String code, int pageNum) {
        Observable.zip(getColumnLiveRequestObservable(code, 1, pageNum, 60),
                getColumnLiveRequestObservable(code, 2, pageNum, pageSize),
                getColumnLiveRequestObservable(code, 3, pageNum, pageSize),
                getLiveRequestObservable2(),
                (livePreviewListResult, liveOnListResult, livePlaybackResult, liveRecommendResult) -> {
                    NewsLiveMergeData2 data = new NewsLiveMergeData2();
                    data.setLivePreviewListResult(livePreviewListResult);
                    data.setLiveOnListResult(liveOnListResult);
                    data.setLivePlaybackResult(livePlaybackResult);
                    data.setLiveRecommendResult(liveRecommendResult);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveMergeData2>() {
                    @Override
                    public void onNext(NewsLiveMergeData2 newsLiveMergeData) {
                        mView.handleLiveMergeResult(newsLiveMergeData);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void requestColumnPreviewLive(String code, int pageNum) {
        // Bound with bindToContext(context) rather than the fragment. A failed request already
        // turns into an empty result inside getColumnLiveRequestObservable, so the view receives
        // an empty object, not null; onError only prints.
        getColumnLiveRequestObservable(code, 1, pageNum, 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onNext(NewsLiveContentResult newsContentResult) {
                        mView.handleLiveResult(newsContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Empty; failures surface only through the onError branches above.
     */
    @Override
    public void handleError(boolean handleErrorHere, String msg, int requestCode, String method) {

    }

}
