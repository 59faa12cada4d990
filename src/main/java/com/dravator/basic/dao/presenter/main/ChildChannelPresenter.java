/*
 * Builds the carousel data stream for a channel and loads channel lists.
 * getBannerRequestObservable returns an Observable whose work runs only on subscription, on
 * whatever schedulers the caller applies. It serves a fresh cached list when one exists, otherwise
 * fetches from one of three remote endpoints and caches each successful parse. Any error in that
 * chain is replaced by the cached list or an empty result. requestChannelListByCode hands loading
 * to ChannelUtil and forwards the result to the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper;

import app.api.NewsApi;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class ChildChannelPresenter extends BasePresenter<ChildChannelWrapper.View> implements ChildChannelWrapper.Presenter {
    public ChildChannelPresenter(Context context, ChildChannelWrapper.View mView) {
        super(context, mView);
    }

    public Observable<NewsContentResult> getBannerRequestObservable(final ChannelBean channelBean) {
        // One LocalDataManager per call is captured by every lambda, for both the cache read and
        // the later writes.
        final LocalDataManager localDataManager = new LocalDataManager(context);
        // Virtual channels get an empty result straight away, with no cache lookup or network
        // call.
        if (channelBean.isVirtual()) {
            return Observable.just(new NewsContentResult());
        }
        CarouseListParams params = new CarouseListParams();

        // This choice later decides the endpoint: "other" channels set channel and site codes, and
        // all other channels set the JSON path and channel id.
        if (TextUtils.equals(channelBean.getSourceType(), "other")) {
            params.setChannelCode(channelBean.getOtherChannel());
            params.setSiteCode(channelBean.getOtherSite());
        } else {
            params.setCarouselJsonPath(channelBean.getCarouselJsonPath());
            params.setChannelId(channelBean.getId());
        }
        final CarouseListParams carouselListParams = params;
        // flatMap defers the cache lookup and network choice until subscription, so each
        // subscriber re-checks the cache.
        return Observable.just(carouselListParams).flatMap(params1 -> {
            NewsContentResult carouselListResult = localDataManager.getCarouselList(params1);
            boolean useLocalData = false;
            // the cached list is used for at most 15 minutes and only for the same non-zero version
            if (carouselListResult != null &&
                    System.currentTimeMillis() - carouselListResult.getSaveTime() <= 900000L &&
                    params1.getVersion() == carouselListResult.getVersion() &&
                    params1.getVersion() != 0) {
                // For example, a list saved 600000 ms ago with matching non-zero version 3 is
                // reused, but one saved 960000 ms ago goes to the network.
                useLocalData = true;
            }
            if (useLocalData) {
                return Observable.just(carouselListResult);
            } else {
                // A non-empty JSON path is fetched directly; otherwise the site code picks between
                // the plain and the share carousel endpoints.
                String remoteUrl = params1.getCarouselJsonPath();
                if (TextUtils.isEmpty(remoteUrl)) {
                    if (TextUtils.isEmpty(params1.getSiteCode())) {
                        return RetrofitManager.getInstance().create(NewsApi.class)
                                .fetchCarouselListAsync(params1.getMap()).map(responseBody -> {
                                    NewsContentResult contentResult = NewsResponseParser.parseContentBody(responseBody);
                                    if (contentResult.isSuccess()) {
                                        contentResult.setSaveTime(System.currentTimeMillis());
                                        // A reply without a version takes the request's version,
                                        // so a request with version 5 stores a result with version
                                        // 5 that a later lookup can match.
                                        if (contentResult.getVersion() == 0) {
                                            contentResult.setVersion(carouselListParams.getVersion());
                                        }
                                        // Only successful parses are saved, so a failed reply is
                                        // returned to the subscriber and the cache is left as it
                                        // was.
                                        localDataManager.saveCarouselList(carouselListParams, contentResult);
                                    }
                                    return contentResult;
                                });
                    } else {
                        // A site code is set only on the "other" branch, so these channels use the
                        // share endpoint.
                        return RetrofitManager.getInstance().create(NewsApi.class)
                                .fetchShareCarouselListAsync(params1.getMap()).map(responseBody -> {
                                    NewsContentResult contentResult = NewsResponseParser.parseContentBody(responseBody);
                                    if (contentResult.isSuccess()) {
                                        contentResult.setSaveTime(System.currentTimeMillis());
                                        if (contentResult.getVersion() == 0) {
                                            contentResult.setVersion(carouselListParams.getVersion());
                                        }
                                        localDataManager.saveCarouselList(carouselListParams, contentResult);
                                    }
                                    return contentResult;
                                });
                    }
                } else {
                    // remoteUrl is passed to fetchRemoteBody as is, and its body is parsed and
                    // cached the same way as the other two responses.
                    return RetrofitManager.getInstance().create(NewsApi.class)
                            .fetchRemoteBody(remoteUrl).map(responseBody -> {
                                NewsContentResult contentResult = NewsResponseParser.parseContentBody(responseBody);
                                if (contentResult.isSuccess()) {
                                    contentResult.setSaveTime(System.currentTimeMillis());
                                    if (contentResult.getVersion() == 0) {
                                        contentResult.setVersion(carouselListParams.getVersion());
                                    }
                                    localDataManager.saveCarouselList(carouselListParams, contentResult);
                                }
                                return contentResult;
                            });
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                // This fallback ignores age and version, so a stale cached list is returned, or an
                // empty result if none exists; subscribers get a value instead of the error unless
                // this lookup throws as well.
                NewsContentResult carouselListResult = localDataManager.getCarouselList(carouselListParams);
                if (carouselListResult == null) {
                    carouselListResult = new NewsContentResult();
                }
                return Observable.just(carouselListResult);
            }
        });
    }

    @Override
    public void handleError(boolean serverError, String msgCode, int statusCode, String msgContent) {
        mView.handleError(serverError, msgCode, statusCode, msgContent);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // The result arrives through the callback and is dropped if the view has become null by
        // then.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult channelListResult) {
                if (mView != null) {
                    mView.handleChannelListByCode(channelListResult);
                }
            }
        });
    }
}
