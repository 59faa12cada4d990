/*
 * Loads, caches and filters news channel lists for the app, keeping shared results in static
 * fields. Most loads go through loadChannelListInternal, which checks the theme's channel versions
 * against a local cache, then calls fetchChannelFromSource or fetchChannelAndSubs, and merges the
 * remote result with the local copy before saving both. preloadNewsChannels fills channelListCache
 * for the first footer tab, and applyDefaultChannel then uses that entry to load newsVersion.
 * Public loaders deliver results on the main thread through ChannelListCallback, after
 * filterInnerTest has removed channels the current user may not see. loadChannelListWithPermission
 * also removes a client-page channel when checkPhoneVerified reports no permission.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArraySet;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import com.tencent.bugly.crashreport.CrashReport;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.ChannelDefaultData;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.user.CheckOprPermResponse;
import com.dravator.basic.dao.model.response.user.VerifyPhoneParam;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import app.session.UserManager;
import com.dravator.client.ClientUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.api.ApiService;
import app.api.MainApi;
import app.api.NewsApi;

/**
 *栏目相关内容
 */
public class ChannelUtil {
    /**
     * Set only by loadNewsVersion's success callback or setNewsVersion; it keeps its previous
     * value when a version request fails.
     */
    public static NewsVersionResponse newsVersion;
    /**
     * Pid of the first footer tab, set by preloadNewsChannels only when that tab's tool type is
     * news; applyDefaultChannel looks it up in channelListCache.
     */
    public static String newsChannelId;
    /**
     * Reset to false when a preload starts and set to true once it finishes, on success or error;
     * isChannelCached and applyDefaultChannel check it before reading channelListCache.
     */
    public static boolean channelsLoaded;
    /**
     * Null until a preload finishes; each preload then replaces it with a new map holding a single
     * entry keyed by the preloaded pid.
     */
    public static HashMap<String, ChannelListResult> channelListCache;
    /**
     * Single listener, notified only by preloadNewsChannels; setting it again replaces the
     * previous listener.
     */
    public static ChannelListCallback channelListCallback;
    /**
     * Stays null until the guide config request succeeds; a failed request leaves the old value in
     * place.
     */
    public static HashMap<String, String> guideMap;
    /**
     * Name of the study channel last folded into a parent list by fetchChannelAndSubs.
     */
    public static String lastChannelName;
    /**
     * Holder only; nothing in this class reads it except the getter.
     */
    public static ChannelListChangeEvent changeEvent;
    /**
     * Ids collected by filterInnerTest and never removed here, so a channel stays flagged for the
     * rest of the process.
     */
    public static final Set<String> innerTestIds = new ArraySet<>();




    public static void setChangeEvent(ChannelListChangeEvent event) {
        changeEvent = event;
    }

    public static ChannelListChangeEvent getChangeEvent() {
        return changeEvent;
    }

    /**
     * The code is non-empty only on variants N and A0; every other variant gets an empty string,
     * so nothing matches the study channel there.
     */
    public static String getStudyChannelCode() {
        if (SiteConfigHelper.isVariantN() || SiteConfigHelper.isVariantA0()) {
            return "xuexishijian";
        } else {
            return "";
        }
    }

    /**
     * Checks the alias for emptiness first, so that a channel without an alias never matches the
     * empty code returned on other variants.
     */
    public static boolean isStudyChannel(ChannelBean channelBean) {
        if (TextUtils.isEmpty(channelBean.getAlias())) {
            return false;
        }
        final String studyChannelCode = getStudyChannelCode();
        return TextUtils.equals(channelBean.getAlias(), studyChannelCode);
    }

    /**
     * On variants other than N and A0 the code is empty, so no channel matches on those variants.
     */
    public static boolean isStudyChannelInLongCode(ChannelBean bean) {
        // The match is a substring test, so the longCode that fetchChannelAndSubs builds for
        // sub-channels (study code, a dash, then the alias) also matches.
        return !TextUtils.isEmpty(getStudyChannelCode()) && !TextUtils.isEmpty(bean.getLongCode()) && bean.getLongCode().contains(getStudyChannelCode());
    }

    /**
     * Null-safe: a null bean is not a recommend channel. Either channel type 2 or the fixed alias
     * is enough to match.
     */
    public static boolean isRecommendChannel(ChannelBean channelBean) {
        return channelBean != null && (
                channelBean.getChannelType() == 2
                        || TextUtils.equals(channelBean.getAlias(), "sptuijian")
        );
    }

    /**
     * Returns false for an empty alias. Otherwise it reports whether filterInnerTest has seen this
     * id marked as inner-test.
     */
    public static Boolean isInnerTestId(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        return innerTestIds.contains(alias);
    }

    /**
     * True only after a preload has finished and stored this exact id, including when the stored
     * result is the empty one kept after an error.
     */
    public static boolean isChannelCached(String channelId) {
        return !TextUtils.isEmpty(channelId) && channelsLoaded
                && channelListCache != null && channelListCache.containsKey(channelId);
    }

    /**
     * Returns null both before the guide config has loaded and for keys the config does not
     * contain.
     */
    public static String getGuideValue(String key) {
        return guideMap != null && guideMap.containsKey(key) ? guideMap.get(key) : null;
    }


    /**
     * Returns its argument, so a caller can store the name and use it in one expression.
     */
    public static String setLastChannelName(String lastChannelName) {
        ChannelUtil.lastChannelName = lastChannelName;
        return lastChannelName;
    }

