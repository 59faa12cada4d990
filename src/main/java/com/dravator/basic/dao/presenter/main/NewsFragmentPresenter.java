/*
 * Fetches and assembles one news channel page for a view: a banner carousel, the main article
 * list, style cards and pinned items, plus detail data that single cards load afterwards. A page
 * load enters through requestNewsData, which stores the channel and page number in fields, may
 * fetch a version record, and then calls requestMerge. requestMerge zips four request streams;
 * each tries a local cache before the network and falls back to cached or empty results on error.
 * The merged list is reordered on an I/O thread before the view gets it on the main thread.
 * Simpler calls go through request with a logic class, and handleSuccessReply routes their replies
 * by that class's name.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppFlags;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetNewsBySiteCodeLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams2;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.model.response.city.CityPlateDetailResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.LifeCircleDataBean;
import com.dravator.basic.dao.model.response.news.LifeCircleTopicBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserResponse;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateBean;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateListBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StickNewsGuiYangBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.ProgramVodNewsVo;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.NewsHelper;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SignInActivityHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.api.MainApi;
import app.api.NewsApi;
import app.api.RtfApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

import app.session.UserManager;

/**
 * Holds the state of one channel at a time, because each page load overwrites channelData and
 * pageNum before any stream is built.
 */
public class NewsFragmentPresenter extends BasePresenter<NewsFragmentWrapper.View> implements NewsFragmentWrapper.Presenter {

    /**
     * One-based page being loaded. Page 1 resets counters, checks versions and enables the extra
     * streams; later pages fetch only the list. Some builders read it when they build a request
     * and some inside stream callbacks.
     */
    private int pageNum;
    /**
     * Set only by the three-argument requestNewsData overload. When true, a first-page recommend
     * request may answer from the recommend cache instead of the network.
     */
    private boolean isFirstLoad;
    private ChannelBean channelData;
    /**
     * Its getC, getL and getS values are compared with the versions stored in cached banner, list
     * and style card results. It starts as an empty record and is replaced by a fetched version
     * record or by the one ChannelUtil prefetched.
     */
    private NewsVersionResponse newsVersionData = new NewsVersionResponse();
    /**
     * Style card ids checked for card type 22: a type 22 card with no cached definition is dropped
     * when its id is in this list. The list is static, so every presenter instance shares it.
     */
    public static List<String> isCloseWeatherStyleCard = new ArrayList<>();
    /**
     * Style card definitions from the latest style card response, keyed by item id; list items of
     * content type 20 look up their full card data here. It is cleared and refilled only when a
     * response carries a non-null list; otherwise the previous entries stay.
     */
    private final HashMap<String, NewsItemBean> styleCardMap = new HashMap();
    /**
     * Count of items that handleStickyNews moved to the head of the first page. insertAdvertNews
     * adds it to every advert position so adverts land below those items. It keeps its last value
     * when handleStickyNews returns early.
     */
    private int stickyNewsSize;
    /**
     * Running count of items already delivered for the channel. requestMerge resets it on page 1
     * and adds each page's final size, and a loaded leader card adds one. insertAdvertNews uses it
     * to turn channel-wide advert positions into indices within the current page.
     */
    private int newsListSize;

    /**
     * Cache for banners, lists, style cards, pinned items and their save times, shared by all the
     * stream builders.
     */
    private LocalDataManager localDataManager;
    /**
     * Counts page-1 recommend network requests for the life of the presenter; the value is sent as
     * the refreshCount query parameter.
     */
    private int refreshCount;

    /**
     * Taken when page 1 of a channel list is requested and sent with every later page, so all
     * pages of one browse carry the same request time.
     */
    private long currentRequestTime;

