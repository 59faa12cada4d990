/*
 * Assembles the data for a news home screen by sending several remote requests in parallel and
 * combining them with RxJava zip. Each public request method builds its own set of source
 * observables: carousel feeds, channel feeds, channel lists from ChannelUtil and frequent-service
 * lists. It zips them into one HomeResultHolder or SGYHomeMergeData, runs the work on the IO
 * scheduler and delivers the combined result to the view on the Android main thread. Several
 * sources replace a failure with an empty result object, so one failed request does not block the
 * others. A SharedPreferences first-open flag, read by both the JXXW and SGY home paths, decides
 * whether stored frequent services are deleted before they are fetched.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.api.NewsApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import app.session.UserManager;

import io.reactivex.Observer;

/**
 * Declares no fields of its own and works through the context and mView it inherits from
 * BasePresenter. Each request method builds and subscribes a new chain, so calling it again sends
 * all its requests again.
 */
public class MainNewsFragmentPresenter extends BasePresenter<MainNewsFragmentWrapper.View> implements MainNewsFragmentWrapper.Presenter {

    /**
     * Mutable carrier for one combined home result. Each request method fills only the fields its
     * zip produces and leaves the rest null, so the view has to check every field for null. The
     * error paths pass a holder with all six fields null.
     */
    public static class HomeResultHolder {
        /**
         * Set by requestJXXWHomeData and requestZWData from the advertisementId carousel.
         * requestHomeData stores its carousel in secondBannerResult instead.
         */
        public NewsContentResult bannerResult;
        /**
         * Holds only the pinned items of the topNewsId channel feed, those with isTop of 1 or
         * more. It is set only by requestJXXWHomeData.
         */
        public NewsContentResult topNewsResult;
        public ChannelListResult channelResult;
        /**
         * Set only by requestJXXWHomeData. When the service request fails it holds an empty
         * ServiceBeanResult rather than null.
         */
        public ServiceBeanResult serviceResult;
        public NewsContentResult secondBannerResult;
        /**
         * Set only by requestHomeData, from the zwChannelId channel list.
         */
        public ChannelListResult secondChannelResult;

        public NewsContentResult getSecondBannerResult() {
            return secondBannerResult;
        }

        public ChannelListResult getChannelResult() {
            return channelResult;
        }

        public ServiceBeanResult getServiceResult() {
            return serviceResult;
        }

        public ChannelListResult getSecondChannelResult() {
            return secondChannelResult;
        }

        public NewsContentResult getBannerResult() {
            return bannerResult;
        }

        public NewsContentResult getTopNewsResult() {
            return topNewsResult;
        }

        public void setSecondBannerResult(NewsContentResult secondBannerResult) {
            this.secondBannerResult = secondBannerResult;
        }

        public void setChannelResult(ChannelListResult channelResult) {
            this.channelResult = channelResult;
        }

        public void setServiceResult(ServiceBeanResult serviceResult) {
            this.serviceResult = serviceResult;
        }

        public void setSecondChannelResult(ChannelListResult secondChannelResult) {
            this.secondChannelResult = secondChannelResult;
        }

        public void setBannerResult(NewsContentResult bannerResult) {
            this.bannerResult = bannerResult;
        }

        public void setTopNewsResult(NewsContentResult topNewsResult) {
            this.topNewsResult = topNewsResult;
        }
    }

    /**
     * Hands context and view to BasePresenter, and the methods below read them back as context and
     * mView.
     */
    public MainNewsFragmentPresenter(Context context, MainNewsFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isOnline, String tag, int statusCode, String url) {

    }

