/*
 * Loads the content for a city news home screen and passes each result to the view.
 * requestNewsAndChannelData starts seven independent requests, and each one reports to its own
 * view handler, with null when that request fails. requestSGYHomeData instead zips five sources
 * into one HomeResultHolder, so the view gets a single combined result, or an empty holder on
 * failure. Every subscription does its network work on the io scheduler, delivers on the Android
 * main thread and is composed through RxLifecycleHelper with the view. The siteCode chosen in the
 * constructor is shared by the site channel requests, and a stored first-open flag decides whether
 * the user's frequent services are cleared before they are loaded.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import app.json.JsonUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.jx.JXSiteRetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.main.SGYMainFragmentWrapper;

import java.util.HashMap;

import app.api.MainApi;
import app.api.NewsApi;

import okhttp3.ResponseBody;

import app.session.UserManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

public class SGYMainFragmentPresenter extends BasePresenter<SGYMainFragmentWrapper.View> implements SGYMainFragmentWrapper.Presenter {

    /**
     * Site code sent with the site channel news requests. It is fixed once per presenter, so a
     * change to the online or test-mode setting only affects presenters created afterwards.
     */
    private final String siteCode;

    public SGYMainFragmentPresenter(Context context, SGYMainFragmentWrapper.View mView) {
        super(context, mView);
        // The online host is used only when the site is online and test mode is off; any other
        // combination, such as an online site in test mode, falls back to the test host.
        siteCode = SiteConfigHelper.isOnlineSite() && !SiteConfigHelper.isTestMode() ? "www.city-news.example" : "test.news-platform.example";
    }

    @Override
    public void requestNewsAndChannelData() {
        // The seven requests below are subscribed one after another but run in parallel on the io
        // scheduler, so their handlers can fire in any order and each handler must cope with a
        // null result on its own.
        requestSixShuangChannelData();
        request15shqChannelData("sgy_15shq");
        // The 24-hour list reuses the site channel observable, which has no error fallback of its
        // own, so a failure reaches request24HoursNewsRequest's onError and the view receives
        // null.
        request24HoursNewsRequest(getOtherSiteChannelNewsListRequestObservable(siteCode,"guiyangjiaxiu24h"));
        requestPoliticalChannelData("rmwzzpd");
        requestWZBKChannelData("wenzhengbaike");
        requestXWMChannelData("sgy_zyfw");
        requestXWMNewsRequest(siteCode,"wenmingguiyang");
    }

    @Override
    public void requestSGYHomeData(String code1, String code2, String code3, String carouseId_2) {
        // Zip waits until every one of the five sources has emitted before the combiner runs, and
        // it pairs their first emissions, so a call produces one holder.
        Observable<NewsContentResult> banner1 = getBannerRequestObservable(code1);
        // When isAndroidStoreCheck returns true, the channel list and frequent services are
        // replaced by empty results, so those two requests are never sent.
        boolean isOpenMarket = AppThemeInstance.getInstance().isAndroidStoreCheck(context);


        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(code3);

        // Both banner sources and both frequent-service sources turn their errors into empty
        // results, but the rebang list does not. An error there ends the whole zip in onError, and
        // the view gets an empty holder even if the banners loaded.
        Observable.zip(banner1,
                isOpenMarket ? Observable.just(new ChannelListResult()) : ChannelUtil.loadChannelListInternal(context,channelListParams),
                isOpenMarket ? Observable.just(new ServiceBeanResult()) : SpUtils.getBooleanOrDefault(context, "JXXW_FIRST_OPEN_APP", true) ?
                        delUserFrequentService() : getJXXWUserFrequentService(),
                getOtherSiteChannelNewsListRequestObservable(siteCode,"guiyangjiaxiurebang"),
                getBannerRequestObservable(carouseId_2),
                (banner, channelList, userService, rebangNews, secondBanner) -> {
                    // The combiner only runs once all five sources have emitted, so each field
                    // here holds a real or an empty response. Only the onError path yields a
                    // holder whose fields are all null.
                    HomeResultHolder holder = new HomeResultHolder();
                    holder.setBanner(banner);
                    holder.setChannelList(channelList);
                    holder.setUserService(userService);
                    holder.setRebangNews(rebangNews);
                    holder.setSecondBanner(secondBanner);
                    return holder;

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<HomeResultHolder>() {
                    @Override
                    public void onNext(HomeResultHolder holder) {
                        mView.handleHomeResult(holder);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only printed. The view is still called, with a fresh holder
                        // whose five fields are null, so handleHomeResult has to check each field.
                        e.printStackTrace();
                        mView.handleHomeResult(new HomeResultHolder());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
    
    /**
     * Carries the five home-screen results from the zip combiner to the view. Its fields are
     * public and also exposed through getters and setters, and a newly built holder has all of
     * them null.
     */
    public static class HomeResultHolder {

        public NewsContentResult banner;
        public ChannelListResult channelList;
        public ServiceBeanResult userService;
        public NewsContentResult rebangNews;
        public NewsContentResult secondBanner;

        public NewsContentResult getSecondBanner() {
            return secondBanner;
        }

        public ChannelListResult getChannelList() {
            return channelList;
        }

        public ServiceBeanResult getUserService() {
            return userService;
        }

        public NewsContentResult getRebangNews() {
            return rebangNews;
        }

        public NewsContentResult getBanner() {
            return banner;
        }

        public void setSecondBanner(NewsContentResult secondBanner) {
            this.secondBanner = secondBanner;
        }

        public void setChannelList(ChannelListResult channelList) {
            this.channelList = channelList;
        }

        public void setUserService(ServiceBeanResult userService) {
            this.userService = userService;
        }

        public void setRebangNews(NewsContentResult rebangNews) {
            this.rebangNews = rebangNews;
        }

        public void setBanner(NewsContentResult banner) {
            this.banner = banner;
        }
    }
    
    private Observable<NewsContentResult> getBannerRequestObservable(String code) {
        // Builds the carousel URL from the code; for example, code "abc" gives
        // .../json/carousel/abc.carouseljson. The body is parsed with NewsResponseParser, and any
        // failure, including a parse error thrown in map, is swapped for an empty
        // NewsContentResult so it cannot end the home zip.
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchRemoteBody(String.format("https://feeds.city-portal.example/json/carousel/%s.carouseljson",code))
                .map(NewsResponseParser::parseContentBody)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new NewsContentResult());
                    }
                });
    }

    private Observable<ServiceBeanResult> getJXXWUserFrequentService() {

        // The base parameters plus the app id as deviceId identify whose frequent services are
        // fetched.
        HashMap<String, String> params = new BaseParam().getMap();
        params.put("deviceId", DeviceAppIdHelper.getAppId());
        // The body is read as a string and parsed into ServiceBeanResult. Network, read and parse
        // failures all become an empty ServiceBeanResult, so this observable never signals an
        // error to delUserFrequentService or the zip.
        return JXSiteRetrofitManager
                .getInstance()
                .create(NewsApi.class)
                .fetchSignedContent(
                        "https://www.city-news.example/",
                        params)
                .subscribeOn(Schedulers.io())
                .map(body -> JsonUtils.fromJson2(body.string(), ServiceBeanResult.class))
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new ServiceBeanResult());
                    }
                });
    }

    private Observable<NewsContentResult> getOtherSiteChannelNewsListRequestObservable(String siteCode,String  channelCode) {
        // Asks for the first page, ten items, of one channel on the given site, with sortType "2"
        // added to the map. No scheduler is set here, so callers add subscribeOn, and errors pass
        // through unhandled to the subscriber.
        GetNewsBySiteCodeParams params = new GetNewsBySiteCodeParams();
        params.setSiteCode(siteCode);
        params.setChannelCode(channelCode);
        params.setPageNum(1);
        params.setPageSize(10);
        HashMap<String, String> map = params.getMap();
        map.put("sortType", "2");
        return RetrofitManager
                .getInstance()
                .create(NewsApi.class)
                .fetchSiteChannelList(map)
                .map(NewsResponseParser::parseContentBody);

    }

    /**
     * Fetches one ChannelBean from the channel JSON for the code; for example, "sgy_15shq" gives
     * .../json/channel/sgy_15shq.channeljson. On failure the view gets null.
     */
    private void request15shqChannelData(String code) {
        RetrofitManager.getInstance().create(MainApi.class)
                .fetchChannelBean(String.format("https://feeds.city-portal.example/json/channel/%s.channeljson",code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<ChannelBean>() {
                    @Override
                    public void onNext(ChannelBean result) {
                        mView.handle15qNewsRequest(result);

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handle15qNewsRequest(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Posts only the base parameters; any failure reaches the view as null.
     */
    private void requestSixShuangChannelData() {
        RetrofitManager.getInstance().create(MainApi.class)
                .getSixShuangContent(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<SixShuangResult>() {
                    @Override
                    public void onNext(SixShuangResult result) {
                        mView.handleSixShuangRequest(result);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleSixShuangRequest(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }



    /**
     * Only adds threading, lifecycle binding and delivery to the observable it is given, so the
     * caller decides which request feeds the 24-hour handler.
     */
    private void request24HoursNewsRequest(Observable<NewsContentResult> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsContentResult>() {
            @Override
            public void onNext(NewsContentResult result) {
                mView.handle24HoursNewsRequest(result);

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                mView.handle24HoursNewsRequest(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }




    /**
     * The political, WZBK and XWM channel lists share one URL template. They differ only in the
     * code and in the view handler they call, and each passes null to that handler on failure.
     */
    private void requestPoliticalChannelData(String code) {
        RetrofitManager.getInstance().create(MainApi.class)
                .observeChannelList(String.format("https://feeds.city-portal.example/json/channel/%s.channeljson",code) )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult result) {
                        mView.handlePoliticalRequest(result);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handlePoliticalRequest(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void requestWZBKChannelData(String code) {
        RetrofitManager.getInstance().create(MainApi.class)
                .observeChannelList(String.format("https://feeds.city-portal.example/json/channel/%s.channeljson",code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult result) {
                        mView.handleWZBKRequest(result);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleWZBKRequest(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void requestXWMChannelData(String code) {
        RetrofitManager.getInstance().create(MainApi.class)
                .observeChannelList(String.format("https://feeds.city-portal.example/json/channel/%s.channeljson",code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult result) {
                        mView.handleXWMRequest(result);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleXWMRequest(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void requestXWMNewsRequest(String siteCode,String channelCode) {

        // Builds the same query as getOtherSiteChannelNewsListRequestObservable (first page, ten
        // items, sortType "2") but sends it to the V1 endpoint. The body is parsed by
        // NewsResponseParser on the io thread.
        GetNewsBySiteCodeParams params = new GetNewsBySiteCodeParams();
        params.setSiteCode(siteCode);
        params.setChannelCode(channelCode);
        params.setPageNum(1);
        params.setPageSize(10);
        HashMap<String, String> map = params.getMap();
        map.put("sortType", "2");

        RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchSiteChannelListV1(map)
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        return NewsResponseParser.parseContentBody(responseBody);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult result) {
                        mView.handleXWMNewsRequest(result);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleXWMNewsRequest(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    // On first launch, clears the user's frequent services and then loads them again
    private  Observable<ServiceBeanResult> delUserFrequentService() {
        HashMap<String, String> params = new BaseParam().getMap();
        // A guest is identified to the delete call by the app id as userId; for a logged-in user
        // no userId is added here.
        if (!UserManager.getInstance().isLoggedIn()) {
            params.put("userId", DeviceAppIdHelper.getAppId());
        }
        // The first-open flag is cleared when this observable is built, not when the delete
        // succeeds, so later home loads skip the delete even if this one fails.
        SpUtils.putBoolean(context, "JXXW_FIRST_OPEN_APP", false);
        // Whether the delete emits a response or fails, the frequent services are fetched next,
        // and that fetch replaces its own errors with an empty result.
        return JXSiteRetrofitManager.getInstance()
                .create(NewsApi.class)
                .deleteUserFrequentService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(BaseResponse baseResponse) throws Exception{
                        return getJXXWUserFrequentService();
                    }
                }).onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                });
    }



    @Override
    public void handleError(boolean isFull, String tag, int resultCode, String message) {

    }
}