    /**
     * Optional. When set, subscriptions are bound to the fragment's lifecycle through
     * bindToViewOrFragment; the two-argument constructor leaves it null.
     */
    private Fragment fragment;

    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View view) {
        super(context, view);
        // The cache is built from the context passed in and lives as long as the presenter.
        localDataManager = new LocalDataManager(context);
    }

    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View view, Fragment fragment) {
        super(context, view);
        localDataManager = new LocalDataManager(context);
        this.fragment = fragment;
    }

    /**
     * Builds a paged request for all contents of the channel. The request is keyed by the channel
     * alias and limited to the channel's start and end dates, and getMapNotNull leaves out unset
     * fields. It reads the pageNum field, so callers set that first.
     */
    private Observable<NewsContentResult> getAllContentObservable(int pageSize) {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setChannelCode(channelData.getAlias());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setStartDate(channelData.getStartDate());
        params.setEndDate(channelData.getEndDate());
        // The raw body is turned into a NewsContentResult by the shared parser, the same one every
        // list source uses.
        return RetrofitManager.getInstance().create(NewsApi.class)
                .fetchChannelAllContentsAsync(params.getMapNotNull())
                .map(NewsResponseParser::parseContentBody);
    }

    /**
     * Emits the channel's banner carousel. A cached copy is reused for up to 15 minutes when its
     * version equals a nonzero getC value. Otherwise the params decide the source: a carousel JSON
     * path is fetched directly, a site code goes to the shared-channel endpoint, and anything else
     * uses the carousel list API. For example, a getC of 0 never matches, so each call goes to the
     * network.
     */
    private Observable<NewsContentResult> getBannerRequestObservable() {
        // Virtual channels get an empty result instead of a banner request, unless the G1 variant
        // is active.
        if (channelData.isVirtual() && !SiteConfigHelper.isVariantG1()) {
            //虚拟频道 不请求Banner
            return Observable.just(new NewsContentResult());
        }
        CarouseListParams params = new CarouseListParams();
        // A channel from another site names its carousel by that site's channel and site codes;
        // other channels use their own carousel JSON path and id. Only the first branch sets a
        // site code, which later selects the shared-channel route.
        if (TextUtils.equals(channelData.getSourceType(), "other")) {
            params.setChannelCode(channelData.getOtherChannel());
            params.setSiteCode(channelData.getOtherSite());
        } else {
            params.setCarouselJsonPath(channelData.getCarouselJsonPath());
            params.setChannelId(channelData.getId());
        }
        // The requested version is stored with a successful response, which lets the next call
        // decide whether the cached copy is still current.
        params.setVersion(newsVersionData.getC());
        // params1 is the same object as params, so the cache lookup, the save and the error
        // fallback all use one key.
        return Observable.just(params)
                .flatMap(params1 -> {
                    NewsContentResult localData = localDataManager.getCarouselList(params1);
                    // 15 * 60 * 1000 is 900000 ms. The cached copy is used only if it was saved
                    // within that window, has the requested version, and that version is not 0.
                    if (null != localData && (System.currentTimeMillis() - localData.getSaveTime() <= 15 * 60 * 1000) && params1.getVersion() == localData.getVersion() && params1.getVersion() != 0) {
                        return Observable.just(localData);
                    } else {
                        String carouselJson = params1.getCarouselJsonPath();
                        if (TextUtils.isEmpty(carouselJson)) {
                            if (TextUtils.isEmpty(params1.getSiteCode())) {
                                // With neither a JSON path nor a site code, the carousel list API
                                // is queried with the params as a map.
                                return RetrofitManager.getInstance()
                                        .create(NewsApi.class)
                                        .fetchCarouselListAsync(params1.getMap())
                                        .map(body -> {
                                            NewsContentResult result = NewsResponseParser.parseContentBody(body);
                                            if (result.isSuccess()) {
                                                result.setSaveTime(System.currentTimeMillis());
                                                // A response that has no version of its own gets the
                                                // requested one, so the next comparison can match
                                                // the cached copy.
                                                if (result.getVersion() == 0) {
                                                    result.setVersion(params.getVersion());
                                                }
                                                localDataManager.saveCarouselList(params, result);
                                            }
                                            return result;
                                        });
                            } else {
                                // This route does not write to the carousel cache.
                                return getShareChannelBannerRequestObservable(params1);
                            }
                        } else {
                            // A JSON path is fetched as a remote body and parsed in the same way
                            // as the API response.
                            return RetrofitManager.getInstance()
                                    .create(NewsApi.class)
                                    .fetchRemoteBody(carouselJson)
                                    .map(body -> {
                                        NewsContentResult result = NewsResponseParser.parseContentBody(body);
                                        if (result.isSuccess()) {
                                            result.setSaveTime(System.currentTimeMillis());
                                            if (result.getVersion() == 0) {
                                                result.setVersion(params.getVersion());
                                            }
                                            localDataManager.saveCarouselList(params, result);
                                        }
                                        return result;
                                    });
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        NewsContentResult newsContentResult = localDataManager.getCarouselList(params);
                        return Observable.just(null == newsContentResult ? new NewsContentResult() : newsContentResult);
                    }
                });
    }

    /**
     * Emits one page of a normal channel's list. Page 1 reads the cache or the network and hands
     * the full list to the cache. Later pages are sliced from that cached list while it has enough
     * items, and go to the paged list API once it runs out.
     */
    private Observable<NewsContentResult> getChannelNewsListRequestObservable() {
        //非其他域
        if (pageNum == 1) {
            // The request time is fixed when page 1 starts; getContentListParamsByChannel copies
            // it into every later page's params.
            currentRequestTime = System.currentTimeMillis();
        }
        Observable<NewsContentListParams> apiObservable;
        // A channel known only by its alias has its id and JSON paths resolved first; otherwise
        // the params are built directly from the channel.
        if (TextUtils.isEmpty(channelData.getId()) && !TextUtils.isEmpty(channelData.getAlias())) {
            apiObservable = getContentListParamsByChannelCode(channelData.getAlias());
        } else {
            apiObservable = Observable.just(getContentListParamsByChannel(channelData));
        }
        // The params arrive only after the alias lookup when one is needed, so the cache and
        // network choice is made inside this flatMap.
        return apiObservable.flatMap(new Function<NewsContentListParams, ObservableSource<NewsContentResult>>() {
            @Override
            public ObservableSource<NewsContentResult> apply(NewsContentListParams params) throws Exception {
                // The first page decides between cache and network; later pages reuse what page 1
                // stored.
                if (params.getPageNum() == 1) {
                    long startTime = System.currentTimeMillis();
                    long localTime = localDataManager.getTimeValue(params.getChannelId());
                    NewsContentResult localData = localDataManager.getNewsContent(params.getChannelId());
                    Observable<NewsContentResult> localApiObservable;
                    // 5 * 60 * 1000 is 300000 ms. The cached list is used only if saved within
                    // five minutes with the same nonzero getL version; otherwise localData is
                    // cleared and the network is asked.
                    if (null != localData && (startTime - localTime <= 5 * 60 * 1000) && params.getVersion() == localData.getVersion() && params.getVersion() != 0) {
                        localApiObservable = null;
                    } else {
                        localData = null;
                    }

                    if (null == localData) {
                        localApiObservable = getNewsListNetObservable(params)
                                .map(new Function<ResponseBody, NewsContentResult>() {
                                    @Override
                                    public NewsContentResult apply(ResponseBody body) throws Exception {
                                        NewsContentResult result = NewsResponseParser.parseContentBody(body);
                                        if (result.isSuccess()) {
                                            // Only successful responses reach the cache, stamped
                                            // with the time taken before the request rather than
                                            // the arrival time.
                                            localDataManager.saveTimeValue(channelData.getId(), startTime);
                                            localDataManager.saveNewsContent(channelData.getId(), result);
                                        }
                                        List<NewsItemBean> list = result.getList();
                                        if (null != list && !list.isEmpty()) {
                                            // The full list has already been handed to the cache,
                                            // and only the first pageSize items go on. For
                                            // example, 50 items with a page size of 20 leave items
                                            // 0 to 19.
                                            result.setList(list.subList(0, Math.min(params.getPageSize(), list.size())));
                                        }
                                        return result;
                                    }
                                });
                    } else {
                        // A cache hit is cut to the page size in the same way as a fresh response.
                        List<NewsItemBean> list = localData.getList();
                        if (null != list && !list.isEmpty()) {
                            localData.setList(list.subList(0, Math.min(params.getPageSize(), list.size())));
                        }
                        localApiObservable = Observable.just(localData);
                    }
                    return localApiObservable;

                } else {
                    NewsContentResult localData = localDataManager.getNewsContent(params.getChannelId());
                    List<NewsItemBean> list = localData.getList();
                    // For example, with a page size of 20 and 50 cached items, page 2 takes items
                    // 20 to 39 and page 3 takes 40 to 49. Page 4 starts at 60 and falls through to
                    // the network.
                    int startIndex = (params.getPageNum() - 1) * params.getPageSize();
                    if (null != list && !list.isEmpty() && list.size() > startIndex) {
                        localData.setList(list.subList(startIndex, Math.min(startIndex + params.getPageSize(), list.size())));
                        return Observable.just(localData);
                    } else {
                        // Clearing requestJson makes getNewsListNetObservable call the paged list
                        // API instead of the JSON feed.
                        params.setRequestJson(false);
                        return getNewsListNetObservable(params).map(new Function<ResponseBody, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(ResponseBody body) throws Exception {
                                return NewsResponseParser.parseContentBody(body);
                            }
                        });
                    }
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                // Recommend channels, and pages after the first, return an empty result on error,
                // not cached channel content.
                if (channelData.isOpenRecommend() || pageNum != 1) {
                    return Observable.just(new NewsContentResult());
                }
                // Only page 1 of a channel without recommendations falls back to the cached list,
                // whatever its age.
                NewsContentResult newsContentResult = localDataManager.getNewsContent(channelData.getId());
                return Observable.just(null == newsContentResult ? new NewsContentResult() : newsContentResult);
            }
        });
    }

    /**
     * Maps a channel onto list request params. Recommend channels ask for 50 items per page and
     * other channels for the configured default. The JSON feed is chosen whenever a JSON path is
     * set.
     */
    private NewsContentListParams getContentListParamsByChannel(ChannelBean channelBean) {
        NewsContentListParams contentListParams = new NewsContentListParams();
        contentListParams.setChannelId(channelBean.getId());
        contentListParams.setPageNum(pageNum);
        contentListParams.setPageSize(channelBean.isOpenRecommend() ? 50 : AppFeatureConfig.getDefaultPageSize());
        contentListParams.setJsonPath(channelBean.getJsonPath());
        contentListParams.setCurrentTimeMillis(currentRequestTime);
        contentListParams.setVersion(newsVersionData.getL());
        contentListParams.setRequestJson(!TextUtils.isEmpty(contentListParams.getJsonPath()));
        return contentListParams;
    }

    /**
     * Resolves a channel known only by alias. It first writes the list, carousel, style card and
     * version paths derived from the alias onto channelData, then loads the channel list to fill
     * in the id, channel type and sub-display flag. If that load fails, the params are still built
     * from the paths already set, so the request can use the JSON feed.
     */
    private Observable<NewsContentListParams> getContentListParamsByChannelCode(String alias) {
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(alias);
        // These writes change the shared channelData itself, so later banner and style card
        // requests for this channel see the derived paths too.
        channelData.setJsonPath(String.format("https://news.example/json/channel/%s/list.json", alias));
        channelData.setCarouselJsonPath(String.format("https://news.example/json/carousel/%s.carouseljson", alias));
        channelData.setStyleCardJsonPath(String.format("https://news.example/json/styleCard/%s.styleCardjson", alias));
        channelData.setVersionPath(String.format("https://news.example/json/channel/%s/channelversion.channeljson", alias));
        return ChannelUtil.loadChannelListInternal(context, channelListParams)
                .flatMap(new Function<ChannelListResult, ObservableSource<? extends NewsContentListParams>>() {
                    @Override
                    public ObservableSource<? extends NewsContentListParams> apply(ChannelListResult channelListResult) throws Exception {
                        channelData.setId(channelListResult.getId());
                        channelData.setChannelType(channelListResult.getChannelType());
                        // The id is written back to channelData before the params are built, so
                        // the cache key and later requests use the resolved id.
                        channelData.setIsShowSub(channelListResult.getIsShowSub());
                        return Observable.just(getContentListParamsByChannel(channelData));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentListParams>>() {
                    @Override
                    public ObservableSource<? extends NewsContentListParams> apply(Throwable throwable) throws Exception {
                        // Errors from the channel list lookup do not end the stream; the list
                        // request goes ahead with whatever channelData holds.
                        return Observable.just(getContentListParamsByChannel(channelData));
                    }
                });
    }

    /**
     * Searches content by a fixed keyword for the fj_search_voice channel. No page number or page
     * size is added to the query.
     */
    private Observable<NewsContentResult> getFJSearchVoiceNewsListObservable() {
        HashMap<String, String> queryMap = new BaseParam().getMap();
        queryMap.put("keyword", "\u58f0\u97f3");
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .searchContentByKeyword(queryMap)
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody body) throws Exception {
                        return NewsResponseParser.parseContentBody(body);
                    }
                });
    }

    /**
     * Chooses the transport for a list page: the JSON feed when requestJson is set, otherwise the
     * list API with the params as a query map.
     */
    private Observable<ResponseBody> getNewsListNetObservable(NewsContentListParams contentListParams) {
        if (contentListParams.isRequestJson()) {
            return RetrofitManager.getInstance().create(NewsApi.class)
                    .fetchBaseUrlFeed(Uri.encode(contentListParams.getJsonPath(), ":./"));
        }
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchContentList(contentListParams.getMap());
    }

    /**
     * Enriches items that link to the new live platform. Their live ids go out in one batch
     * request, and each item with a matching live record gets that record and content type 53. The
     * same result object is returned in every case, and a failed request leaves it unchanged.
     */
    private Observable<NewsContentResult> getNewsListNewLiveArticleRequestObservable(NewsContentResult newsListResult) {
        List<NewsItemBean> list = newsListResult.getList();
        if (null == list || list.isEmpty()) {
            return Observable.just(newsListResult);
        }
        List<NewsItemBean> newLiveArticleLinkList = new ArrayList<>();
        List<String> liveIds = new ArrayList<>();
        for (NewsItemBean newsItemBean : list) {
            if (newsItemBean.isNewLiveLink()) {
                // Live-link items without a live id are not sent and stay as they are.
                if (!TextUtils.isEmpty(newsItemBean.getArticleBean().getLiveId())) {
                    newLiveArticleLinkList.add(newsItemBean);
                    liveIds.add(newsItemBean.getArticleBean().getLiveId());
                }
            }
        }
        if (liveIds.isEmpty()) {
            return Observable.just(newsListResult);
        }
        HashMap<String, String> queryMap = new BaseParam().getMap();
        // Ids are joined with commas; ids a and b become "a,b".
        queryMap.put("liveIds", TextUtils.join(",", liveIds));
        return NewLivePlatformRetrofitManager.getInstance()
                .createService(NewsApi.class)
                .fetchLiveContentByIds(queryMap)
                .map(result -> {
                    List<LiveNewBean> liveNewBeans = result.getList();
                    if (null != liveNewBeans && !liveNewBeans.isEmpty()) {
                        // Records are indexed by id so each item finds its record in one lookup; a
                        // repeated id keeps the last record.
                        Map<Object, LiveNewBean> liveNewBeanMap = new HashMap<>();
                        for (LiveNewBean liveNewBean : liveNewBeans) {
                            liveNewBeanMap.put(liveNewBean.getId(), liveNewBean);
                        }
                        for (NewsItemBean newsItemBean : newLiveArticleLinkList) {
                            if (newsItemBean.isNewLiveLink()) {
                                LiveNewBean newLiveBean = liveNewBeanMap.get(newsItemBean.getArticleBean().getLiveId());
                                if (null != newLiveBean) {
                                    newsItemBean.setNewLiveBean(newLiveBean);
                                    //修改为新直播列表显示
                                    newsItemBean.setContentType(53);
                                }
                            }
                        }
                    }
                    return newsListResult;
                }).onErrorReturn(e -> newsListResult);
    }

    /**
     * Picks the list source from the channel. Aliases containing rili_ and the bsNews alias use
     * the all-contents API, fj_search_voice uses the keyword search, and other-site channels use
     * the signed or site list API. xinhua_24_1_temp uses the original-content API, recommend
     * channels use the recommend streams, and the rest use the cached channel list.
     */
    private Observable<NewsContentResult> getNewsListRequestObservable() {
        String alias = channelData.getAlias();
        Observable<NewsContentResult> observable;
        if (!TextUtils.isEmpty(alias) && (alias.contains("rili_") || "bsNews".equals(alias))) {
            observable = getAllContentObservable(AppFeatureConfig.getDefaultPageSize());
        } else if ("fj_search_voice".equals(alias)) {
            observable = getFJSearchVoiceNewsListObservable();
        } else if (TextUtils.equals(channelData.getSourceType(), "other")) {
            //其他域
            observable = getOtherSiteChannelNewsListRequestObservable();
        } else if ("xinhua_24_1_temp".equals(alias)) {
            observable = getTwentyFourChannelNewsListRequestObservable();

        } else {
            // On page 1 a recommend channel merges its fixed channel items with recommendations;
            // later pages fetch only recommendations.
            if (channelData.isOpenRecommend()) {
                if (pageNum == 1) {
                    //第一页请求第一页数据、推荐数据
                    observable = getRecommendChannelNewsListRequestObservable();
                } else {
                    observable = getRecommendNewsListNetObservable();
                }
            } else {
                observable = getChannelNewsListRequestObservable();
            }
        }
        // Every source then passes through the live enrichment and then the TV and radio
        // enrichment, in that order, before requestMerge sees it.
        return observable
                .flatMap(new Function<NewsContentResult, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(NewsContentResult result) throws Exception {
                        //请求新直播文章
                        return getNewsListNewLiveArticleRequestObservable(result);
                    }
                })
                .flatMap(new Function<NewsContentResult, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(NewsContentResult result) throws Exception {
                        //请求电视广播、直播回放
                        return getNewsListTvRadioProgramRequestObservable(result);
                    }
                });
    }

    /**
     * For TV and radio program items, fetches one program news list per program code in parallel.
     * Each program item is then kept or removed, and a kept item gets a list pattern from its live
     * window. Any failed request, or an exception while merging, returns the result object as it
     * stands.
     */
    private Observable<NewsContentResult> getNewsListTvRadioProgramRequestObservable(NewsContentResult newsContentResult) {
        List<NewsItemBean> newsItemBeans = newsContentResult.getList();
        if (null == newsItemBeans || newsItemBeans.isEmpty()) {
            return Observable.just(newsContentResult);
        }
        List<String> programChannelCodes = new ArrayList<>();
        // Only items flagged as radio or TV programs whose program bean has a non-empty code take
        // part.
        if (newsContentResult.getList() != null && !newsContentResult.getList().isEmpty()) {
            for (NewsItemBean newsItemBean : newsContentResult.getList()) {
                TelevisionRadioProgramBean programBean = newsItemBean.getTvRadioProgramBean();
                if (null != programBean && !TextUtils.isEmpty(programBean.getCode()) && newsItemBean.isRadioAndTelevisionProgram()) {
                    programChannelCodes.add(programBean.getCode());
                }
            }
        }
        if (programChannelCodes.isEmpty()) {
            return Observable.just(newsContentResult);
        }
        // One request is built per collected code, so a repeated code is requested twice.
        ArrayList<Observable<RftProgramNewsListResponse>> programNewsListObservables = new ArrayList();
        for (String programChannelCode : programChannelCodes) {
            HashMap<String, String> params = new BaseParam().getMap();
            params.put("code", programChannelCode);
            programNewsListObservables.add(
                    RetrofitManager.getInstance()
                            .create(RtfApi.class).getProgramNewsList(params));
        }
        // zip waits for every program request. One failing request fails the whole zip, and the
        // final onErrorReturn hands back the result.
        Observable<List<RftProgramNewsListResponse>> programNewsListApiObservable = Observable.zip(programNewsListObservables, objects -> {
            List<RftProgramNewsListResponse> list = new ArrayList<>();
            for (Object object : objects) {
                list.add((RftProgramNewsListResponse) object);
            }
            return list;
        });
        // Pairing the result with the combined responses lets the merge step edit the list in
        // place.
        return Observable.zip(Observable.just(newsContentResult), programNewsListApiObservable, new BiFunction<NewsContentResult, List<RftProgramNewsListResponse>, NewsContentResult>() {
            @Override
            public NewsContentResult apply(NewsContentResult newsContentResult, List<RftProgramNewsListResponse> rftProgramNewsListResponses) throws Exception {
                // Responses are indexed by their id, so each program item can find its own
                // response.
                Map<Object, RftProgramNewsListResponse> programNewsListResponseMap = new HashMap<>();
                //组装到TelevisionRadioProgramBean
                for (RftProgramNewsListResponse newsListResponse : rftProgramNewsListResponses) {
                    programNewsListResponseMap.put(newsListResponse.getId(), newsListResponse);
                }
                Iterator<NewsItemBean> newsItemBeanIterator = newsContentResult.getList().iterator();
                while (newsItemBeanIterator.hasNext()) {
                    NewsItemBean newsItemBean = newsItemBeanIterator.next();
                    if (newsItemBean.isRadioAndTelevisionProgram()) {
                        TelevisionRadioProgramBean programBean = newsItemBean.getTvRadioProgramBean();
                        RftProgramNewsListResponse listResponse = programNewsListResponseMap.get(programBean.getId());
                        // A program item is dropped when it has no response, no VOD record, or a
                        // VOD record without an id, or when the response has isClose set to 1.
                        if (null == listResponse || null == listResponse.getProgramVodNewsVo() || TextUtils.isEmpty(listResponse.getProgramVodNewsVo().getId()) || listResponse.getIsClose() == 1) {
                            newsItemBeanIterator.remove();
                        } else {
                            // The full response is attached to the program bean for the view,
                            // whatever the outcome of the time check below.
                            programBean.setProgramVodData(listResponse);
                            ProgramVodNewsVo newsVo = listResponse.getProgramVodNewsVo();
                            long startTime = DateUtils2.parseTimeMillis(newsVo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                            long endTime = DateUtils2.parseTimeMillis(newsVo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                            String liveCountDown = listResponse.getLiveCountDown();
                            // liveCountDown is in minutes; "10" gives 600000 ms and opens the live
                            // window ten minutes before the start. A value that is not a number
                            // throws, which ends in the error fallback.
                            long ahead = TextUtils.isEmpty(liveCountDown) ? 0 : Integer.parseInt(liveCountDown) * 60 * 1000L;
                            long currentTime = System.currentTimeMillis();
                            // Example: start 20:00, end 21:00, countdown 10. At 19:52 the item
                            // gets pattern 505 with its times set; at 19:45 or 21:05 it gets 506.
                            // Times that fail to parse come back as 0 and also give 506.
                            if (startTime == 0 || endTime == 0 || currentTime < (startTime - ahead) || currentTime > endTime) {
                                newsItemBean.setListpattern(506);
                            } else {
                                programBean.setLiveCountDown(liveCountDown);
                                programBean.setStartTime(startTime);
                                programBean.setEndTime(endTime);
                                newsItemBean.setListpattern(505);
                            }
                        }
                    }
                }
                return newsContentResult;
            }
        }).onErrorReturn(e -> newsContentResult);
    }

    /**
     * Requests one page of another site's channel. The channel description is read as JSON. When
     * its other flag is true, the request is signed with siteId and apiSign and sent to the
     * described host; in every other case, including a description that is not valid JSON, the
     * plain site channel list API is used.
     */
    private Observable<NewsContentResult> getOtherSiteChannelNewsListRequestObservable() {
        GetNewsBySiteCodeParams newsBySiteCodeParams = new GetNewsBySiteCodeParams();
        newsBySiteCodeParams.setChannelCode(channelData.getOtherChannel());
        newsBySiteCodeParams.setSiteCode(channelData.getOtherSite());
        newsBySiteCodeParams.setPageNum(pageNum);
        newsBySiteCodeParams.setPageSize(pageSize);
        newsBySiteCodeParams.setCurrentTimeMillis(currentRequestTime);
        String description = channelData.getDescription();
        try {
            // A null or malformed description throws here; the catch below logs it and the code
            // drops through to the unsigned request.
            JSONObject object = new JSONObject(description);
            String siteId = object.optString("siteId", "");
            String apiSign = object.optString("apiSign", "");
            String host = object.optString("host", "");
            // optBoolean returns false when the key is missing, so descriptions without the flag
            // use the plain API.
            boolean other = object.optBoolean("other");
            if (other) {
                //用于其他域名  域名签名
                newsBySiteCodeParams.setSiteId(siteId);
                newsBySiteCodeParams.setApiSign(apiSign);
                String url = "https://news.example/";
                // An empty host keeps the default base. A host without a trailing slash gets one
                // before the API path is appended, so both spellings of a host give the same URL.
                if (!TextUtils.isEmpty(host)) {
                    if (host.endsWith("/")) {
                        url = host;
                    } else {
                        url = host + "/";
                    }
                }
                url += "contentapi/api/content/getSiteChannelListByCode";
                return RetrofitManager.getInstance()
                        .create(NewsApi.class)
                        .fetchSignedResponse(url, newsBySiteCodeParams.getMap())
                        .map(NewsResponseParser::parseContentBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This unsigned request also serves as the fallback when the description cannot be parsed.
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchSiteChannelList(newsBySiteCodeParams.getMap())
                .map(NewsResponseParser::parseContentBody);
    }

    /**
     * Zips the recommend and channel streams, so both must emit before the page appears. Channel
     * items are marked fixed and placed ahead of the recommendations in their own order: 3 channel
     * items and 10 recommendations give 13 items with the channel ones first.
     */
    private Observable<NewsContentResult> getRecommendChannelNewsListRequestObservable() {
        //第一页请求第一页数据、推荐数据
        //并行请求，之后合并结果
        return Observable.zip(getRecommendNewsListNetObservable(), getChannelNewsListRequestObservable(), new BiFunction<NewsContentResult, NewsContentResult, NewsContentResult>() {
            @Override
            public NewsContentResult apply(NewsContentResult recommendResult, NewsContentResult channelResult) throws Exception {
                // A missing recommend list is replaced by an empty one attached to the result, so
                // the channel items still have somewhere to go.
                List<NewsItemBean> playList = recommendResult.getList();
                if (null == playList) {
                    playList = new ArrayList<>();
                    recommendResult.setList(playList);
                }
                List<NewsItemBean> channelList = channelResult.getList();
                if (null != channelList && !channelList.isEmpty()) {
                    // Marking channel items as fixed sets them apart from the recommended items,
                    // which are marked as recommend.
                    for (NewsItemBean newsItemBean : channelList) {
                        newsItemBean.setFixed(true);
                    }
                    playList.addAll(0, channelList);
                }
                return recommendResult;
            }
        });
    }

    /**
     * Emits recommended items. On the first page of a first load, a non-empty recommend cache is
     * returned at once. If that cache is older than 15 minutes, a fresh load is also started
     * through requestNewsData with isFirstLoad false, which skips the cache. In all other cases
     * the recommend API is called.
     */
    private Observable<NewsContentResult> getRecommendNewsListNetObservable() {
        return Observable.just(channelData)
                .flatMap(new Function<ChannelBean, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(ChannelBean channelBean) throws Exception {
                        NewsContentResult newsContentResult = null;
                        // Only the first page of a first load may answer from the cache; refreshes
                        // and later pages always ask the network.
                        if (pageNum == 1 && isFirstLoad) {
                            long startTime = System.currentTimeMillis();
                            // Recommend caches are stored under the channel id prefixed with
                            // "Recommend", apart from the plain channel list cache.
                            long localTime = localDataManager.getTimeValue("Recommend" + channelBean.getId());
                            newsContentResult = localDataManager.getNewsContent("Recommend" + channelBean.getId());
                            if (null != newsContentResult && null != newsContentResult.getList() && !newsContentResult.getList().isEmpty()) {
                                if (startTime - localTime > 15 * 60 * 1000) {
                                    // This starts a whole new page load for the channel, not only
                                    // the recommend part; the cached items are still emitted now.
                                    requestNewsData(channelBean, pageNum, false);
                                }
                            } else {
                                newsContentResult = null;
                            }
                        }
                        // A null here means a network request: either the cache was not allowed or
                        // it held no items.
                        if (null == newsContentResult) {
                            Map<String, String> queryMap = new BaseParam().getMap();
                            // Logged-in users add their m2oId to the query.
                            if (UserManager.getInstance().isLoggedIn()) {
                                queryMap.put("m2oId", UserManager.getInstance().getUserInfo().getM2oId());
                            }
                            // Only first pages count as refreshes; the third page-1 request sends
                            // refreshCount 3.
                            if (pageNum == 1) {
                                refreshCount++;
                                queryMap.put("refreshCount", String.valueOf(refreshCount));
                            }
                            return RetrofitManager.getInstance().create(NewsApi.class)
                                    .fetchRecommendContents(queryMap)
                                    .map(new Function<ResponseBody, NewsContentResult>() {
                                        @Override
                                        public NewsContentResult apply(ResponseBody body) throws Exception {
                                            NewsContentResult result = NewsResponseParser.parseContentBody(body);
                                            if (result.isSuccess()) {
                                                List<NewsItemBean> newsItems = result.getList();
                                                if (null != newsItems && !newsItems.isEmpty()) {
                                                    for (NewsItemBean newsItemBean : newsItems) {
                                                        newsItemBean.setRecommend(true);
                                                        String url = newsItemBean.getUrl();
                                                        // Each recommended URL is tagged once: "x" becomes
                                                        // "x?from=recommend" and "x?a=1" becomes
                                                        // "x?a=1&from=recommend". URLs that already contain
                                                        // from=recommend are left alone.
                                                        if (!TextUtils.isEmpty(url) && !url.contains("from=recommend")) {
                                                            url += url.contains("?") ? "&" : "?";
                                                            url += "from=recommend";
                                                            newsItemBean.setUrl(url);
                                                        }
                                                    }
                                                    // The current recommend cache is read before being
                                                    // overwritten, so later pages can merge into it.
                                                    NewsContentResult localCache = localDataManager.getNewsContent("Recommend" + channelBean.getId());
                                                    if (pageNum > 1) {
                                                        //将置顶数据合并。
                                                        List<NewsItemBean> localCacheList = localCache.getList();
                                                        // New recommendations go right after the leading run
                                                        // of cached items with isTop above 0. For example,
                                                        // cache [t1, t2, n1, n2] and new [r1, r2] give [t1,
                                                        // t2, r1, r2, n1, n2].
                                                        int insertIndex = 0;
                                                        if (null == localCacheList || localCacheList.isEmpty()) {
                                                            localCacheList = new ArrayList<>();
                                                        } else {

                                                            // The scan stops at the first item that is not
                                                            // pinned, so pinned items further down do not move
                                                            // the insert point.
                                                            for (int i = 0; i < localCacheList.size(); i++) {
                                                                NewsItemBean newsItemBean = localCacheList.get(i);
                                                                if (newsItemBean.getIsTop() > 0) {
                                                                    insertIndex = i + 1;
                                                                } else {
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        localCacheList.addAll(insertIndex, newsItems);
                                                        // The merged list is capped at its first 20 items.
                                                        // That merged list becomes both the page result and
                                                        // the new cache.
                                                        if (localCacheList.size() > 20) {
                                                            localCacheList = localCacheList.subList(0, 20);
                                                        }
                                                        result.setList(localCacheList);
                                                    } else if (null != localCache) {
                                                        localCache.setList(newsItems);
                                                    }
                                                    // Every successful non-empty response overwrites the
                                                    // recommend cache and its timestamp, which the next
                                                    // first load compares with the 15-minute limit.
                                                    localDataManager.saveNewsContent("Recommend" + channelBean.getId(), result);
                                                    localDataManager.saveTimeValue("Recommend" + channelBean.getId(), System.currentTimeMillis());
                                                }
                                            }
                                            return result;
                                        }
                                    });

                        } else {
                            return Observable.just(newsContentResult);
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<NewsContentResult>>() {
                    @Override
                    public ObservableSource<NewsContentResult> apply(Throwable throwable) throws Exception {
                        NewsContentResult newsContentResult = new NewsContentResult();
                        newsContentResult.statusError();
                        return Observable.just(newsContentResult);
                    }
                });
    }

    /**
     * Banner counterpart of the other-site list request. A description with other set to true
     * leads to a signed request to the described host; anything else, including JSON that fails to
     * parse, goes to the shared carousel list API.
     */
    private Observable<NewsContentResult> getShareChannelBannerRequestObservable(CarouseListParams params1) {
        String description = channelData.getDescription();
        try {
            JSONObject object = new JSONObject(description);
            String siteId = object.optString("siteId", "");
            String apiSign = object.optString("apiSign", "");
            String host = object.optString("host", "");
            boolean other = object.optBoolean("other");
            if (other) {
                //用于其他域名  域名签名
                params1.setSiteId(siteId);
                params1.setApiSign(apiSign);
                // The host handling matches the list request: default base when empty, trailing
                // slash added when missing.
                String url = "https://news.example/";
                if (!TextUtils.isEmpty(host)) {
                    if (host.endsWith("/")) {
                        url = host;
                    } else {
                        url = host + "/";
                    }
                }
                url += "contentapi/api/sharechannel/getShareCarouselList";
                return RetrofitManager.getInstance()
                        .create(NewsApi.class)
                        .fetchSignedContent(url, params1.getMap())
                        .map(NewsResponseParser::parseContentBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchShareCarouselListAsync(params1.getMap())
                .map(NewsResponseParser::parseContentBody);

    }

    /**
     * Builds pinned items from another channel's content. With filter type 1, only items marked
     * top are kept; otherwise the first getTopNewsNum items are taken and marked top. For example,
     * a limit of 3 and 10 items keep the first 3, each with isTop 1.
     */
    private Observable<NewsContentResult> getStickyNewsListByChannelAliasObservable(String channelAlias) {
        return NewsHelper.requestChannelContent(channelAlias)
                .map(result -> {
                    List<NewsItemBean> newsList = result.getList();
                    if (AppFeatureConfig.getHomeStickNewsFilterType() == 1) {
                        if (null != newsList && !newsList.isEmpty()) {
                            Iterator<NewsItemBean> itemBeanIterator = newsList.iterator();
                            while (itemBeanIterator.hasNext()) {
                                NewsItemBean newsItemBean = itemBeanIterator.next();
                                if (newsItemBean.getIsTop() < 1) {
                                    itemBeanIterator.remove();
                                }
                            }
                        }
                    } else {
                        if (null != newsList && !newsList.isEmpty()) {
                            // subList gives a view over the first items, and setList below
                            // replaces the result's list with that shorter view.
                            newsList = newsList.subList(0, Math.min(newsList.size(), AppFeatureConfig.getTopNewsNum()));
                            //设置标记
                            for (NewsItemBean newsItemBean : newsList) {
                                newsItemBean.setIsTop(1);
                            }
                        }
                    }
                    result.setList(newsList);
                    return result;
                });
    }

    /**
     * Reads pinned items from a fixed JSON file. Only entries with state 1 whose start and end
     * times enclose the current time are used. Story type 1 entries become article items built
     * from their own fields; the others are parsed from their contentInfo map. A non-null response
     * is marked successful even when it has no list.
     */
    private Observable<NewsContentResult> getStickyNewsListGuiYangNetObservable() {
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchStickyContent("https://top.example/json/top.json")
                .map(new Function<NewsGuiYangStickyContentResult, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(NewsGuiYangStickyContentResult s) throws Exception {
                        NewsContentResult result = new NewsContentResult();
                        if (null != s) {
                            result._success = true;
                            List<StickNewsGuiYangBean> list = s.getList();
                            if (list != null) {
                                List<NewsItemBean> newsItemBeans = new ArrayList<>();
                                for (StickNewsGuiYangBean stickNewsGuiYangBean : list) {
                                    if (stickNewsGuiYangBean.getState() == 1) {
                                        long startTime = DateUtils2.parseTimestamp(stickNewsGuiYangBean.getStartTime());
                                        long endTime = DateUtils2.parseTimestamp(stickNewsGuiYangBean.getEndTime());
                                        long curTimeMillis = DateUtils2.currentTimeMillis();
                                        // Entries not yet started or already ended are skipped; a
                                        // start or end equal to the current time counts as inside
                                        // the window.
                                        if (startTime > curTimeMillis || curTimeMillis > endTime) {
                                            continue;
                                        }
                                        if (stickNewsGuiYangBean.getStoryType() == 1) {
                                            // The item is built by hand with a fixed content type,
                                            // carries the entry's sort value, and is marked top.
                                            NewsItemBean newsItemBean = new NewsItemBean(stickNewsGuiYangBean.getId(), 1005);
                                            NewsArticleBean newsArticleBean = new NewsArticleBean();
                                            newsArticleBean.setUrl(stickNewsGuiYangBean.getContentUrl());
                                            newsArticleBean.setTitle(stickNewsGuiYangBean.getTitle());
                                            newsArticleBean.setCreatetime(stickNewsGuiYangBean.getCreateTime());
                                            newsArticleBean.setPublishTime(stickNewsGuiYangBean.getCreateTime());
                                            newsItemBean.setArticleBean(newsArticleBean);
                                            newsItemBean.setSort(stickNewsGuiYangBean.getSort());
                                            newsItemBean.setIsTop(1);
                                            newsItemBeans.add(newsItemBean);
                                        } else {
                                            Map<String, Object> contentInfo = stickNewsGuiYangBean.getContentInfo();
                                            if (null != contentInfo) {
                                                // The contentInfo map is turned into JSON and parsed
                                                // like any list item; an item that fails to parse is
                                                // left out.
                                                NewsItemBean newsItemBean = NewsResponseParser.parseNewsItem(new JSONObject(contentInfo));
                                                if (null != newsItemBean) {
                                                    newsItemBean.setSort(stickNewsGuiYangBean.getSort());
                                                    newsItemBeans.add(newsItemBean);
                                                }
                                            }
                                        }
                                    }
                                }
                                result.setList(newsItemBeans);
                                // The total reflects only the entries that passed the state and
                                // time filters.
                                result.setTotal(newsItemBeans.size());
                            }
                        }
                        return result;
                    }
                });
    }

    /**
     * Emits an empty result without making any request.
     */
    private Observable<NewsContentResult> getStickyNewsListNetObservable() {
        return Observable.just(new NewsContentResult());
    }

    /**
     * Pinned items apply only when the default style is enabled, the channel is the first one
     * (index 0) and the page is 1; every other case emits an empty result.
     */
    private Observable<NewsContentResult> getStickyNewsListObservable() {
        if (!AppFeatureConfig.isEnabledByDefault()) {
            //未开启默认样式
            return Observable.just(new NewsContentResult());

        }
        if (channelData.getIndex() != 0) {
            //非第一个频道 不需要置顶数据
            return Observable.just(new NewsContentResult());
        }
        if (pageNum != 1) {
            return Observable.just(new NewsContentResult());
        }

        return Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<NewsContentResult>>() {
                    @Override
                    public ObservableSource<NewsContentResult> apply(Integer integer) throws Exception {
                        // Any site variant takes its pinned items from the fixed JSON file and
                        // skips the sorting and caching below. Otherwise a configured alias takes
                        // pinned items from that channel, or a cached copy younger than five
                        // minutes is checked against the version stream.
                        if (SiteConfigHelper.isAnyVariant()) {
                            return getStickyNewsListGuiYangNetObservable();
                        }
                        String topNewsAlias = AppFeatureConfig.getHomeStrickiestPath();
                        if (!TextUtils.isEmpty(topNewsAlias)) {
                            return getStickyNewsListByChannelAliasObservable(topNewsAlias);
                        }
                        // The cached copy is checked only for its age here; its version is
                        // compared in the next step.
                        NewsContentResult localStickyNews = localDataManager.getStickyNews();
                        if (localStickyNews != null && System.currentTimeMillis() - localStickyNews.getSaveTime() <= 5 * 60 * 1000) {
                            //已有缓存
                            return getStickyNewsListVersionObservable()
                                    .flatMap(new Function<Long, ObservableSource<? extends NewsContentResult>>() {
                                        @Override
                                        public ObservableSource<? extends NewsContentResult> apply(
                                                Long aLong) throws Exception {

                                            // The cached copy is returned only if its version
                                            // equals the emitted one and is not 0.
                                            if (localStickyNews.getVersion() == aLong && localStickyNews.getVersion() != 0) {
                                                return Observable.just(localStickyNews);
                                            }
                                            return getStickyNewsListNetObservable();
                                        }
                                    });
                        }
                        return getStickyNewsListNetObservable();
                    }
                }).map(new Function<NewsContentResult, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(NewsContentResult result) throws Exception {
                        // Variant results are passed on as they are, unsorted and uncached.
                        if (SiteConfigHelper.isAnyVariant()) {
                            return result;
                        }
                        // Successful results are stamped, marked with sign type 1, sorted and
                        // cached. Items with a sort value come first in ascending order, and those
                        // without one follow in their original order: sort values 5, none, 2 give
                        // 2, 5, none. Null items are dropped.
                        if (result._success) {
                            result.setSaveTime(System.currentTimeMillis());
                            if (null != result.getList() && !result.getList().isEmpty()) {
                                List<NewsItemBean> sortedList = new ArrayList<>();
                                List<NewsItemBean> unSortedList = new ArrayList<>();
                                for (NewsItemBean newsItemBean : result.getList()) {
                                    if (null != newsItemBean) {
                                        newsItemBean.setSignType(1);
                                        if (null == newsItemBean.sort) {
                                            unSortedList.add(newsItemBean);
                                        } else {
                                            sortedList.add(newsItemBean);
                                        }
                                    }
                                }
                                // o1.getSort() - o2.getSort() orders ascending by sort value.
                                Collections.sort(sortedList, (o1, o2) -> o1.getSort() - o2.getSort());
                                sortedList.addAll(unSortedList);
                                result.setList(sortedList);
                            }
                            localDataManager.saveStickyNews(result);
                        }
                        return result;
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        // On error the last cached pinned result is used whatever its age, or an
                        // empty one if there is none.
                        NewsContentResult newsContentResult = localDataManager.getStickyNews();
                        return Observable.just(null == newsContentResult ? new NewsContentResult() : newsContentResult);
                    }
                });
    }

    /**
     * Emits 0 as the version against which cached pinned items are compared.
     */
    private Observable<Long> getStickyNewsListVersionObservable() {
        return Observable.just(0L);
    }

    /**
     * Emits the channel's style card definitions. A cached copy is used for up to five minutes
     * when its version equals a nonzero getS value. Otherwise the style card JSON path is fetched
     * if set, or else one of two list endpoints chosen by whether a site code is present.
     * Successful responses are stamped, given the requested version if they have none, and cached.
     */
    private Observable<NewsContentResult> getStyleCardRequestObservable() {
        // Other-site channels get no style cards.
        if (TextUtils.equals(channelData.getSourceType(), "other")) {
            //其他域名 不请求样式卡片
            return Observable.just(new NewsContentResult());
        }
        NewsStyleCardParams params = new NewsStyleCardParams();
        params.setStyleCardJsonPath(channelData.getStyleCardJsonPath());
        params.setChannelId(channelData.getId());
        params.setVersion(newsVersionData.getS());
        return Observable.just(params)
                .flatMap(params1 -> {
                    NewsContentResult localData = localDataManager.getStyleCards(params1);
                    // 5 * 60 * 1000 is 300000 ms; the same freshness and nonzero-version rule as
                    // the list cache.
                    if (null != localData && (System.currentTimeMillis() - localData.getSaveTime() <= 5 * 60 * 1000)
                            && params1.getVersion() == localData.getVersion() && params1.getVersion() != 0) {
                        return Observable.just(localData);
                    } else {
                        String styleCardJson = params1.getStyleCardJsonPath();
                        if (TextUtils.isEmpty(styleCardJson)) {
                            // The params never set a site code here, so the check falls to
                            // whatever NewsStyleCardParams holds by default.
                            if (TextUtils.isEmpty(params1.getSiteCode())) {
                                return RetrofitManager.getInstance()
                                        .create(NewsApi.class)
                                        .fetchStyleCardListByChannelV2(params1.getMap())
                                        .map(body -> {
                                            NewsContentResult result = NewsResponseParser.parseContentBody(body);
                                            if (result.isSuccess()) {
                                                result.setSaveTime(System.currentTimeMillis());
                                                if (result.getVersion() == 0) {
                                                    result.setVersion(params.getVersion());
                                                }
                                                localDataManager.saveStyleCards(params, result);
                                            }
                                            return result;
                                        });
                            } else {
                                return RetrofitManager.getInstance()
                                        .create(NewsApi.class)
                                        .fetchStyleCardList(params1.getMap())
                                        .map(body -> {
                                            NewsContentResult result = NewsResponseParser.parseContentBody(body);
                                            if (result.isSuccess()) {
                                                result.setSaveTime(System.currentTimeMillis());
                                                if (result.getVersion() == 0) {
                                                    result.setVersion(params.getVersion());
                                                }
                                                localDataManager.saveStyleCards(params, result);
                                            }
                                            return result;
                                        });
                            }

                        } else {
                            // A JSON path is fetched from its full URL, and the response goes
                            // through the same parse, stamp and cache steps as the API routes.
                            return RetrofitManager.getInstance()
                                    .create(NewsApi.class)
                                    .fetchBaseUrlBodyAsync(styleCardJson)
                                    .map(body -> {
                                        NewsContentResult result = NewsResponseParser.parseContentBody(body);
                                        if (result.isSuccess()) {
                                            result.setSaveTime(System.currentTimeMillis());
                                            if (result.getVersion() == 0) {
                                                result.setVersion(params.getVersion());
                                            }
                                            localDataManager.saveStyleCards(params, result);
                                        }
                                        return result;
                                    });
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        NewsContentResult newsContentResult = localDataManager.getStyleCards(params);
                        return Observable.just(null == newsContentResult ? new NewsContentResult() : newsContentResult);
                    }
                });
    }

    /**
     * Pages the original-content list for the xinhua_24_1_temp alias. No channel id is sent, only
     * the page number, the page size and the shared request time.
     */
    private Observable<NewsContentResult> getTwentyFourChannelNewsListRequestObservable() {
        NewsContentListParams contentListParams = new NewsContentListParams();
        contentListParams.setPageNum(pageNum);
        contentListParams.setPageSize(pageSize);
        contentListParams.setCurrentTimeMillis(currentRequestTime);
        HashMap<String, String> queryParams = contentListParams.getMap();
        return RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchContentByOriginal(queryParams)
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody body) throws Exception {
                        return NewsResponseParser.parseContentBody(body);
                    }
                });
    }

    /**
     * Reorders the first page so pinned material leads. Up to getTopNewsNum items marked top come
     * first, then non-recommended items whose tally contains the first marker text, then those
     * with the second marker, then the rest. Example with a limit of 1 and items a(top), b,
     * c(first marker), d(second marker), e(top): the result is a, c, d, b, e, and stickyNewsSize
     * becomes 3.
     */
    private void handleStickyNews(NewsContentResult result) {
        if (isNoStickyNews(result)) {
            return;
        }
        // Limits how many top items move up; the remaining top items are treated like ordinary
        // ones.
        int newsSize = AppFeatureConfig.getTopNewsNum();
        List<NewsItemBean> newsList = result.getList();
        List<NewsItemBean> tempTopNews = new ArrayList<>();
        List<NewsItemBean> tempDraftNews = new ArrayList<>();
        List<NewsItemBean> mayorNews = new ArrayList<>();

        Iterator<NewsItemBean> iterator = newsList.iterator();
        while (iterator.hasNext()) {
            NewsItemBean newsItemBean = iterator.next();
            // Once the limit is reached, further top items go through the tally checks like any
            // other item.
            if (newsItemBean.getIsTop() >= 1 && tempTopNews.size() < newsSize) {
                tempTopNews.add(newsItemBean);
                iterator.remove();
            } else {
                // Recommended items are never pulled out by their tally and keep their place.
                if (!newsItemBean.isRecommend()) {
                    String tally = newsItemBean.getTally();
                    if (!TextUtils.isEmpty(tally)) {
                        if (tally.contains("\u4e66\u8bb0\u7a3f")) {
                            tempDraftNews.add(newsItemBean);
                            iterator.remove();
                            continue;
                        }
                        if (tally.contains("\u5e02\u957f\u7a3f")) {
                            mayorNews.add(newsItemBean);
                            iterator.remove();
                            continue;
                        }
                    }
                }
            }
        }
        // Each addAll inserts at index 0, so the last group added ends up first; the calls run in
        // reverse of the final order.
        newsList.addAll(0, mayorNews);
        newsList.addAll(0, tempDraftNews);
        newsList.addAll(0, tempTopNews);

        // The count covers all three moved groups, and insertAdvertNews reads it to shift advert
        // positions.
        stickyNewsSize = mayorNews.size() + tempDraftNews.size() + tempTopNews.size();
    }

    /**
     * True when no pinned reordering should happen. That is the case when there are no items, the
     * page is not 1, the limit or top style is 0, or the theme's top news channel is open. It is
     * also the case when the channel is missing or not the first one, unless the O1 variant is
     * active.
     */
    public boolean isNoStickyNews(NewsContentResult result) {
        return null == result || null == result.getList() || result.getList().isEmpty()
                || pageNum != 1 || ((null == channelData || channelData.getIndex() != 0) && !SiteConfigHelper.isVariantO1()) || AppFeatureConfig.getTopNewsStyle() == 0 || AppFeatureConfig.getTopNewsNum() == 0 || AppThemeInstance.getInstance().isTopNewsChannelOpen();
    }

    /**
     * Places the channel's adverts into the current page. An advert's position plus stickyNewsSize
     * is an index over the whole channel list, and newsListSize items came on earlier pages.
     * Example: 20 earlier items, 20 on this page, stickyNewsSize 2. Position 25 becomes 27 and
     * goes in at index 7; position 38 becomes 40, equal to the end, so it is appended; position 10
     * is skipped.
     */
    private void insertAdvertNews(NewsContentResult newsListResult) {
        // Adverts are looked up by the current channel's id, so channelData must be set before
        // this runs.
        List<NewsItemBean> concatAdList = AdvertManager.getInstance().getContentListAds(channelData.getId());
        if (null != concatAdList && !concatAdList.isEmpty()) {
            List<NewsItemBean> list = newsListResult.getList();
            int size = 0;
            if (list == null) {
                list = new ArrayList<>();
            } else {
                size = list.size();
            }
            // size is now the channel-wide index just past this page's last item.
            size += newsListSize;
            for (NewsItemBean newsItemBean : concatAdList) {
                int adPosition = newsItemBean.getPosition();
                adPosition += stickyNewsSize;
                // size grows with each insertion, so adverts are handled in list order and later
                // ones see the shift caused by earlier ones.
                if (adPosition == size) {
                    list.add(newsItemBean);
                    size++;
                    // Only adverts that were placed are recorded as shown.
                    AdvertManager.getInstance().recordShow(newsItemBean.getAdvertBean());
                } else if (adPosition >= newsListSize && adPosition < size) {
                    list.add(adPosition - newsListSize, newsItemBean);
                    size++;
                    AdvertManager.getInstance().recordShow(newsItemBean.getAdvertBean());
                }
            }
        }
    }

    /**
     * Expands combination cards. Each style card item of card type 20 is replaced in place by its
     * content items that are not themselves cards. Each of those is marked as combination news,
     * takes its carousel image as the small cover, and loses any top mark. A card with no such
     * items stays in the list.
     */
    private void insertCombinationNews(NewsContentResult result) {
        // 存储需要插入的数据 Map<插入位置, 要插入的数据列表>
        Map<Integer, List<NewsItemBean>> insertMap = new HashMap<>();
        // 获取资讯列表
        List<NewsItemBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        // 遍历新闻列表，寻找需要处理的样式卡片
        for (int i = 0; i < list.size(); i++) {
            NewsItemBean newsItemBean = list.get(i);
            // 检查是否是样式卡片类型(20)
            if (newsItemBean.getContentType() == 20) {
                StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                // 检查是否是组合新闻类型卡片(20)
                if (styleCardBean != null && styleCardBean.getCardType() == 20) {
                    List<NewsItemBean> contentList = styleCardBean.getContentList();
                    if (contentList != null && !contentList.isEmpty()) {
                        // 处理卡片内容列表
                        List<NewsItemBean> processedItems = new ArrayList<>();
                        for (NewsItemBean item : contentList) {
                            // 必须是非卡片类型
                            if (item.getContentType() != 20) {
                                item.setMCoverImg_s(item.getCarouselImgUrl());
                                item.setCombinationNews(true);
                                item.setIsTop(0);
                                processedItems.add(item);
                            }
                        }
                        // 如果有有效的新闻项，记录需要插入的数据
                        if (!processedItems.isEmpty()) {
                            // Positions are recorded during the scan and applied afterwards, so
                            // the list is not changed while it is being read.
                            insertMap.put(i, processedItems);
                        }
                    }
                }
            }
        }
        // 从后往前处理，避免位置变化问题
        List<Integer> positionKeys = new ArrayList<>(insertMap.keySet());
        // Working from the highest position down keeps lower positions valid. For example, with
        // cards at 2 and 5 holding 3 and 2 items, expanding 5 first leaves index 2 unchanged for
        // the next step.
        Collections.sort(positionKeys, Collections.reverseOrder());
        // 执行插入操作
        for (Integer position : positionKeys) {
            List<NewsItemBean> itemsToInsert = insertMap.get(position);
            // intValue selects remove by index rather than the remove(Object) overload.
            list.remove(position.intValue());
            list.addAll(position, itemsToInsert);
        }
    }

    /**
     * Puts pinned items at the top of the list in their original order. styleCardSet holds every
     * item kept by insertStyleCardNews; a pinned item equal to one of them is removed from its old
     * place first, so it appears once.
     */
    private void insertStickyNews(NewsContentResult stickNewsResult, NewsContentResult newsListResult, HashSet<NewsItemBean> styleCardSet) {
        // A failed or empty pinned result leaves the list and its total untouched.
        if (stickNewsResult._success && null != stickNewsResult.getList() && !stickNewsResult.getList().isEmpty()) {
            List<NewsItemBean> newsListResultList = newsListResult.getList();
            if (null == newsListResultList) {
                newsListResultList = new ArrayList<>();
            }
            // Reversing and then inserting each item at index 0 restores the original order:
            // pinned [p1, p2, p3] end up as p1, p2, p3 ahead of the list. The reversal also
            // changes the pinned result's own list.
            Collections.reverse(stickNewsResult.getList());
            for (NewsItemBean newsItemBean : stickNewsResult.getList()) {
                //排重
                if (styleCardSet.contains(newsItemBean)) {
                    newsListResultList.remove(newsItemBean);
                }
                newsListResultList.add(0, newsItemBean);
            }
            // The total is reset to the merged list size, counting the pinned items.
            newsListResult.setTotal(newsListResultList.size());
        }
    }

    /**
     * Refreshes styleCardMap from the style card response, then rebuilds the list. Cards with a
     * cached definition start their detail loads and are kept if they have content or can fill it
     * later. Cards without a definition are kept unless they are type 22 and listed in
     * isCloseWeatherStyleCard, and ordinary items are always kept. Every kept item is also added
     * to stickyNewsSet, which insertStickyNews uses to remove duplicates.
     */
    private void insertStyleCardNews(NewsContentResult styleCardResult, NewsContentResult newsListResult, HashSet<NewsItemBean> stickyNewsSet) {
        //需要排重
        if (null != styleCardResult) {
            List<NewsItemBean> list = styleCardResult.getList();
            if (null != list) {
                // The map is rebuilt only from a non-null list; a response without one leaves the
                // previous definitions in place.
                styleCardMap.clear();
                for (NewsItemBean newsItemBean : list) {
                    styleCardMap.put(newsItemBean.getId(), newsItemBean);
                }
            }
        }
        List<NewsItemBean> newsResultList = newsListResult.getList();
        if (newsResultList != null && !newsResultList.isEmpty()) {
            // In the first-basic-function mode, style cards and items without a URL are removed
            // before anything else.
            if (AppFeatureConfig.isFirstBasicFunction(context)) {
                Iterator<NewsItemBean> iterator = newsResultList.iterator();
                while (iterator.hasNext()) {
                    NewsItemBean newsItemBean = iterator.next();
                    if (newsItemBean.getContentType() == 20
                            || TextUtils.isEmpty(newsItemBean.getUrl())) {
                        iterator.remove();
                    }
                }
            }
            // Kept items are copied into a new list that replaces the result's list at the end.
            List<NewsItemBean> list = new ArrayList<>();
            for (int i = 0; i < newsResultList.size(); i++) {
                NewsItemBean newsItemBean = newsResultList.get(i);
                if (newsItemBean.getContentType() == 20) {
                    StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                    // The list item carries only the card's placement; styleCardMap supplies the
                    // full definition with the same id.
                    NewsItemBean styleCardNewsItem = styleCardMap.get(newsItemBean.getId());
                    int cardType = styleCardBean.getCardType();
                    if (null != styleCardNewsItem) {
                        // For card types 1 to 3, substation cards load their channel list
                        // asynchronously, while the others copy the content list from the cached
                        // definition right away.
                        if (cardType >= 1 && cardType <= 3) {
                            if (styleCardBean.isSubstation()) {
                                //分站点卡片 请求站点下频道列表
                                requestSubstationChannelList(styleCardBean.getChannelCode(), newsItemBean);
                            } else {
                                //普通卡片类型 从本地读取
                                styleCardBean.setContentList(styleCardNewsItem.getStyleCardBean().getContentList());
                            }
                        } else if (cardType == 7 || cardType == 8) {
                            //卡片详情请求
                            requestStyleCardContentList(cardType, styleCardNewsItem.getStyleCardBean().getJsonPath(), newsItemBean);
                        } else if (cardType == 12) {
                            //卡片详情请求
                            requestStyleCardType12List(newsItemBean, styleCardNewsItem.getStyleCardBean());
                        } else if (cardType == 13) {
                            //卡片详情请求
                            requestStyleCardType13List(newsItemBean);
                        } else if (cardType == 30) {
                            //卡片详情请求
                            requestStyleCardType30List(newsItemBean);
                        }
                        // Cards that load their data later (substation cards, the special types,
                        // and type 9 with city info) are kept even while their content is still
                        // empty; other cards need a non-empty content list.
                        if (isValidContentList(styleCardBean) ||
                                isSpecialCardType(cardType) ||
                                isCardType9WithCityInfo(styleCardBean, cardType) ||
                                styleCardBean.isSubstation()) {
                            list.add(newsItemBean);
                            stickyNewsSet.add(newsItemBean);
                        }
                    } else {
                        // Without a cached definition, a card is kept unless it is type 22 and its
                        // id is in the closed list.
                        if (cardType != 22 || !isCloseWeatherStyleCard.contains(styleCardBean.getId())) {
                            list.add(newsItemBean);
                            stickyNewsSet.add(newsItemBean);
                        }
                    }
                } else {
                    // Items that are not cards pass through unchanged.
                    list.add(newsItemBean);
                    stickyNewsSet.add(newsItemBean);
                }
            }
            newsListResult.setList(list);
        }
    }

    /**
     * True for card type 9 carrying at least one city info entry.
     */
    private boolean isCardType9WithCityInfo(StyleCardBean styleCardBean, int cardType) {
        return cardType == 9 &&
                styleCardBean.getCityInfoPortBeans() != null &&
                !styleCardBean.getCityInfoPortBeans().isEmpty();
    }

    /**
     * Card types kept whatever their content list holds: 7, 8, 10 to 13, 17 to 19, and 30.
     */
    private boolean isSpecialCardType(int cardType) {
        return Arrays.asList(
                7,
                8,
                10,
                11,
                12,
                13,
                17,
                18,
                19
                , 30
        ).contains(cardType);
    }

    /**
     * A null or empty content list makes this false.
     */
    private boolean isValidContentList(StyleCardBean styleCardBean) {
        return styleCardBean.getContentList() != null && !styleCardBean.getContentList().isEmpty();
    }

    /**
     * Loads leader cards and passes them to the view, or null when there are none or the request
     * fails. A non-empty result counts as one more item in newsListSize, which shifts the advert
     * positions computed by insertAdvertNews by one.
     */
    private void requestLeaderJson() {
        RetrofitManager.getInstance().create(MainApi.class)
                .getLeaderHomeCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<LeaderHomeCardBean>() {
                    @Override
                    public void onNext(LeaderHomeCardBean response) {
                        // An empty or missing card list is reported as null rather than as an
                        // empty response.
                        if (response == null || response.getList() == null || response.getList().isEmpty()) {
                            mView.handleLeaderCardData(null);
                        } else {
                            response.statusOK();
                            mView.handleLeaderCardData(response);
                            newsListSize++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLeaderCardData(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    //请求直播节目名称
    private void requestLiveProgramName(List<NewsItemBean> newsList) {
        // A null list is treated as empty, so no request follows.
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        Observable.just(newsList).map(new Function<List<NewsItemBean>, NewsLiveProgramParams>() {
            @Override
            public NewsLiveProgramParams apply(List<NewsItemBean> l) throws Exception {
                // Collects ids of items with content type 22 or 23 and joins them with commas: ids
                // a and b give "a,b," and the final comma is cut to give "a,b".
                StringBuilder sb = new StringBuilder();
                for (NewsItemBean itemBean : l) {
                    if (!TextUtils.isEmpty(itemBean.getId()) && (itemBean.getContentType() == 22 || itemBean.getContentType() == 23)) {
                        sb.append(itemBean.getId()).append(",");
                    }
                }

                String channelIds = null;

                // With no matching items, channelIds stays null and requestLiveProgram is not
                // called.
                if (sb.length() > 0) {
                    channelIds = sb.substring(0, sb.length() - 1);
                }

                NewsLiveProgramParams p = new NewsLiveProgramParams();
                p.setChannelIds(channelIds);
                return p;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsLiveProgramParams>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveProgramParams p) {
                        // The live program request goes through the logic-based request path, and
                        // NewsLiveProgramLogic replies reach handleSuccessReply.
                        if (!TextUtils.isEmpty(p.getChannelIds())) {
                            requestLiveProgram(p);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs the four request streams together, replacing a disabled one with an empty result. zip
     * waits for all four; then the merge steps run on the I/O thread in a fixed order. On the main
     * thread the view receives the banner (only if requested) and the list, followed by a live
     * program lookup.
     */
    private void requestMerge(boolean needRequestCarousel, boolean needRequestStyleCard, boolean needRequestStickyNews, boolean needRequestNewsList) {
        Observable<NewsContentResult> bannerResult = (needRequestCarousel) ?
                getBannerRequestObservable() : Observable.just(new NewsContentResult());
        Observable<NewsContentResult> newsListResult = (needRequestNewsList) ?
                getNewsListRequestObservable() : Observable.just(new NewsContentResult());
        Observable<NewsContentResult> styleCardResult = (needRequestStyleCard) ?
                getStyleCardRequestObservable() : Observable.just(new NewsContentResult());
        Observable<NewsContentResult> stickNewsResult = (needRequestStickyNews) ?
                getStickyNewsListObservable() : Observable.just(new NewsContentResult());
        Observable.zip(bannerResult, newsListResult, styleCardResult, stickNewsResult,
                        (newsContentResult1, newsContentResult2, newsContentResult3, newsContentResult4) -> {
                            // A first page restarts the delivered-item count.
                            if (pageNum == 1) {
                                newsListSize = 0;
                            }
                            // insertStyleCardNews fills this set with every kept item, and
                            // insertStickyNews reads it to avoid duplicates, so the style card
                            // step must run first.
                            HashSet<NewsItemBean> styleCardSet = new HashSet<>();
                            //需要排重
                            insertStyleCardNews(newsContentResult3, newsContentResult2, styleCardSet);
                            //置顶数据 排重
                            insertStickyNews(newsContentResult4, newsContentResult2, styleCardSet);
                            // handleStickyNews sets stickyNewsSize, which insertAdvertNews reads
                            // next. Adverts are placed before combination cards are expanded, so
                            // their positions refer to the unexpanded list.
                            handleStickyNews(newsContentResult2);
                            insertAdvertNews(newsContentResult2);
                            // 处理新闻和样式卡片
                            insertCombinationNews(newsContentResult2);
                            if (null != newsContentResult2.getList()) {
                                // The final page size, after all insertions, is added so that the
                                // next page's adverts start counting after it.
                                newsListSize += newsContentResult2.getList().size();
                            }
                            MergedNewsResult mergedResult = new MergedNewsResult();
                            mergedResult.setBannerResult(newsContentResult1);
                            mergedResult.setNewsListResult(newsContentResult2);
                            return mergedResult;
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<MergedNewsResult>() {
                    @Override
                    public void onNext(MergedNewsResult result) {
                        // The banner result is passed on only when it was requested, so later
                        // pages do not replace the first page's banner.
                        if (needRequestCarousel) {
                            mView.handleBannerResult(result.getBannerResult());
                        }
                        mView.handleNewsListResult(result.getNewsListResult());
                        // The live program lookup runs after the list has been handed to the view.
                        if (result.getNewsListResult() != null) {
                            requestLiveProgramName(result.getNewsListResult().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the merge shows an empty list result; the banner is not
                        // updated.
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Fetches the version record from versionPath and then runs requestMerge with the same flags.
     * On failure the merge still runs with the previous version record, whose values decide
     * whether the caches can be used.
     */
    private void requestVersionPath(boolean needRequestCarousel, boolean needRequestStyleCard, boolean needRequestStickyNews, String versionPath, boolean needRequestNewsList) {
        RetrofitManager.getInstance().create(NewsApi.class).fetchNewsVersion(versionPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsVersionResponse>() {
                    @Override
                    public void onNext(NewsVersionResponse o) {
                        // The fetched record replaces the earlier one before the streams are
                        // built, because the builders read its values when they create their
                        // params.
                        newsVersionData = o;
                        requestMerge(needRequestCarousel, needRequestStyleCard, needRequestStickyNews, needRequestNewsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed version fetch does not stop the page; caches are then compared
                        // with the older record.
                        requestMerge(needRequestCarousel, needRequestStyleCard, needRequestStickyNews, needRequestNewsList);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * @param needRequestCarousel 是否要请求轮播图
     * @param needRequestStyleCard 是否需要请求样式卡片
     * @param needRequestStickyNews 是否需要请求置顶新闻列表
     * @param needRequestNewsList 是否需要加载新闻列表
     * @param channelBean 频道
     * @param pageNum 页码
     */
    @Override
    public void  requestNewsData(boolean needRequestCarousel, boolean needRequestStyleCard, boolean needRequestStickyNews, boolean needRequestNewsList,  ChannelBean  channelBean, int pageNum) {
        // The channel and page are stored first, because every stream builder reads them from
        // these fields.
        this.channelData = channelBean;
        this.pageNum = pageNum;
        // Only first pages consult versions; other-site channels and channels without a version
        // path merge at once.
        if (pageNum == 1) {
            String versionPath = channelBean.getVersionPath();
            if (!TextUtils.isEmpty(versionPath) && !TextUtils.equals(channelBean.getSourceType(), "other")) {
                if (channelBean.getIndex() == 0) {
                    // The first channel can use a version record fetched earlier by ChannelUtil.
                    // It is cleared after one use, so the next refresh fetches a new one.
                    NewsVersionResponse versionResponse = ChannelUtil.getNewsVersion();
                    if (null == versionResponse) {
                        requestVersionPath(needRequestCarousel, needRequestStyleCard, needRequestStickyNews, versionPath, needRequestNewsList);
                        //拉取最新的请求请求
                    } else {
                        //使用之前拉取的版本
                        this.newsVersionData = versionResponse;
                        ChannelUtil.setNewsVersion(null);
                        requestMerge(needRequestCarousel, needRequestStyleCard, needRequestStickyNews, needRequestNewsList);
                    }
                } else {
                    // Channels other than the first always fetch their version record.
                    requestVersionPath(needRequestCarousel, needRequestStyleCard, needRequestStickyNews, versionPath, needRequestNewsList);
                    //拉取最新的请求请求
                }
            } else {
                requestMerge(needRequestCarousel, needRequestStyleCard, needRequestStickyNews, needRequestNewsList);
            }
        } else {
            // Later pages load only the list; the banner, style cards and pinned items keep what
            // the first page delivered.
            requestMerge(false, false, false, needRequestNewsList);
        }
    }

    @Override
    public void requestNewsData(boolean needRequestCarousel, boolean needRequestStyleCard, boolean needRequestStickyNews, ChannelBean channelBean, int pageNum) {
        // Delegates with the list request switched on.
        requestNewsData(needRequestCarousel, needRequestStyleCard, needRequestStickyNews, true, channelBean, pageNum);
    }

    /**
     * Combines plate detail responses for a type 12 card in the order of the original plates, adds
     * them to cityPlateBeans (the list already attached to the card), and asks the view to redraw
     * it. Example: plates p0, p1 and p2 answering in any order give [p0, p1, p2]; if p1's response
     * has no plate, the result is [p0, p2]. A failing detail request fails the zip, and nothing is
     * added.
     */
    public void bindCardType12LifeCircleList(NewsItemBean newsItemBean, ArrayList<Observable<CityPlateDetailResponse>> detailApiList, List<CityPlateBean> cityPlateBeans, HashMap<String, Integer> indexMap) {
        if (detailApiList.isEmpty()) {
            return;
        }
        Observable.zip(detailApiList, objects -> {
            // The TreeMap is keyed by each plate's original index, and the loop below reads the
            // indices in ascending order.
            Map<Integer, CityPlateBean> sortMap = new TreeMap<>();
            List<CityPlateBean> sortedBeans = new ArrayList<>();
            for (Object object : objects) {
                if (object instanceof CityPlateDetailResponse) {
                    CityPlateDetailResponse detailResponse = (CityPlateDetailResponse) object;
                    CityPlateBean cityPlateBean = detailResponse.getObj();
                    if (null == cityPlateBean) {
                        continue;
                    }
                    // Responses are matched back to their position by plate id; ids missing from
                    // indexMap are skipped.
                    Integer integer = indexMap.get(cityPlateBean.getId());
                    if (integer == null || integer < 0) {
                        continue;
                    }
                    sortMap.put(integer, cityPlateBean);
                }
            }
            for (int i = 0; i < detailApiList.size(); i++) {
                CityPlateBean cityPlateBean = sortMap.get(i);
                if (null != cityPlateBean) {
                    sortedBeans.add(cityPlateBean);
                }
            }
            return sortedBeans;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<List<CityPlateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CityPlateBean> res) {
                        // The view is asked to redraw only when at least one plate came back.
                        if (!res.isEmpty()) {
                            cityPlateBeans.addAll(res);
                            mView.updateStyleCardData(newsItemBean.getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        //requestLifeCircleList无法排序 通过indexMap在合并到一起时排序
    }

    /**
     * Combines topic detail responses for a type 13 card in the order of topicBeanList, copying
     * each topic's name onto its response; topics without a response are left out. The ordered
     * responses are appended to topicDetailResponses, and the view redraws the card.
     */
    public void bindCardType13LifeCircleList(NewsItemBean newsItemBean, ArrayList<Observable<CityTopicDetailResponse>> detailApiList, List<CityTopicDetailResponse> topicDetailResponses, List<LifeCircleTopicBean> topicBeanList) {
        if (detailApiList.isEmpty()) {
            return;
        }
        Observable.zip(detailApiList, objects -> {
            //添加原有的主题名称
            List<CityTopicDetailResponse> detailResponses = new ArrayList<>();
            List<CityTopicDetailResponse> cityTopicDetailResponseList = new ArrayList<>();
            for (Object object : objects) {
                if (object instanceof CityTopicDetailResponse) {
                    detailResponses.add((CityTopicDetailResponse) object);
                }
            }
            //对结果进行排序
            for (LifeCircleTopicBean topicBean : topicBeanList) {
                // Null topics and null responses are skipped rather than failing the merge.
                if (null == topicBean) {
                    continue;
                }
                for (CityTopicDetailResponse topicDetailResponse : detailResponses) {
                    if (null == topicDetailResponse) {
                        continue;
                    }
                    // getLifeCircleDetail stamps each response with the topic id it was asked for,
                    // which makes this match possible; the first matching response wins.
                    if (topicBean.getTopicId().equals(topicDetailResponse.getTopicId())) {
                        topicDetailResponse.setTopicName(topicBean.getTopicName());
                        topicDetailResponse.setTopicId(topicBean.getTopicId());
                        cityTopicDetailResponseList.add(topicDetailResponse);
                        break;
                    }
                }
            }
            return cityTopicDetailResponseList;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<List<CityTopicDetailResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CityTopicDetailResponse> res) {
                        // An empty combined list changes nothing and triggers no redraw.
                        if (!res.isEmpty()) {
                            topicDetailResponses.addAll(res);
                            mView.updateStyleCardData(newsItemBean.getId());
                        }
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
    public void getSignInActivity(int event, String siteCode, String channelId) {
        // The helper fetches the rule, and the callback hands it to the view together with the
        // caller's event code.
        SignInActivityHelper.fetchSignInRule(context, siteCode, channelId,
                (signInActivityResponse, signInRuleBean) -> mView.handleSignInActivity(event, signInActivityResponse, signInRuleBean));
    }

    @Override
    public void handleError(boolean hasReLogin, String url, int code, String msg) {
        // Errors are passed straight to the view.
        mView.handleError(hasReLogin, url, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T t, P p) {
        // Replies arrive tagged with the name of the logic class that made them. Each name is
        // routed to its view handler, with the reply cast to that handler's type.
        if (FollowMediaLogic.class.getName().equals(url)) {
            FollowMediaParams params = (FollowMediaParams) p;
            mView.handleAddFollowSubscribe((CommonResponse) t, params);
        } else if (DelFollowMediaLogic.class.getName().equals(url)) {
            FollowMediaParams params = (FollowMediaParams) p;
            mView.handleCancelFollowSubscribe((CommonResponse) t, params);
        } else if (RequestBannerResultLogic.class.getName().equals(url)) {
            mView.handleBannerResult((NewsContentResult) t);
        } else if (RequestNewsListResultLogic.class.getName().equals(url)) {
            mView.handleNewsListResult((NewsContentResult) t);
        } else if (RequestChannelInfoLogic.class.getName().equals(url)) {
            mView.handleChannelInfo((ChannelInfoResponse) t);
        } else if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(url)) {
            GetChannelAllContentsParams params = (GetChannelAllContentsParams) p;
            // All-contents replies get adverts, and newsListSize is reset on page 1 so positions
            // start again. insertAdvertNews reads channelData, which requestChannelAllContents
            // sets before the request.
            if (params.getPageNum() == 1) {
                newsListSize = 0;
            }
            NewsContentResult mergeResult = (NewsContentResult) t;
            insertAdvertNews(mergeResult);
            mView.handleNewsListResult(mergeResult);
        } else if (GetNewsBySiteCodeLogic.class.getName().equalsIgnoreCase(url)) {
            mView.handleNewsListResult((NewsContentResult) t);
        } else if (NewsLiveProgramLogic.class.getName().equals(url)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) t);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(url)) {
            mView.handleStyleCardContents((NewsContentResult) t);
        } else if (RequestPraiseVideoListResultLogic.class.getName().equals(url)) {
            mView.handleNewsListResult((NewsContentResult) t);
        }
    }

    //卡片7 请求民生
    public void requestStyleCardContentList(int cardType, String jsonPath, NewsItemBean newsItemBean) {
        // Fills a card's extra data from its JSON path: type 7 gets the minsheng list and type 8
        // the cloudRct list. Other card types and an empty path do nothing, and errors leave the
        // card unchanged.
        if (!TextUtils.isEmpty(jsonPath)) {
            switch (cardType) {
                case 7 ->
                        RetrofitManager.getInstance().create(NewsApi.class).fetchMinshengList(jsonPath)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                                .subscribe(new Observer<MinshengListResponse>() {

                                    @Override
                                    public void onNext(MinshengListResponse minshengListResponse) {
                                        // The response is stored on the list item's own card bean,
                                        // then the view redraws the card by the item's id.
                                        if (minshengListResponse != null && newsItemBean != null) {
                                            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                                            if (styleCardBean != null) {
                                                styleCardBean.setMinshengBeans(minshengListResponse.getList());
                                                mView.updateStyleCardData(newsItemBean.getId());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }
                                });
                case 8 ->
                        RetrofitManager.getInstance().create(NewsApi.class).fetchCloudRctList(jsonPath)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                                .subscribe(new Observer<CloudRctListResponse>() {

                                    @Override
                                    public void onNext(CloudRctListResponse cloudRctListResponse) {
                                        if (cloudRctListResponse != null && newsItemBean != null) {
                                            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                                            if (styleCardBean != null) {
                                                styleCardBean.setCloudRctmentBeans(cloudRctListResponse.getList());
                                                mView.updateStyleCardData(newsItemBean.getId());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }
                                });
            }
        }
    }

    /**
     * Attaches the cached card definition to the list item. Then, for each photo carousel entry of
     * resource type 2 that has a plate list, it attaches a fresh plate list and requests every
     * plate's details in parallel.
     */
    public void requestStyleCardType12List(NewsItemBean newsItemBean, StyleCardBean styleCardBean) {
        newsItemBean.setStyleCardBean(styleCardBean);

        List<PhotoCarouselCardBean> photoCarouselCardBeanList = styleCardBean.getPhotoCarouselCardBeans();
        // A card without photo carousel entries keeps only the attached definition.
        if (photoCarouselCardBeanList == null) {
            return;
        }

        for (PhotoCarouselCardBean carouselCardBean : photoCarouselCardBeanList) {
            if (carouselCardBean != null && carouselCardBean.getResourceType() == 2) {
                NewsMultiChannelCityPlateListBean cityPlateListBean = carouselCardBean.getCityPlateList();
                if (null == cityPlateListBean) {
                    // A type-2 resource without a plate list is skipped.
                    continue;
                }
                List<NewsMultiChannelCityPlateBean> multiPlateListBeanList = cityPlateListBean.getList();

                // The empty list is attached before the requests start, and
                // bindCardType12LifeCircleList fills it in place when they finish.
                ArrayList<CityPlateBean> cityPlateBeans = new ArrayList<>();
                cityPlateListBean.setCityPlateBeanList(cityPlateBeans);
                ArrayList<Observable<CityPlateDetailResponse>> detailApiList = new ArrayList<>();
                HashMap<String, Integer> indexMap = new HashMap<>();
                if (multiPlateListBeanList != null && !multiPlateListBeanList.isEmpty()) {
                    int index = 0;
                    for (NewsMultiChannelCityPlateBean plateBean : multiPlateListBeanList) {
                        if (plateBean != null) {
                            String plateBeanId = plateBean.getId();
                            // Each plate id maps to the position of its request. Null plates do
                            // not take an index, so indices match the requests made, and a
                            // repeated id keeps its latest position.
                            indexMap.put(plateBeanId, index++);
                            detailApiList.add(requestLifeCircleList(plateBeanId));
                        }
                    }
                }
                bindCardType12LifeCircleList(newsItemBean, detailApiList, cityPlateBeans, indexMap);
            }
        }
    }

    /**
     * Returns the plate detail request without subscribing; the caller zips it with the others.
     */
    public Observable<CityPlateDetailResponse> requestLifeCircleList(String id) {
        Map<String, String> params = new BaseParam().getMap();
        params.put("id", id);
        return RetrofitManager.getInstance().create(MainApi.class).getPlateDetail(params);
    }

    /**
     * Loads data for a type 13 card: one detail request per topic, combined in topic order, plus a
     * user rank list from a fixed JSON file. Both fill the same LifeCircleDataBean attached to the
     * card beforehand, and each asks the view to redraw when its data arrives.
     */
    public void requestStyleCardType13List(NewsItemBean newsItemBean) {
        if (null == newsItemBean) {
            return;
        }
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (null == styleCardBean) {
            return;
        }
        List<LifeCircleTopicBean> lifeCircleTopicBeanList = styleCardBean.getLifeCircleTopicBeanList();
        LifeCircleDataBean lifeCircleDataBean = new LifeCircleDataBean();
        // The data bean and its response list are attached first, so the card reads whatever has
        // arrived so far.
        styleCardBean.setLifeCircleDataBean(lifeCircleDataBean);
        ArrayList<CityTopicDetailResponse> topicDetailResponses = new ArrayList<>();
        lifeCircleDataBean.setTopicDetailBeanList(topicDetailResponses);
        ArrayList<Observable<CityTopicDetailResponse>> detailApiList = new ArrayList<>();
        for (LifeCircleTopicBean topicBean : lifeCircleTopicBeanList) {
            if (null == topicBean) {
                continue;
            }
            String topicId = topicBean.getTopicId();
            detailApiList.add(getLifeCircleDetail(topicId));
        }
        bindCardType13LifeCircleList(newsItemBean, detailApiList, topicDetailResponses, lifeCircleTopicBeanList);
        // The user rank request runs alongside the topic requests, and either may finish first.
        RetrofitManager.getInstance().create(MainApi.class)
                .fetchLifeCircleUser("https://news.example/json/city/userRank.json")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<LifeCircleUserResponse>() {

                    @Override
                    public void onNext(LifeCircleUserResponse lifeCircleUserResponse) {
                        if (lifeCircleUserResponse != null) {
                            List<LifeCircleUserBean> list = lifeCircleUserResponse.getList();
                            if (list != null && !list.isEmpty()) {
                                Iterator<LifeCircleUserBean> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    LifeCircleUserBean next = iterator.next();
                                    if (next != null) {
                                        // Users with neither a name nor a head image are removed;
                                        // null entries are kept.
                                        if (TextUtils.isEmpty(next.getUsername()) && TextUtils.isEmpty(next.getHeadimg())) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                lifeCircleDataBean.setUserBeanList(lifeCircleUserResponse.getList());
                                mView.updateStyleCardData(newsItemBean.getId());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Wraps the topic detail request so each response carries the topic id it was asked for.
     */
    private Observable<CityTopicDetailResponse> getLifeCircleDetail(String topicId) {
        Map<String, String> queryMap = new BaseParam().getMap();
        queryMap.put("topicId", topicId);
        return RetrofitManager.getInstance().create(MainApi.class).getTopicContent(queryMap)
                .map(new Function<CityTopicDetailResponse, CityTopicDetailResponse>() {
                    @Override
                    public CityTopicDetailResponse apply(CityTopicDetailResponse topicDetailResponse) throws
                            Exception {
                        topicDetailResponse.setTopicId(topicId);
                        return topicDetailResponse;
                    }
                });
    }

    //卡片30多媒体
    public void requestStyleCardType30List(NewsItemBean newsItemBean) {
        if (null == newsItemBean) {
            return;
        }
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (null == styleCardBean) {
            return;
        }
        List<MultiTvChannelBean> multiTvChannelBeans = styleCardBean.getBroatcastBeanList();
        for (MultiTvChannelBean multiTvChannelBean : multiTvChannelBeans) {
            if (multiTvChannelBean == null || multiTvChannelBean.getChannelInfo() == null) {
                continue;
            }
            // One request per broadcast channel, so a card with three channels redraws up to three
            // times.
            NewsHelper.requestChannelContent(multiTvChannelBean.getChannelInfo().getChannelCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                    .subscribe(new Observer<NewsContentResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewsContentResult res) {
                            if (res != null) {
                                multiTvChannelBean.setNewsItemBeanList(res.getList());
                                mView.updateStyleCardData(newsItemBean.getId());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    //获取分站列表
    public void requestSubstationChannelList(String channelCode, NewsItemBean newsItemBean) {
        // Loads the channel list for a substation card's code, stores the head image and the
        // channels on the card, then requests each channel's own sub-list. Unlike most requests
        // here, it is bound only to the view's lifecycle.
        RetrofitManager.getInstance().create(MainApi.class)
                .observeChannelList(String.format("https://news.example/json/channel/%s.channeljson", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<ChannelListResult>() {

                    @Override
                    public void onNext(ChannelListResult response) {
                        if (response != null) {
                            List<ChannelBean> list = response.getList();
                            if (list != null) {
                                StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                                if (styleCardBean != null) {
                                    styleCardBean.setHeadImg(response.getThumb());
                                    styleCardBean.setChannelBeans(list);
                                }
                                // Sub-lists are requested by each channel's alias, which
                                // requestSubstationListByChannel uses to find the channel again.
                                for (int i = 0; i < list.size(); i++) {
                                    ChannelBean channelBean = list.get(i);
                                    requestSubstationListByChannel(channelBean.getAlias(), newsItemBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    //通过频道code查找内容
    public void requestSubstationListByChannel(String channelCode, NewsItemBean newsItemBean) {
        // Attaches a channel's sub-list to the card's channel with the same alias and redraws the
        // card. Answers for aliases that are not on the card are ignored.
        RetrofitManager.getInstance().create(MainApi.class)
                .observeChannelList(String.format("https://news.example/json/channel/%s.channeljson", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<ChannelListResult>() {

                    @Override
                    public void onNext(ChannelListResult response) {
                        if (response != null) {
                            if (newsItemBean != null) {
                                StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                                if (styleCardBean != null) {
                                    List<ChannelBean> channelBeans = styleCardBean.getChannelBeans();
                                    if (channelBeans != null) {
                                        for (ChannelBean channelBean : channelBeans) {
                                            // The first channel with a matching alias gets the
                                            // list, and the loop stops there.
                                            if (TextUtils.equals(channelBean.getAlias(), channelCode)) {
                                                channelBean.setSubChannelList(response.getList());
                                                mView.updateStyleCardData(newsItemBean.getId());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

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
    public void requestStyleCardContents(StyleCardContentsParams params) {
        // handleSuccessReply sends RequestStyleCardContentsLogic replies to
        // handleStyleCardContents.
        request(params, RequestStyleCardContentsLogic.class);
    }

    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        request(params, RequestChannelInfoLogic.class);
    }

    @Override
    public void requestNewsBySiteCode(GetNewsBySiteCodeParams params) {
        request(params, GetNewsBySiteCodeLogic.class);
    }

    @Override
    public void requestNewsData(ChannelBean channelBean, int pageNum) {
        // Chooses which extra streams to load. The first-basic-function mode loads the banner and
        // pinned items but no style cards, the fj_search_voice channel loads only its list, and
        // other channels load all three.
        if (AppFeatureConfig.isFirstBasicFunction(context)) {
            requestNewsData(true, false, true, channelBean, pageNum);
        } else {
            if ("fj_search_voice".equals(channelBean.getAlias())) {
                requestNewsData(false, false, false, channelBean, pageNum);
            } else {
                requestNewsData(true, true, true, channelBean, pageNum);
            }
        }
    }

    @Override
    public void requestNewsData(ChannelBean channelBean, int pageNum, boolean isFirstLoad) {
        // Must be set before delegating, because getRecommendNewsListNetObservable reads it when
        // its stream runs.
        this.isFirstLoad = isFirstLoad;
        requestNewsData(channelBean, pageNum);
    }

    @Override
    public void requestAlreadyPraise(AlreadyPraiseVideoListParams alreadyPraiseVideoListParams) {
        request(alreadyPraiseVideoListParams, RequestPraiseVideoListResultLogic.class);
    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestChannelAllContents(ChannelBean channelBean, GetChannelAllContentsParams params) {
        // Stored so that insertAdvertNews, run in handleSuccessReply, uses this channel's id for
        // the reply.
        this.channelData = channelBean;
        request(params, GetChannelAllContentsLogic.class);
    }

    /**
     * Loads one page of the all-contents API, with the banner only under the G1 variant, and
     * delivers both to the view. No adverts, style cards or pinned items are merged here.
     */
    @Override
    public void requestChannelAllContentsRx(ChannelBean channelBean, int pageNum, int pageSize) {
        // The banner flag is computed once and reused in onNext, so the view's banner updates only
        // when the request was made.
        boolean needRequestBanner = SiteConfigHelper.isVariantG1();
        this.channelData = channelBean;
        this.pageNum = pageNum;
        Observable.zip(needRequestBanner ? getBannerRequestObservable() : Observable.just(new NewsContentResult()),
                        getAllContentObservable(pageSize), new BiFunction<NewsContentResult, NewsContentResult, MergedNewsResult>() {
                            @Override
                            public MergedNewsResult apply(NewsContentResult result1, NewsContentResult newsContentResult2) throws Exception {
                                MergedNewsResult result = new MergedNewsResult();
                                result.setBannerResult(result1);
                                result.setNewsListResult(newsContentResult2);
                                return result;
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<MergedNewsResult>() {
                    @Override
                    public void onNext(MergedNewsResult result) {
                        if (needRequestBanner) {
                            mView.handleBannerResult(result.getBannerResult());
                        }
                        mView.handleNewsListResult(result.getNewsListResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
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
    public void requestTwoChildChannelList(ChannelListParams channelListParams, ChannelListParams channelListParams1) {
        // Loads two channel lists together and appends the second list's channels after the first.
        // A null first result is replaced by an empty one, and a failure of either load shows an
        // empty result.
        Observable.zip(ChannelUtil.loadChannelListInternal(context, channelListParams),
                        ChannelUtil.loadChannelListInternal(context, channelListParams1),
                        new BiFunction<ChannelListResult, ChannelListResult, ChannelListResult>() {

                            @Override
                            public ChannelListResult apply(ChannelListResult channelListResult, ChannelListResult channelListResult1) throws Exception {
                                if (channelListResult == null) {
                                    channelListResult = new ChannelListResult();
                                }
                                // A null second result leaves the first list as it is.
                                if (channelListResult1 != null) {
                                    List<ChannelBean> firstChannelBeans = channelListResult.getList();
                                    if (firstChannelBeans == null) {
                                        firstChannelBeans = new ArrayList<>();
                                    }
                                    List<ChannelBean> channelBeans = channelListResult1.getList();
                                    if (null != channelBeans && !channelBeans.isEmpty()) {
                                        firstChannelBeans.addAll(channelBeans);
                                    }
                                    channelListResult.setList(firstChannelBeans);
                                }
                                return channelListResult;
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        if (null != mView) {
                            mView.handleChannelListByCode(channelListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != mView) {
                            mView.handleChannelListByCode(new ChannelListResult());
                        }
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
    public void requestChannelListByCode(ChannelListParams channelListParams) {
        // ChannelUtil delivers the result through a callback; the view is checked for null before
        // use.
        ChannelUtil.loadChannelList(context, channelListParams, channelListResult -> {
            if (mView != null) {
                mView.handleChannelListByCode(channelListResult);
            }
        });
    }

    /**
     * Merges EPG times into program items, then drops those not currently live. For each program
     * item, the batch entry with the same channel id is searched, and every EPG entry whose
     * trimmed title equals the program name sets the times, so the last match wins. On error, the
     * result object is delivered as it is.
     */
    @Override
    public void requestEPG(EPGParams2 epgParams2, NewsContentResult result) {
        Observable.zip(Observable.just(result), RetrofitManager.getInstance().create(RtfApi.class).getEpgInfoBatch(epgParams2.getMap()),
                        new BiFunction<NewsContentResult, EPGBatchListResult, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(NewsContentResult newsContentResult, EPGBatchListResult epgBatchListResult) throws Exception {
                                List<NewsItemBean> list = newsContentResult.getList();
                                for (int i = 0; i < list.size(); i++) {
                                    NewsItemBean newsItemBean = list.get(i);
                                    if (newsItemBean.isRadioAndTelevisionProgram()) {
                                        TelevisionRadioProgramBean tvRadioProgramBean = newsItemBean.getTvRadioProgramBean();
                                        // Only the first batch entry with a matching channel id is
                                        // used; the break below ends the search.
                                        for (EPGBatchResult epgBatchResult : epgBatchListResult.getList()) {
                                            if (epgBatchResult.getId().equals(tvRadioProgramBean.getChannelId())) {
                                                EPGResult epgResult = epgBatchResult.getList();
                                                for (int j = 0; j < epgResult.getList().size(); j++) {
                                                    EPGBean epgBean = epgResult.getList().get(j);
                                                    if (tvRadioProgramBean.getProgramName().trim().equals(epgBean.getTitle().trim())) {
                                                        tvRadioProgramBean.setStartTime(epgBean.getStartTime());
                                                        tvRadioProgramBean.setEndTime(epgBean.getEndTime());
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                Iterator<NewsItemBean> iter = newsContentResult.getList().iterator();
                                while (iter.hasNext()) {
                                    NewsItemBean newsItemBean = iter.next();
                                    if (newsItemBean.isRadioAndTelevisionProgram()) {
                                        TelevisionRadioProgramBean tvRadioProgramBean = newsItemBean.getTvRadioProgramBean();
                                        //判断是否在直播时间内
                                        long endtimesec;
                                        long startimesec;
                                        boolean countDown = true;
                                        endtimesec = DateUtils2.secondsUntil(tvRadioProgramBean.getEndTime());
                                        startimesec = DateUtils2.secondsUntil(tvRadioProgramBean.getStartTime());
                                        if (!TextUtils.isEmpty(tvRadioProgramBean.getLiveCountDown())) {
                                            // startimesec / 60 is compared with the countdown in
                                            // minutes. With a countdown of 15, a start 1200 s away
                                            // gives 20 > 15 and the item is hidden, while 600 s
                                            // away gives 10 and it stays. Without a countdown, the
                                            // item is hidden until the start time is reached.
                                            countDown = (int) startimesec / 60 > Integer.parseInt(tvRadioProgramBean.getLiveCountDown());
                                        } else {//未设置 直播提示时长 用 直播开始时间是否小于0 来判断是否启动
                                            countDown = startimesec > 0;
                                        }
                                        // Items are removed when no start time was found, the end
                                        // has passed, the countdown window has not opened, or the
                                        // program is closed.
                                        if (tvRadioProgramBean.getStartTime() == 0
                                                || endtimesec < 0
                                                || countDown
                                                || tvRadioProgramBean.getIsClose() == 1) { //关闭

                                            iter.remove();
                                        }

                                    }
                                }
                                return result;
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult result) {
                        mView.handleMergeEPGNewsListResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e2(e.getMessage());
                        mView.handleMergeEPGNewsListResult(result);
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
    public void requestLeaderCardData() {
        // Reads the leader card configuration, stores its show-more flag and show style in
        // AppFlags, and loads the cards only when showing is enabled. Otherwise, or on failure,
        // the view gets null.
        RetrofitManager.getInstance().create(MainApi.class)
                .getLeaderConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<LeaderConfigResponse>() {
                    @Override
                    public void onNext(LeaderConfigResponse response) {
                        if (response != null) {
                            // The flags are stored before the enabled check, so they change even
                            // when no cards are loaded.
                            AppFlags.setEnabled(response.isShowMore());
                            AppFlags.setCount(response.getShowStyle());
                            if (response.isShowEnable()) {
                                requestLeaderJson();
                            } else {
                                mView.handleLeaderCardData(null);
                            }
                        } else {
                            mView.handleLeaderCardData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLeaderCardData(null);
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
    public void requestLiveProgram(NewsLiveProgramParams params) {
        // handleSuccessReply sends NewsLiveProgramLogic replies to handleNewsLiveProgramList.
        request(params, NewsLiveProgramLogic.class);
    }

    /**
     * Pairs the banner and list results so that a single zip can emit both to the view.
     */
    public static class MergedNewsResult {
        public NewsContentResult bannerResult;
        public NewsContentResult newsListResult;

        public NewsContentResult getBannerResult() {
            return bannerResult;
        }

        public void setBannerResult(NewsContentResult bannerResult) {
            this.bannerResult = bannerResult;
        }


        public NewsContentResult getNewsListResult() {
            return newsListResult;
        }

        public void setNewsListResult(NewsContentResult newsListResult) {
            this.newsListResult = newsListResult;
        }
    }


    /**
     * Fetches content by label. An unsuccessful response or an error shows an empty list result
     * rather than an error.
     */
    @Override
    public void requestNewsByLabel(LabelNewsParams labelNewsParams) {
        RetrofitManager.getInstance().create(NewsApi.class).fetchLabelContentDetails(labelNewsParams.getMap())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        if (newsContentResult == null || !newsContentResult.isSuccess()) {
                            mView.handleNewsListResult(new NewsContentResult());
                            return;
                        }
                        mView.handleNewsListResult(newsContentResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