    /**
     * Fetches the channel list feed for id on the IO scheduler, parses it and drops every item
     * whose isTop is below 1. For example, for items with isTop 0, 1 and 3, the result keeps the
     * two with 1 and 3. A null or empty list is returned as it was parsed.
     */
    private Observable<NewsContentResult> getTopNewsRequestObservable(String id) {
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchBaseUrlFeed(String.format("https://cms.newsportal.example/json/channel/%s/list.json", id))
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    NewsContentResult data = NewsResponseParser.parseContentBody(body);
                    List<NewsItemBean> source = data.getList();
                    if (source != null && !source.isEmpty()) {
                        // keep only pinned items
                        for (Iterator<NewsItemBean> it = source.iterator(); it.hasNext(); ) {
                            // Removing through the iterator is what allows deleting during the
                            // loop. Calling remove on the list inside a for-each loop would throw
                            // ConcurrentModificationException.
                            if (it.next().getIsTop() < 1) {
                                it.remove();
                            }
                        }
                    }
                    // A network or parse failure here resumes with an empty result, so it does not
                    // fail the whole zip in requestJXXWHomeData.
                    return data;
                })
                .onErrorResumeNext((Throwable e) -> Observable.just(new NewsContentResult()));
    }

    /**
     * Fetches the carousel JSON for id and parses it with the same parser as the channel feeds,
     * turning any failure into an empty NewsContentResult. It sets no scheduler, so it runs on the
     * thread its enclosing zip subscribes on, which is IO in every caller here.
     */
    private Observable<NewsContentResult> getBannerRequestObservable(String id) {
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchRemoteBody(String.format("https://cms.newsportal.example/json/carousel/%s.carouseljson", id))
                .map(NewsResponseParser::parseContentBody)
                .onErrorResumeNext((Throwable e) -> Observable.just(new NewsContentResult()));
    }

    /**
     * Uses the same feed URL pattern as the top-news request but has no filter and no scheduler of
     * its own. Every item is kept, and a failure yields an empty NewsContentResult.
     */
    private Observable<NewsContentResult> getChannelNewsListRequestObservable(String id) {
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchBaseUrlFeed(String.format("https://cms.newsportal.example/json/channel/%s/list.json", id))
                .map(NewsResponseParser::parseContentBody)
                .onErrorResumeNext((Throwable e) -> Observable.just(new NewsContentResult()));
    }

    private Observable<NewsContentResult> getServiceRequestObservable(String id) {
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchBaseUrlFeed(String.format("https://cms.newsportal.example/json/channel/%s/list.json", id))
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    NewsContentResult data = NewsResponseParser.parseContentBody(body);
                    List<NewsItemBean> source = data.getList();
                    if (source != null && !source.isEmpty()) {
                        // keep only items whose content type is 21
                        for (Iterator<NewsItemBean> it = source.iterator(); it.hasNext(); ) {
                            if (it.next().getContentType() != 21) {
                                it.remove();
                            }
                        }
                    }
                    return data;
                });
    }

    /**
     * Sends the device app id to the frequent-service endpoint on the IO scheduler. The map step
     * passes the value through unchanged. The error handler turns any failure into an empty
     * ServiceBeanResult, so a failed request still produces a value instead of an error.
     */
    private Observable<ServiceBeanResult> getJXXWUserFrequentService() {
        // Starts from the common parameter map that BaseParam supplies and adds deviceId to it.
        HashMap params = new BaseParam().getMap();
        params.put("deviceId", DeviceAppIdHelper.getAppId());
        return RetrofitManager.getInstance().create(NewsApi.class)
                .fetchUserFrequentServicesAsync(params)
                .subscribeOn(Schedulers.io())
                .map(serviceBeanResult -> serviceBeanResult)
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new ServiceBeanResult());
                    }
                });
    }

    /**
     * Mini-program version of getJXXWUserFrequentService. It sends the same deviceId parameter to
     * a different endpoint and yields an empty MiniProgramBeanResult on failure.
     */
    private Observable<MiniProgramBeanResult> getSGYUserFrequentService() {
        HashMap params = new BaseParam().getMap();
        params.put("deviceId", DeviceAppIdHelper.getAppId());
        return RetrofitManager.getInstance().create(NewsApi.class)
                .fetchMiniProgramFrequentServices(params)
                .subscribeOn(Schedulers.io())
                .map(miniProgramBeanResult -> miniProgramBeanResult)
                .onErrorResumeNext(new Function<Throwable, Observable<MiniProgramBeanResult>>() {
                    @Override
                    public Observable<MiniProgramBeanResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new MiniProgramBeanResult());
                    }
                });
    }

    // On first launch the stored frequent services are deleted, then fetched again either way
    private Observable<MiniProgramBeanResult> delSGYUserFrequentService() {
        HashMap<String, String> params = new BaseParam().getMap();
        // Only a user who is not logged in gets userId set to the device app id. For a logged-in
        // user the request carries just the BaseParam map.
        if (!UserManager.getInstance().isLoggedIn()) {
            params.put("userId", DeviceAppIdHelper.getAppId());
        }
        // The first-open flag is cleared here, while the observable is built and before the delete
        // request has been sent. Later calls to requestSGYHomeData or requestJXXWHomeData
        // therefore take the plain fetch path, even if this delete failed.
        SpUtils.putBoolean(context, "JXXW_FIRST_OPEN_APP", false);
        return RetrofitManager.getInstance().create(NewsApi.class)
                .deleteMiniProgramFrequentService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<MiniProgramBeanResult>>() {
                    @Override
                    public Observable<MiniProgramBeanResult> apply(BaseResponse baseResponse) throws Exception {
                        return getSGYUserFrequentService();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<MiniProgramBeanResult>>() {
                    @Override
                    public Observable<MiniProgramBeanResult> apply(Throwable throwable) throws Exception {
                        return getSGYUserFrequentService();
                    }
                });
    }

    /**
     * Service-list version of delSGYUserFrequentService. It applies the same userId rule and
     * clears the same flag, then calls getJXXWUserFrequentService on both the success and the
     * error path. The result is a ServiceBeanResult rather than a MiniProgramBeanResult.
     */
    private Observable<ServiceBeanResult> delUserFrequentService() {

        HashMap<String, String> params = new BaseParam().getMap();
        if (!UserManager.getInstance().isLoggedIn()) {
            params.put("userId", DeviceAppIdHelper.getAppId());
        }
        // Both delete methods clear the same JXXW_FIRST_OPEN_APP key. On a fresh install,
        // whichever home path runs first uses up the flag for both.
        SpUtils.putBoolean(context, "JXXW_FIRST_OPEN_APP", false);
        return RetrofitManager.getInstance().create(NewsApi.class)
                .deleteUserFrequentService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(BaseResponse baseResponse) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                });
    }

    private Observable<MiniProgramBeanResult> getUserCommonServiceListObservable() {
        HashMap<String, String> params = new BaseParam().getMap();
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("size", String.valueOf(5));
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchUserServiceList(params);
    }

    /**
     * Reads a list of mini programs from a fixed JSON path with no parameters and no error
     * handler. A failure here therefore reaches the subscriber of the zip that contains it.
     */
    private Observable<List<MiniProgramBean>> getHomecommonservicespathObservable() {
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchMiniProgramList("https://cms.newsportal.example/miniapp/homecommonservicespath/4c5cd7e99fff44a7a54a70bd161e18ac.json");
    }

    /**
     * Loads the advertisementId carousel and the channel lists for channelId and zwChannelId in
     * parallel, then hands one HomeResultHolder to the view. The carousel goes into
     * secondBannerResult and the two lists into channelResult and secondChannelResult.
     * bannerResult, topNewsResult and serviceResult stay null.
     */
    @Override
    public void requestHomeData(String advertisementId, String zwChannelId, String channelId) {
        ChannelListParams param = new ChannelListParams();
        param.setCode(channelId);
        // When AppThemeInstance reports system security protection as enabled, no channel request
        // is made and the zip receives an empty ChannelListResult at once.
        Observable<ChannelListResult> channelRequestObservable = AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()
                ? Observable.just(new ChannelListResult()) : ChannelUtil.loadChannelListInternal(context, param);
        Observable<NewsContentResult> bannerResponseObservable = getBannerRequestObservable(advertisementId);
        ChannelListParams zwChannelParam = new ChannelListParams();
        zwChannelParam.setCode(zwChannelId);
        Observable<ChannelListResult> zwChannelRequestObservable = AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()
                ? Observable.just(new ChannelListResult()) : ChannelUtil.loadChannelListInternal(context, zwChannelParam);

        // zip emits only after all three sources have each emitted a value, and it combines their
        // first values. If any source completes without a value, zip completes without calling
        // onNext. Since onComplete is empty, the view is then never notified.
        Observable.zip(bannerResponseObservable, zwChannelRequestObservable, channelRequestObservable,
                (bannerResponse, zwChannelResponse, channelResponse) -> {
                    HomeResultHolder resultHolder = new HomeResultHolder();
                    resultHolder.setSecondBannerResult(bannerResponse);
                    resultHolder.setSecondChannelResult(zwChannelResponse);
                    resultHolder.setChannelResult(channelResponse);
                    return resultHolder;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<HomeResultHolder>() {

                    @Override
                    public void onNext(HomeResultHolder resultHolder) {
                        // observeOn has moved this call to the main thread, so the view can be
                        // updated here directly.
                        mView.handleHomeResult(resultHolder);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // An error from a source without its own fallback, or from the combining
                    // function, ends up here. The view still gets a callback, with an all-null
                    // holder.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleHomeResult(new HomeResultHolder());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Loads five parts in parallel: the first carousel, the pinned items of the topNewsId channel,
     * the channelId channel list, the frequent services and the second carousel. Unlike
     * requestHomeData and requestZWData, this method requests the channel list even when system
     * security protection is enabled.
     */
    @Override
    public void requestJXXWHomeData(String advertisementId, String topNewsId, String channelId, String secondAdvertisementId) {

        Observable<NewsContentResult> bannerResponseObservable = getBannerRequestObservable(advertisementId);
        Observable<NewsContentResult> topNewsR = getTopNewsRequestObservable(topNewsId);
        ChannelListParams param = new ChannelListParams();
        param.setCode(channelId);
        Observable<ChannelListResult> channelRequestObservable = ChannelUtil.loadChannelListInternal(context, param);
        Observable<NewsContentResult> secondBannerResponseObservable = getBannerRequestObservable(secondAdvertisementId);
        // The SharedPreferences flag defaults to true, so the first call on a fresh install takes
        // the delete-then-fetch path; delUserFrequentService clears the flag, so later calls only
        // fetch. The raw type lets this hold either branch, which is why the zip below casts the
        // service argument.
        Observable serviceObservable =   SpUtils.getBooleanOrDefault(context, "JXXW_FIRST_OPEN_APP", true)?delUserFrequentService() : getJXXWUserFrequentService();
        // Argument order must match the lambda parameters: banner, top news, channel, service,
        // second banner. The service cast only holds if that order is kept.
        Observable.zip(bannerResponseObservable, topNewsR, channelRequestObservable,serviceObservable , secondBannerResponseObservable,
                (banner, topNews, channel, service,secondBanner) -> {
                    // On this path every field of the holder is set except secondChannelResult.
                    HomeResultHolder resultHolder = new HomeResultHolder();
                    resultHolder.setBannerResult(banner);
                    resultHolder.setTopNewsResult(topNews);
                    resultHolder.setChannelResult(channel);
                    resultHolder.setServiceResult((ServiceBeanResult) service);
                    resultHolder.setSecondBannerResult(secondBanner);
                    return resultHolder;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<HomeResultHolder>() {

                    @Override
                    public void onNext(HomeResultHolder resultHolder) {
                        mView.handleHomeResult(resultHolder);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Uses the same fallback as requestHomeData: the error is printed and the
                        // view receives an all-null holder.
                        mView.handleHomeResult(new HomeResultHolder());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Has the shape of requestJXXWHomeData without top news and services. It loads the first
     * carousel, the channel list and the second carousel into bannerResult, channelResult and
     * secondBannerResult. The channel list becomes an empty result while security protection is
     * on.
     */
    @Override
    public void requestZWData(String advertisementId, String channelId, String secondAdvertisementId) {
        Observable<NewsContentResult> bannerResponseObservable = getBannerRequestObservable(advertisementId);
        ChannelListParams param = new ChannelListParams();
        param.setCode(channelId);
        Observable<ChannelListResult> channelRequestObservable = AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()
                ? Observable.just(new ChannelListResult()) : ChannelUtil.loadChannelListInternal(context, param);
        Observable<NewsContentResult> secondBannerResponseObservable = getBannerRequestObservable(secondAdvertisementId);

        Observable.zip(bannerResponseObservable, channelRequestObservable, secondBannerResponseObservable,
                (banner, channel, secondBanner) -> {
                    HomeResultHolder resultHolder = new HomeResultHolder();
                    resultHolder.setBannerResult(banner);
                    resultHolder.setChannelResult(channel);
                    resultHolder.setSecondBannerResult(secondBanner);
                    return resultHolder;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<HomeResultHolder>() {

                    @Override
                    public void onNext(HomeResultHolder resultHolder) {
                        mView.handleHomeResult(resultHolder);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleHomeResult(new HomeResultHolder());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Refreshes only the frequent services and picks the endpoint by site variant. It uses the
     * mini-program list when SiteConfigHelper.isVariantJ2() is true and the service list
     * otherwise, and each reaches the view through its own callback. Unlike the home paths, it
     * never deletes first and does not read the first-open flag.
     */
    @Override
    public void requestJXXWUserFrequentService() {
        if (SiteConfigHelper.isVariantJ2()) {
            // The innermost subscribeOn, the one inside getSGYUserFrequentService, decides the
            // thread the request runs on. observeOn then moves the result to the main thread for
            // the view.
            getSGYUserFrequentService()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindToView(mView))
                    .subscribe(new Observer<MiniProgramBeanResult>() {
                        @Override
                        public void onNext(MiniProgramBeanResult result) {
                            mView.handleSGYUserFrequentServiceResult(result);
                        }

                        @Override
                        public void onComplete() {

                        }

                        // Request failures have already been turned into an empty result upstream,
                        // so only later failures reach this point. In both branches the view is
                        // not called on error.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } else {
            getJXXWUserFrequentService()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindToView(mView))
                    .subscribe(new Observer<ServiceBeanResult>() {

                        @Override
                        public void onNext(ServiceBeanResult result) {
                            mView.handleUserFrequentServiceResult(result);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    /**
     * Builds two zips for the SGY home screen. The first is subscribed here and combines the
     * mhWyId and zjBsId channel lists, the frequent mini programs and the hdZqTopNewsId feed. The
     * second combines the hdzqId and dspId channel lists with three news feeds and is passed to
     * the view along with the first result.
     */
    @Override
    public void requestSGYHomeData(String mhWyId, String zjBsId, String hdZqTopNewsId,
                                   String hdzqId, String dspId, String hdzqNewsId,
                                   String zjbsNewsId, String mhwyNewsId) {

        ChannelListParams param = new ChannelListParams();
        param.setCode(mhWyId);
        Observable<ChannelListResult> mhwyObservable = ChannelUtil.loadChannelListInternal(context, param);
        ChannelListParams zjBsParam = new ChannelListParams();
        zjBsParam.setCode(zjBsId);
        Observable<ChannelListResult> zjBsObservable = ChannelUtil.loadChannelListInternal(context, zjBsParam);
        // Applies the same first-open rule as requestJXXWHomeData but uses the mini-program delete
        // and fetch. Both branches have the exact type here, so the zip needs no cast.
        Observable<MiniProgramBeanResult> serviceObservable =   SpUtils.getBooleanOrDefault(context, "JXXW_FIRST_OPEN_APP", true)?delSGYUserFrequentService() : getSGYUserFrequentService();
        // This feed is fetched unfiltered, unlike the pinned-only top news of requestJXXWHomeData.
        Observable<NewsContentResult> topNewsObservable = getChannelNewsListRequestObservable(hdZqTopNewsId);

        ChannelListParams hdzqParam = new ChannelListParams();
        hdzqParam.setCode(hdzqId);
        Observable<ChannelListResult> hdzqNewsResultApiObservable = ChannelUtil.loadChannelListInternal(context, hdzqParam);
        ChannelListParams dspParam = new ChannelListParams();
        dspParam.setCode(dspId);
        Observable<ChannelListResult> dspNewsResultApiObservable = ChannelUtil.loadChannelListInternal(context, dspParam);

        // Handed to the view unsubscribed; the view loads the second part itself
        Observable<SGYHomeMergeData> mergeDataApiObservable = Observable.zip(hdzqNewsResultApiObservable, dspNewsResultApiObservable,
                getChannelNewsListRequestObservable(hdzqNewsId),
                getChannelNewsListRequestObservable(zjbsNewsId), getChannelNewsListRequestObservable(mhwyNewsId),
                (channelResult, channelResult2, newsContentResult, newsContentResult2, newsContentResult3) -> {
                    SGYHomeMergeData data = new SGYHomeMergeData();
                    data.setMhwyChannelResult(channelResult);
                    data.setZjbsChannelResult(channelResult2);
                    data.setHdzqTopNewsListResult(newsContentResult);
                    data.setHdzqNewsListResult(newsContentResult2);
                    data.setDspNewsListResult(newsContentResult3);
                    return data;
                });

        // If any of the four sources completes without a value, the zip completes without onNext
        // and handleSGYHomeResult is not called.
        Observable.zip(mhwyObservable, zjBsObservable, serviceObservable, topNewsObservable,
                (mhwyChannelResult, zjbsChannelResult, miniProgramBeanResult, newsContentResult) -> {
                    // The results are stored under other names: the mhWyId channel list becomes
                    // topServiceResult, the zjBsId list becomes channelListResult and the
                    // hdZqTopNewsId feed becomes bannerResult.
                    SGYHomeMergeData data = new SGYHomeMergeData();
                    data.setTopServiceResult(mhwyChannelResult);
                    data.setChannelListResult(zjbsChannelResult);
                    data.setFrequentServiceResult(miniProgramBeanResult);
                    data.setBannerResult(newsContentResult);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<SGYHomeMergeData>() {
                    @Override
                    public void onNext(SGYHomeMergeData mergeData) {
                        // The second zip carries no subscribeOn or observeOn. Its requests start
                        // only if the view subscribes to it, and on the thread the view chooses.
                        mView.handleSGYHomeResult(mergeData, mergeDataApiObservable);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The second zip is passed on even after an error, so the view can still
                        // load the second part while showing empty first-part data.
                        mView.handleSGYHomeResult(new SGYHomeMergeData(), mergeDataApiObservable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Loads the service page from the zjbsId channel list, the fixed mini-program list and the
     * bannerId feed. The results go into channelListResult, frequentServiceList and bannerResult
     * of one SGYHomeMergeData.
     */
    @Override
    public void requestSGYServiceData(String zjbsId, String bannerId) {

        ChannelListParams param = new ChannelListParams();
        param.setCode(zjbsId);
        Observable<ChannelListResult> channelListResultApiObservable = ChannelUtil.loadChannelListInternal(context, param);
        // This source has no fallback. If the fixed list fails, the whole zip errors and the view
        // gets an empty SGYHomeMergeData instead of partial data.
        Observable<List<MiniProgramBean>> miniProgramListApiObservable = getHomecommonservicespathObservable();
        Observable<NewsContentResult> newsContentResultApiObservable = getChannelNewsListRequestObservable(bannerId);

        Observable.zip(channelListResultApiObservable, miniProgramListApiObservable, newsContentResultApiObservable,
                (channelListResult, miniProgramBeans, newsContentResult) -> {
                    SGYHomeMergeData data = new SGYHomeMergeData();
                    data.setChannelListResult(channelListResult);
                    data.setFrequentServiceList(miniProgramBeans);
                    data.setBannerResult(newsContentResult);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<SGYHomeMergeData>() {
                    @Override
                    public void onNext(SGYHomeMergeData mergeData) {
                        mView.handleSGYServiceResult(mergeData);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleSGYServiceResult(new SGYHomeMergeData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 缓存栏目列表接口
     */
    @Override
    public void cacheChannelResult(ChannelListParams channelListParams, ChannelListResult channelListResult) {
        // A new LocalDataManager is created on each call to store the list under its request
        // params. Nothing is reported to the view.
        LocalDataManager localDataManager = new LocalDataManager(context);
        localDataManager.saveChannelList(channelListParams, channelListResult);
    }

    /**
     * 请求栏目列表接口
     */
    @Override
    public void requestChannelResult(ChannelListParams channelListParams) {
        // Looks the channel up first in ChannelUtil's cache, keyed by the parent id from getPid.
        if (ChannelUtil.isChannelCached(channelListParams.getPid())) {
            ChannelListResult cachedChannel = ChannelUtil.getCachedChannel(channelListParams.getPid());
            // A cached entry with an empty id counts as unusable and is loaded from the network as
            // if nothing were cached.
            if (TextUtils.isEmpty(cachedChannel.getId())) {
                loadNewChannelList(channelListParams);
            }else {
                if(mView != null){
                    // Only this cached path passes the list through ChannelUtil.filterInnerTest.
                    // Lists from the registered callback and from loadNewChannelList reach the
                    // view as ChannelUtil delivers them.
                    mView.handleChannelResult(ChannelUtil.filterInnerTest(cachedChannel));
                }
            }
        } else if (TextUtils.equals(ChannelUtil.getNewsChannelId(), channelListParams.getPid())) {
            // For the news channel id with nothing cached yet, no request is made here. A callback
            // is registered with ChannelUtil, and the view is updated when ChannelUtil delivers
            // the list.
            ChannelUtil.setChannelListCallback(new ChannelUtil.ChannelListCallback() {
                @Override
                public void onResult(ChannelListResult cachedChannel) {
                    if(mView != null){
                        mView.handleChannelResult(cachedChannel);
                    }
                }
            });
        } else {
            loadNewChannelList(channelListParams);
        }
    }

    /**
     * Requests the list through ChannelUtil.loadChannelList and forwards the result to the view.
     * It does not call cacheChannelResult itself.
     */
    private void loadNewChannelList(ChannelListParams channelListParams) {
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult channelListResult) {
                // mView may be null by the time this callback runs, so the call to the view is
                // guarded, as on the other callback paths.
                if(mView != null){
                    mView.handleChannelResult(channelListResult);
                }
            }
        });
    }
}