    public static String getLastChannelName() {
        return lastChannelName;
    }


    /**
     * Runs the cached-or-remote load on an IO thread and delivers the result on the main thread.
     * The callback always gets a non-null result: filtered data on success, and an empty
     * ChannelListResult on a null emission or on any error.
     */
    public static void loadChannelList(Context context, ChannelListParams request, final ChannelListCallback callback) {
        Observable<ChannelListResult> channelListObservable = loadChannelListInternal(context, request);
        channelListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //NA
                    }

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        if (callback != null) {
                            if (channelListResult != null) {
                                callback.onResult(filterInnerTest(channelListResult));
                            } else {
                                callback.onResult(new ChannelListResult());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and reported to the crash reporter, then turned into
                        // an empty result so the caller never sees the exception.
                        Logger2.e2(e.toString());

                        CrashReport.postCatchedException(new Throwable("loadChannelList Exception！(ChannelUtil Exception)", e));

                        if (callback != null) {

                            callback.onResult(new ChannelListResult());
                        }
                    }

                    @Override
                    public void onComplete() {
                        //NA
                    }
                });
    }

    /**
     * The flag is stored in shared preferences under a key built from the pid, so each parent
     * channel has its own flag. This class only ever sets it to true.
     */
    public static boolean isChannelSortEdited(String pid) {
        return SpUtils.getBooleanOrDefault(AppUtils.getAppContext(), "KEY_EDIT_CHANNEL_SORT_" + pid, false);
    }

    public static void setChannelSortEdited(String pid) {
        SpUtils.putBoolean(AppUtils.getAppContext(), "KEY_EDIT_CHANNEL_SORT_" + pid, true);
    }

    /**
     * Plain pass-through to fetchChannelFromSource. It does no sub-channel expansion and never
     * reads the local cache directly.
     */
    public static Observable<ChannelListResult> fetchChannel(Context context, ChannelListParams channelListRequest) {
        return fetchChannelFromSource(context, channelListRequest);
    }

    /**
     * Same as fetchChannel, but also folds the study channel's sub-channels into the parent list
     * through fetchChannelAndSubs.
     */
    public static Observable<ChannelListResult> fetchChannelWithSort(Context context, ChannelListParams channelListRequest) {
        return fetchChannelAndSubs(context, channelListRequest);
    }

    /**
     * Like loadChannelList, but runs the channel load and the permission check at the same time
     * and removes the client write-record page channel when permission is missing. Errors from
     * either stream give the callback an empty result, and nothing is logged.
     */
    public static void loadChannelListWithPermission(Context context, ChannelListParams request, final ChannelListCallback callback) {
        Observable<ChannelListResult> channelListObservable = loadChannelListInternal(context, request);
        Observable<Boolean> canShowPublishApi = checkPhoneVerified();
        // combineLatest emits only after both sources have emitted at least once, so the callback
        // waits for the three permission requests as well as the channel list.
        Observable<ChannelListResult> combined = Observable.combineLatest(channelListObservable, canShowPublishApi, (channelListResult, aBoolean) -> {
            return removeClientPageChannels(channelListResult, aBoolean);
        });
        combined.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //NA
                    }

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        // The result passed in has already gone through removeClientPageChannels;
                        // filterInnerTest then removes inner-test channels the current user cannot
                        // see.
                        if (callback != null) {
                            callback.onResult(filterInnerTest(channelListResult));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onResult(new ChannelListResult());
                        }
                    }

                    @Override
                    public void onComplete() {
                        //NA
                    }
                });
    }

    /**
     * The three permission helpers build a Retrofit ApiService and call a fixed base URL with the
     * given parameter map. They are combined in checkPhoneVerified.
     */
    public static Observable<CheckOprPermResponse> fetchOprPerm(HashMap<String, String> param) {
        return RetrofitManager.getInstance().create(ApiService.class).checkShopOprPerm("https://verify.example/", param);
    }

    public static Observable<VerifyPhoneResponse> fetchVerifyPhone(HashMap<String, String> param) {
        return RetrofitManager.getInstance().create(ApiService.class).findByVerifyPhone("https://verify.example/", param);
    }

    public static Observable<CheckOprPermResponse> fetchOprPermAlt(HashMap<String, String> param) {
        return RetrofitManager.getInstance().create(ApiService.class).checkVerifierOprPerm("https://verify.example/", param);
    }


    /**
     * A user who is not logged in gets false right away, with no network call. Otherwise the three
     * requests are zipped, so the result comes only when all three succeed, and one failure fails
     * the whole stream.
     */
    public static Observable<Boolean> checkPhoneVerified() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return Observable.just(false);
        }
        VerifyPhoneParam param = new VerifyPhoneParam();
        param.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        param.setAppId("");
        // The same map is sent to all three endpoints, built from the logged-in user's phone
        // number.
        Observable<VerifyPhoneResponse> verifyPhoneResponseApiObservable = fetchVerifyPhone(param.getMap());
        Observable<CheckOprPermResponse> permResponseApiObservable = fetchOprPerm(param.getMap());
        Observable<CheckOprPermResponse> permResponseApiObservableAlt = fetchOprPermAlt(param.getMap());
        return Observable.zip(verifyPhoneResponseApiObservable, permResponseApiObservable, permResponseApiObservableAlt, (v, p1, p2) -> {
            return isPhoneVerified(v, p1, p2);
        });
    }

    /**
     * Each response is checked for null before it is read, so a missing response or missing data
     * counts as not permitted. Either permission response with canVerify equal to 1 wins before
     * the phone-verified flag is looked at.
     */
    public static Boolean isPhoneVerified(VerifyPhoneResponse v, CheckOprPermResponse p1, CheckOprPermResponse p2) throws Exception {
        // 不管有无手机号码，只要是有一个权限接口放行，就不禁止显示发布页面
        if (p1 != null && p1.getData() != null && p1.getData().getCanVerify() == 1) {
            return true;
        } else if (p2 != null && p2.getData() != null && p2.getData().getCanVerify() == 1) {
            return true;
        } else {
            return v != null && v.getData() != null && v.getData().getVerifyed();
        }
    }

    /**
     * Changes the result's list in place. When verified is false, it removes the first channel of
     * type 5 whose link is a client URL containing the write-record page path, then returns at
     * once, so at most one channel is removed.
     */
    public static ChannelListResult removeClientPageChannels(ChannelListResult channelListResult, Boolean verified) throws Exception {
        List<ChannelBean> channelBeans = channelListResult.getList();
        if (channelBeans == null || channelBeans.isEmpty()) {
            return channelListResult;
        }
        if (!verified) {
            Iterator<ChannelBean> iterator = channelBeans.iterator();
            while (iterator.hasNext()) {
                ChannelBean next = iterator.next();
                if (next.getChannelType() == 5) {
                    final String linkUrl = next.getLinkUrl();
                    // isClientUrl is checked before contains, so the substring test runs only on
                    // links that ClientUtils accepts as client URLs.
                    if (ClientUtils.isClientUrl(linkUrl) && linkUrl.contains("/pages/writeRecord")) {
                        iterator.remove();
                        return channelListResult;
                    }
                }
            }
        }
        return channelListResult;
    }

    /**
     * Fetches a string map from a fixed JSON URL into guideMap. The request has no lifecycle
     * binding, and errors are ignored, leaving guideMap as it was.
     */
    public static void loadGuideConfig() {
        RetrofitManager.getInstance().create(NewsApi.class).fetchBaseUrlMap("https://content.example/json/config/guide.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HashMap<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //NA
                    }

                    @Override
                    public void onNext(HashMap<String, String> baseUrlBeans) {
                        guideMap = baseUrlBeans;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        //NA
                    }
                });
    }

    /**
     * 预加载第一个栏目的信息
     * 这里加载的都是首页第一个Tab对应的栏目
     */
    public static void preloadNewsChannels(Context context) {
        // Clearing these first means isChannelCached reports false while the load is running, so
        // stale entries are not read.
        channelsLoaded = false;
        channelListCache = null;
        List<FootListBean> list = AppThemeInstance.getInstance().getAppTheme().getFootList();
        // Preloads only when the first footer tab exists and its tool type is the news enum's
        // name. Otherwise the cache stays null and channelsLoaded stays false.
        if (null == list || list.isEmpty() || !TextUtils.equals(AppTheme.ToolType.news.name(), list.get(0).getToolType())) return;
        newsChannelId = list.get(0).getChannelId();
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setPid(newsChannelId);
        // useCache allows a cache hit in loadChannelListInternal when versions match. useLocalSort
        // sends variants N and A0 through fetchChannelWithSort and turns on the local/remote
        // merge.
        channelListParams.setUseCache(true);
        channelListParams.setUseLocalSort(true);
        Observable<ChannelListResult> channelListObservable = loadChannelListInternal(context, channelListParams);
        channelListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //NA
                    }

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        // This result is stored before filterInnerTest, so the cache holds
                        // inner-test channels too.
                        channelsLoaded = true;
                        channelListCache = new HashMap<>();
                        channelListCache.put(channelListParams.getPid(), channelListResult);
                        // The static listener is called only if one is already registered when the
                        // load finishes; a listener registered later must read the cache itself.
                        if (channelListCallback != null) {
                            channelListCallback.onResult(channelListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e2(e.toString());
                        ChannelListResult channelListResult = new ChannelListResult();
                        // Failure is cached as an empty result and still counts as loaded.
                        // isChannelCached is then true, and consumers get an empty list instead
                        // of a retry.
                        channelsLoaded = true;
                        channelListCache = new HashMap<>();
                        channelListCache.put(channelListParams.getPid(), channelListResult);
                        if (channelListCallback != null) {
                            channelListCallback.onResult(channelListResult);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //NA
                    }
                });
    }

    /**
     * Does nothing until a preload has finished. channelsLoaded is set to true only together with
     * a new map, so channelListCache is non-null inside this branch.
     */
    public static void applyDefaultChannel() {
        if (channelsLoaded) {
            if (channelListCache.containsKey(newsChannelId)) {
                loadNewsVersion(channelListCache.get(newsChannelId));
            }
        }
    }

    /**
     * Picks the channel code for the version file. The theme's top-news default code comes first;
     * if that is empty, the first channel's alias in the given result is used; if both are empty,
     * no request is made.
     */
    public static void loadNewsVersion(final ChannelListResult channelListResult) {
        String defaultCode = null;
        TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
        if (topNewsInfo != null && topNewsInfo.getDefaultChannel() != null) {
            ChannelDefaultData defaultData = topNewsInfo.getDefaultChannel();
            defaultCode = defaultData.getDefaultCode();
        }
        if (TextUtils.isEmpty(defaultCode)) {
            if (channelListResult != null && channelListResult.getList() != null && !channelListResult.getList().isEmpty()) {
                defaultCode = channelListResult.getList().get(0).getAlias();
            }
        }
        if (TextUtils.isEmpty(defaultCode)) {
            return;
        }
        String path = String.format("https://content.example/json/channel/%s/channelversion.channeljson", defaultCode);
        RetrofitManager.getInstance().create(NewsApi.class).fetchNewsVersion(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsVersionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //NA
                    }

                    @Override
                    public void onNext(NewsVersionResponse response) {
                        // Stored without lifecycle binding; a failure leaves the earlier
                        // newsVersion unchanged.
                        newsVersion = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        //NA
                    }

                    @Override
                    public void onComplete() {
                        //NA
                    }
                });
    }

    public static NewsVersionResponse getNewsVersion() {
        return newsVersion;
    }

    public static void setNewsVersion(NewsVersionResponse response) {
        newsVersion = response;
    }

    public static String getNewsChannelId() {
        return newsChannelId;
    }

    /**
     * channelListCache is null until a preload finishes, so callers should check isChannelCached
     * first.
     */
    public static ChannelListResult getCachedChannel(String channelId) {
        return channelListCache.get(channelId);
    }

    /**
     * 栏目列表结果回调
     */
    public interface ChannelListCallback {
        void onResult(ChannelListResult channelListResult);
    }

    /**
     * Replaces any listener set before; preloadNewsChannels reads this field when its load
     * completes.
     */
    public static void setChannelListCallback(ChannelListCallback callback) {
        ChannelUtil.channelListCallback = callback;
    }

    /**
     * Both code-based fetchers fill the channel code into the same JSON path pattern; one parses a
     * single ChannelBean and the other a ChannelListResult.
     */
    public static Observable<ChannelBean> fetchChannelBean(String code) {
        return RetrofitManager.getInstance().create(MainApi.class)
                .fetchChannelBeanByUrl(String.format("https://content.example/json/channel/%s.channeljson", code));
    }

    public static Observable<ChannelListResult> fetchChannelListByCode(String code) {
        return RetrofitManager.getInstance().create(MainApi.class)
                .fetchChannelListBase(String.format("https://content.example/json/channel/%s.channeljson", code));
    }

    /**
     * 从网络地址获取详细数据，填充到ChannelListParams对象中
     */
    public static Observable<ChannelListResult> fetchChannelFromSource(final Context context, final
    ChannelListParams channelListRequest) {
        // Runs in three stages on the same request object: work out the code and JSON path, use
        // the default path when none was found, then fetch. Example: a request with only a pid
        // first fetches the ChannelBean for that id and takes its alias as the code; the second
        // stage then builds the default path from that alias.
        return Observable.just(channelListRequest)
                .flatMap(new Function<ChannelListParams, ObservableSource<ChannelListParams>>() {
                    @Override
                    public ObservableSource<ChannelListParams> apply(ChannelListParams channelListParams) throws Exception {
                        // A JSON path already set (by loadChannelListInternal from the theme, for
                        // example) skips all lookups.
                        if (TextUtils.isEmpty(channelListParams.getJsonPath())) {
                            if (TextUtils.isEmpty(channelListParams.getCode()) && !TextUtils.isEmpty(channelListParams.getPid())) {
                                ChannelInfoParams channelInfoParams = new ChannelInfoParams();
                                channelInfoParams.setId(channelListParams.getPid());
                                Observable<ChannelBean> channelBeanObservable =
                                        RetrofitManager.getInstance().create(MainApi.class)
                                                .getChannelBean(channelInfoParams.getMapNotNull());
                                // A successful bean fills in the code and may point the path at
                                // another site. An unsuccessful bean sets the 444 flag, and a
                                // network error passes the request on unchanged.
                                return channelBeanObservable.flatMap(new Function<ChannelBean, ObservableSource<ChannelListParams>>() {
                                    @Override
                                    public ObservableSource<ChannelListParams> apply(ChannelBean channel) throws Exception {
                                        if (channel.isSuccess()) {
                                            channelListRequest.setCode(channel.getAlias());
                                            // The other-site path is used only when both the other
                                            // channel and the other site are non-empty; otherwise
                                            // the default path from the alias is used later.
                                            if (TextUtils.equals(channel.getSourceType(), "other")) {
                                                if (!TextUtils.isEmpty(channel.getOtherChannel()) && !TextUtils.isEmpty(channel.getOtherSite())) {
                                                    String path = String.format("%sjson/channel/%s.channeljson", "https://" + channel.getOtherSite() + "/", channel.getOtherChannel());
                                                    channelListRequest.setJsonPath(path);
                                                }
                                            }
                                        } else {
                                            // 444 标记为改用接口按参数请求
                                            channelListRequest.setVersion(444);
                                        }
                                        return Observable.just(channelListRequest);
                                    }
                                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ChannelListParams>>() {
                                    @Override
                                    public ObservableSource<? extends ChannelListParams> apply(Throwable throwable) throws Exception {
                                        return Observable.just(channelListRequest);
                                    }
                                });
                            } else if (TextUtils.equals(channelListRequest.getSourceType(), "other")) {
                                // With a code present, an other-site redirect is taken from the
                                // request's own fields rather than fetched.
                                if (!TextUtils.isEmpty(channelListRequest.getOtherChannel()) && !TextUtils.isEmpty(channelListRequest.getOtherSite())) {
                                    String path = String.format("%sjson/channel/%s.channeljson", "https://" + channelListRequest.getOtherSite() + "/", channelListRequest.getOtherChannel());
                                    channelListRequest.setJsonPath(path);
                                }

                            }
                        }
                        return Observable.just(channelListRequest);
                    }
                }).map(new Function<ChannelListParams, ChannelListParams>() {
                    @Override
                    public ChannelListParams apply(ChannelListParams channelListParams) throws Exception {
                        // Runs after every branch above, so a request that got a code but no path
                        // always gets the default channel JSON path.
                        if (TextUtils.isEmpty(channelListParams.getJsonPath()) && !TextUtils.isEmpty(channelListParams.getCode())) {
                            String path = String.format("https://content.example/json/channel/%s.channeljson", channelListParams.getCode());
                            channelListParams.setJsonPath(path);
                        }
                        return channelListParams;
                    }
                }).flatMap(new Function<ChannelListParams, ObservableSource<? extends ChannelListResult>>() {
                    @Override
                    public ObservableSource<? extends ChannelListResult> apply(ChannelListParams channelListParams) throws Exception {
                        // 444 is reset to 0 before the request so that a stale flag does not get
                        // into the parameter map or into later version comparisons.
                        if (channelListParams.getVersion() == 444) {
                            channelListParams.setVersion(0);
                            return RetrofitManager.getInstance().create(MainApi.class)
                                    .observeChannelListByCode(channelListParams.getMap());
                        } else {
                            return RetrofitManager.getInstance().create(MainApi.class)
                                    .fetchChannelListBase(channelListParams.getJsonPath())
                                    .map(new Function<ChannelListResult, ChannelListResult>() {
                                        @Override
                                        public ChannelListResult apply(ChannelListResult channelListResult) throws Exception {
                                            // A static JSON file has no status field of its own,
                                            // so a result with a non-empty id is marked with
                                            // status 200 for later isSuccess checks.
                                            if (!TextUtils.isEmpty(channelListResult.getId())) {
                                                channelListResult.status = 200;
                                            }
                                            return channelListResult;
                                        }
                                    }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ChannelListResult>>() {
                                        @Override
                                        public ObservableSource<? extends ChannelListResult> apply(Throwable throwable) throws Exception {
                                            CrashReport.postCatchedException(new Throwable("getRemoteChannelList Exception！(ChannelUtil Exception),code:" + channelListRequest.getCode(), throwable));

                                            // When the JSON fetch fails, a device with no network
                                            // falls back to the locally saved list. If the device
                                            // is online, or nothing is saved, the child-channel
                                            // API is called with the request's non-null
                                            // parameters.
                                            if (!NetWorkUtil.isNetworkAvailable(context)) {
                                                LocalDataManager localDataManager = new LocalDataManager(context);
                                                ChannelListResult channelListResult = localDataManager.getChannelList(channelListRequest);
                                                if (channelListResult != null) {
                                                    return Observable.just(channelListResult);
                                                }
                                            }
                                            return RetrofitManager.getInstance().create(MainApi.class)
                                                    .observeChildChannels(channelListRequest.getMapNotNull());
                                        }
                                    });
                        }

                    }
                });
    }

    /**
     * 请求主要的栏目信息，填充子栏目
     */
    public static Observable<ChannelListResult> fetchChannelAndSubs(final Context context, final ChannelListParams
            request) {
        // Loads the parent list, then takes out the first study channel and appends its
        // sub-channels at the end. Example: parent [A, study, B] with study children [c1, c2]
        // becomes [A, B, c1, c2].
        Observable<ChannelListResult> channelListResultApiObservable = null;
        channelListResultApiObservable = fetchChannelFromSource(context, request);

        return channelListResultApiObservable.flatMap(channelResult -> {
            // Children are moved into the list first, so the study-channel search also covers
            // channels that came back as children.
            flattenChildren(channelResult);
            List<ChannelBean> channelBeans = channelResult.getList();
            ChannelBean targetChannelBean = null;
            if (null != channelBeans && !channelBeans.isEmpty()) {
                Iterator<ChannelBean> iterator = channelBeans.iterator();
                while (iterator.hasNext()) {
                    ChannelBean channelBean = iterator.next();
                    if (ChannelUtil.isStudyChannel(channelBean)) {
                        targetChannelBean = channelBean;
                        ChannelUtil.setLastChannelName(targetChannelBean.getName());
                        iterator.remove();
                        // Only the first study channel is handled; any later match stays in the
                        // list.
                        break;
                    }
                }
            }

            // With no study channel, the parent result is passed on unchanged and no second
            // request is made.
            if (targetChannelBean == null) {
                return Observable.just(channelResult);
            }

            final List<ChannelBean> parentList = channelResult.getList();

            final ChannelListParams subRequest = new ChannelListParams();
            subRequest.setUseCache(true);
            // useLocalSort false makes loadChannelListInternal use fetchChannel, so the sub-load
            // does not come back into fetchChannelAndSubs.
            subRequest.setUseLocalSort(false);
            subRequest.setCode(targetChannelBean.getAlias());
            // The study channel's own info JSON path is set, so fetchChannelFromSource fetches it
            // directly, unless a theme match in loadChannelListInternal replaces it.
            subRequest.setJsonPath(targetChannelBean.getChannelInfoJsonPath());
            return loadChannelListInternal(context, subRequest).map(childResult -> {
                flattenChildren(childResult);
                List<ChannelBean> childList = childResult.getList();
                if (null != childList && !childList.isEmpty()) {
                    for (ChannelBean channelBean1 : childList) {
                        // Sub-channels are marked not fixed and not default, and each gets a
                        // longCode of the study code, a dash and its alias. Example: alias abc
                        // becomes the study code followed by -abc, which isStudyChannelInLongCode
                        // matches.
                        channelBean1.setIsFixed(0);
                        channelBean1.setIsDefaultSub(0);
                        // 设置二级栏目的longCode
                        channelBean1.setLongCode(getStudyChannelCode() + "-" + channelBean1.getAlias());
                    }
                    // Changes the parent's list in place, so the parent result is returned holding
                    // the appended sub-channels.
                    parentList.addAll(childList);
                }
                return channelResult;
            });
        });
    }

    /**
     * Same as moveChildrenToList.
     */
    public static void flattenChildren(ChannelListResult channelListResult) {
        moveChildrenToList(channelListResult);
    }

    public static void moveChildrenToList(ChannelListResult channelListResult) {
        // Acts only on a successful result with non-empty children. It moves them into the list
        // and clears children, so calling it again does nothing; this matters because the pipeline
        // flattens the same result more than once.
        if (channelListResult.isSuccess()) {
            if (channelListResult.getChildren() != null && !channelListResult.getChildren().isEmpty()) {
                channelListResult.setList(channelListResult.getChildren());
                channelListResult.setChildren(null);
            }
        }

    }

    /**
     * 加载栏目列表：先比对本地缓存的版本信息，缓存可用则读取，否则再请求服务端的。
     */
    public static Observable<ChannelListResult> loadChannelListInternal(final Context context, final
    ChannelListParams request) {
        // Version-aware load. Stage one takes version, path and code from the theme's channel
        // index. Stage two returns the local cached list if its version is at least that version.
        // Stage three fetches remotely, merges with local data when useLocalSort is set, and saves
        // the result. Example: theme version 7 with local index version 7 returns the cache; local
        // version 6 fetches.
        return Observable.just(request).map(new Function<ChannelListParams, ChannelListParams>() {
            @Override
            public ChannelListParams apply(ChannelListParams channelListParams) throws Exception {
                try {
                    List<ChannelJson> channels = AppThemeInstance.getInstance().getChannelsJson();
                    if (channels != null && !channels.isEmpty()) {
                        for (ChannelJson channel : channels) {
                            // A match on code or pid fills in all three fields and ends the search
                            // at once; the first matching index entry wins.
                            if (TextUtils.equals(channel.getCode(), channelListParams.getCode())
                                    || TextUtils.equals(channel.getId(), channelListParams.getPid())
                                    ) {
                                channelListParams.setVersion(channel.getVersion());
                                channelListParams.setJsonPath(channel.getJsonPath());
                                channelListParams.setCode(channel.getCode());
                                return channelListParams;
                            } else if (!TextUtils.isEmpty(channelListParams.getLongCode())) {
                                // When there is no direct match but a longCode is set, a
                                // dash-separated segment equal to this channel's code copies only
                                // the version. Later entries can still match directly and
                                // overwrite it.
                                String[] longCodes = TextUtils.split(channelListParams.getLongCode(), "-");
                                if (longCodes != null) {
                                    for (String longCode : longCodes) {
                                        if (TextUtils.equals(longCode, channel.getCode())) {
                                            channelListParams.setVersion(channel.getVersion());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    CrashReport.postCatchedException(new Throwable("ChannelUtil.loadChannelList Exception！获取站点最新版本信息", e));
                }
                return channelListParams;
            }
        }).flatMap(new Function<ChannelListParams, ObservableSource<ChannelListResult>>() {
            @Override
            public ObservableSource<ChannelListResult> apply(ChannelListParams channelListParams) throws Exception {
                try {
                    LocalDataManager localDataManager = new LocalDataManager(context);
                    List<ChannelJson> localChannels = localDataManager.getChannels();
                    if (localChannels != null && !localChannels.isEmpty()) {
                        for (ChannelJson localChannel : localChannels) {
                            // Entries are matched against the local channel index by code or by
                            // pid, after stage one may have filled the code in.
                            if ((localChannel.getCode() != null && TextUtils.equals(localChannel.getCode(),
                                    channelListParams.getCode()))
                                    || (localChannel.getId() != null && TextUtils.equals(localChannel.getId(),
                                    channelListParams.getPid()))
                                    ) {
                                // The cache is used only when caching is allowed and the version
                                // is known (non-zero) and not newer than the local one. A missing
                                // saved list falls through to the network.
                                if (localChannel.getVersion() >= channelListParams.getVersion()
                                        && channelListParams.getVersion() != 0 && channelListParams.isUseCache()) {
                                    ChannelListResult result = localDataManager.getChannelList(channelListParams);
                                    if (result != null) {
                                        return Observable.just(result);
                                    }
                                } else {
                                    // On a stale or unusable cache entry, a missing code is still
                                    // taken from the local index so that the remote fetch can
                                    // build a path.
                                    if (TextUtils.isEmpty(channelListParams.getCode())) {
                                        channelListParams.setCode(localChannel.getCode());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while reading the local index clears the whole local cache before
                    // it falls through to the network.
                    new LocalDataManager(context).clearCache();
                    CrashReport.postCatchedException(new Throwable("ChannelUtil.loadChannelList Exception！比对本地缓存版本信息", e));
                }
                Observable<ChannelListResult> responseApiObservable;
                // Only variants N and A0 expand study sub-channels, and only for useLocalSort
                // requests, which is the home-page path; sub-channel loads and all other variants
                // use the plain fetch.
                if (SiteConfigHelper.isVariantN() || SiteConfigHelper.isVariantA0()) {
                    if (channelListParams.isUseLocalSort()) {
                        // 首页默认栏目加载的流程
                        responseApiObservable = fetchChannelWithSort(context, channelListParams);
                    } else { // 用于加载子栏目的流程
                        responseApiObservable = fetchChannel(context, channelListParams);
                    }
                } else {
                    responseApiObservable = fetchChannel(context, channelListParams);
                }
                // Post-processing runs once for each remote result; failures inside it are
                // reported and the unsaved remote result is still returned.
                return responseApiObservable.map(new Function<ChannelListResult, ChannelListResult>() {
                    @Override
                    public ChannelListResult apply(ChannelListResult channelListResult) throws Exception {
                        flattenChildren(channelListResult);
                        try {
                            LocalDataManager localDataManager = new LocalDataManager(context);
                            List<ChannelJson> localChannels = localDataManager.getChannels();

                            if (channelListParams.isUseLocalSort()) {
                                ChannelListResult localResult = localDataManager.getChannelList(channelListParams);
                                // A non-zero local version at least as new as the remote one keeps
                                // the local list, with remote inner-test channels added, and
                                // returns early without saving or updating the index.
                                if (localResult != null && (localResult.getVersion() != 0 && localResult.getVersion() >= channelListResult.getVersion())) {
                                    // 本地缓存的版本数据不比远程的旧
                                    return mergeInnerTestChannels(channelListResult, localResult);
                                } else {
                                    // Otherwise mergeLocalAndRemote decides between the remote
                                    // list and a re-sorted local list; it saves what it chose, and
                                    // that is saved again below.
                                    channelListResult = mergeLocalAndRemote(context, channelListParams, channelListResult);
                                }
                            }
                            // Each remote result that reaches this point is saved under the
                            // request, whether or not local sort is on.
                            localDataManager.saveChannelList(channelListParams, channelListResult);

                            ChannelJson channelJson = new ChannelJson(channelListResult.getId(), channelListResult.getAlias(), channelListParams
                                    .getJsonPath(), channelListResult.getVersion());
                            if (localChannels != null) {
                                // Removing and then adding an entry that is already there moves it
                                // to the end and replaces it with the new version. Matching
                                // depends on ChannelJson's equals.
                                if (!localChannels.contains(channelJson)) {
                                    localChannels.add(channelJson);
                                } else {
                                    localChannels.remove(channelJson);
                                    localChannels.add(channelJson);
                                }
                                localDataManager.saveChannels(localChannels);
                            } else {
                                // With no index saved yet, a one-element list is written.
                                localDataManager.saveChannels(Collections.singletonList(channelJson));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            CrashReport.postCatchedException(new Throwable("ChannelUtil.loadChannelList Exception！网络数据回调结果处理", e));
                        }
                        return channelListResult;
                    }
                });
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ChannelListResult>>() {
            @Override
            public ObservableSource<? extends ChannelListResult> apply(Throwable throwable) throws Exception {

                CrashReport.postCatchedException(new Throwable("channel Exception，调用接口了！(ChannelUtil Exception)", throwable));

                // Any error in the steps above falls back to a plain fetch with the same request
                // object, which may already hold the version, path and code filled in by the first
                // stage.
                return fetchChannel(context, request);
            }
        });
    }


    /**
     * Returns the local list if the remote result failed. With a successful remote result and a
     * non-empty local list, a known local version at least as new wins. Otherwise the user's
     * edited order is kept if the sort was edited, and the remote list is used if not.
     */
    public static ChannelListResult mergeLocalAndRemote(Context context, ChannelListParams channelListParams, ChannelListResult channelListResult) {
        LocalDataManager localDataManager = new LocalDataManager(context);
        ChannelListResult localChannelList = localDataManager.getChannelList(channelListParams);
        if (channelListResult != null && channelListResult.isSuccess()) {
            if (localChannelList != null && localChannelList.getList() != null && !localChannelList.getList().isEmpty()) {
                if (localChannelList.getVersion() != 0 && channelListResult.getVersion() != 0
                        && localChannelList.getVersion() >= channelListResult.getVersion()) {
                    return localChannelList;
                }
                if (isChannelSortEdited(channelListParams.getPid())) {
                    // 用户编辑过排序：固定栏目按远程位置放置，其余保留本地顺序，并去掉远程已不存在的栏目
                    List<ChannelBean> localChannelBeanList = localChannelList.getList();
                    List<ChannelBean> remoteChannelBeanList = channelListResult.getList();
                    // Example: remote [A fixed, B, C] and local [C, B, D]. A is inserted at index
                    // 0, giving [A, C, B, D]. B and C are replaced in place with their remote
                    // objects, and D is dropped because its id is not in the remote list, leaving
                    // [A, C, B].
                    HashMap<String, ChannelBean> countMap = new HashMap<>();
                    int size = remoteChannelBeanList.size();
                    for (int i = 0; i < size; i++) {
                        ChannelBean remoteChannelBean = remoteChannelBeanList.get(i);
                        if (remoteChannelBean != null) {
                            countMap.put(remoteChannelBean.getId(), remoteChannelBean);
                            if (remoteChannelBean.getIsFixed() == 1) {
                                // Fixed channels are inserted at their remote index after any old
                                // copy is removed, so their position follows the server. Lookups
                                // use ChannelBean's equals.
                                localChannelBeanList.remove(remoteChannelBean);
                                localChannelBeanList.add(i, remoteChannelBean);
                            } else {
                                // Non-fixed channels keep their local position but take the remote
                                // object, keeping the local isDefaultSub; new ones are appended at
                                // the end.
                                int index = localChannelBeanList.indexOf(remoteChannelBean);
                                if (index == -1) {
                                    localChannelBeanList.add(remoteChannelBean);
                                } else {
                                    remoteChannelBean.setIsDefaultSub(localChannelBeanList.get(index).getIsDefaultSub());
                                    localChannelBeanList.set(index, remoteChannelBean);
                                }
                            }
                        }
                    }
                    // Channels whose id did not come back from the remote list are dropped from
                    // the local list.
                    Iterator<ChannelBean> iterator = localChannelBeanList.iterator();
                    while (iterator.hasNext()) {
                        ChannelBean channelBean = iterator.next();
                        if (!countMap.containsKey(channelBean.getId())) {
                            iterator.remove();
                        }
                    }
                    // The merged local list is marked successful and given the remote version, so
                    // a later load with the same remote version hits the cache.
                    localChannelList.statusOK();
                    localChannelList.setVersion(channelListResult.getVersion());
                    localDataManager.saveChannelList(channelListParams, localChannelList);
                    return localChannelList;
                } else {
                    // With no edited order, the remote list replaces the local one as it is.
                    localDataManager.saveChannelList(channelListParams, channelListResult);
                    return channelListResult;
                }
            } else {
                localDataManager.saveChannelList(channelListParams, channelListResult);
                return channelListResult;
            }
        } else {
            // May return null when there is no saved local list and the remote result is null or
            // unsuccessful.
            return localChannelList;
        }
    }

    /**
     * Changes the list in place and returns the same object, or null for null input. Each channel
     * whose description contains innerTest has its id recorded; it stays only if its description
     * also contains the logged-in user's phone number.
     */
    public static ChannelListResult filterInnerTest(ChannelListResult channelListResult) {
        if (channelListResult == null) {
            return null;
        }
        List<ChannelBean> channelBeanList = channelListResult.getList();
        if (channelBeanList != null && !channelBeanList.isEmpty()) {
            String phone = UserManager.getInstance().getPhone();
            Iterator<ChannelBean> iterator = channelBeanList.iterator();
            while (iterator.hasNext()) {
                ChannelBean channelBean = iterator.next();
                String description = channelBean.getDescription();
                if (!TextUtils.isEmpty(description) && description.contains("innerTest")) {
                    innerTestIds.add(channelBean.getId());
                    // An empty phone never matches, so users without a phone number never see
                    // inner-test channels.
                    if (!TextUtils.isEmpty(phone) && description.contains(phone)) {
                        continue;
                    }
                    iterator.remove();
                }
            }

        }
        return channelListResult;
    }

    /**
     * Returns the second argument. The list read from it is the one inner-test channels are added
     * to, and the first argument's list is the one scanned for them.
     */
    public static ChannelListResult mergeInnerTestChannels(ChannelListResult remoteChannels, ChannelListResult localChannels) {
        List<ChannelBean> remoteChannelList = localChannels.getList();
        if (remoteChannelList == null) {
            remoteChannelList = new ArrayList<>();
        }
        List<ChannelBean> localChannelList = remoteChannels.getList();
        if (localChannelList == null || localChannelList.isEmpty()) {
            return localChannels;
        }
        // Equal sizes are taken to mean nothing is missing, so the second argument's list is
        // returned without any scan.
        if (localChannelList.size() == remoteChannelList.size()) {
            return localChannels;
        }
        for (ChannelBean channelBean : localChannelList) {
            String description = channelBean.getDescription();
            if (TextUtils.isEmpty(description)) {
                continue;
            }
            // Channels are appended to the end without checking for duplicates.
            if (description.contains("innerTest")) {
                remoteChannelList.add(channelBean);
            }
        }
        localChannels.setList(remoteChannelList);
        return localChannels;
    }

    /**
     * 优先使用后端配置的默认栏目，未配置时按应用取默认栏目code
     */
    public static String getDefaultChannelCode() {
        // The theme's top-news default code wins; when it is empty, each listed variant has a
        // fixed code.
        TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
        String defaultCode = null;
        if (topNewsInfo != null) {
            ChannelDefaultData defaultData = topNewsInfo.getDefaultChannel();
            if (defaultData != null) {
                defaultCode = defaultData.getDefaultCode();
            }
        }
        if (TextUtils.isEmpty(defaultCode)) {
            if (SiteConfigHelper.isVariantA1()) {
                defaultCode = "toutiao";
            } else if (SiteConfigHelper.isVariantN1()) {
                defaultCode = "news";
            } else if (SiteConfigHelper.isVariantT1()) {
                defaultCode = "eerduosijujiao";
            } else if (SiteConfigHelper.isVariantF1()) {
                defaultCode = "aiyiwutuijian";
            } else if (SiteConfigHelper.isVariantO1()) {
                defaultCode = "liangjiangyaowen";
            }
        }
        // Null when the theme gives no default code and none of the listed variants applies.
        return defaultCode;
    }




}
