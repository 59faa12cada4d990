/*
 * Fetches advert configuration from the server, persists it through SpUtils with a version string,
 * and answers per-placement queries (content list, content detail, float, pop-up, video start and
 * pause, open screen) from the in-memory or stored copy. requestAdvert first asks for the current
 * version; if it matches the saved one, the stored JSON is reused; otherwise the full data is
 * downloaded and stored, and the rotation indexes are cleared. Most placement queries go through
 * getAdvertSpace, then filterByChannel, which keeps adverts aimed at the channel that are inside a
 * valid time window. rotateAdverts then groups them by channel station and picks one advert per
 * group, advancing a persisted index so repeated calls cycle through each group. Show and click
 * events are sent to the record endpoint and to AdStatsManager.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.advert.AdvertRecordParam;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertSpaceBean;
import com.dravator.basic.dao.model.response.advert.AdvertTimeBean;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.MainApi;

import app.json.JsonUtils;

import app.util2.DeviceUtils2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Retrofit;
import io.reactivex.schedulers.Schedulers;
import stats.AdStatsManager;

public class AdvertManager {

    /**
     * In-memory advert data. requestAdvert replaces it after a successful fetch, and
     * getAdvertSpace loads it from storage while it is still null. filterByChannel and the video
     * queries write onto the beans inside it, so those values reflect the most recent query.
     */
    private AdvertResponse advertResponse;

    /**
     * Preference key for the saved version. saveVersion stores the response's timestamp, and
     * fetchAdvertResponse compares that value with the version reported by the version endpoint.
     */
    private final String versionKey = "KEY_ADVERT_VERSION";

    private final String responseKey = "KEY_ADVERT_RESPONSE";

    /**
     * Handle for the periodic refresh timer, kept so startPeriodicRefresh can cancel the previous
     * timer before starting a new one.
     */
    private Disposable refreshDisposable;

    /**
     * key： 位置code-频道id-投放位置
     */
    private final String showSortKey = "KEY_ADVERT_SHOW_SORT";

    /**
     * In-memory copy of the rotation indexes. Keys are "spaceCode-channelId-station" and values
     * are the next index as a string. It is loaded lazily from SpUtils and written back whole on
     * every save.
     */
    private Map<String, String> showSortMap;

    /**
     * Lazily created shared instance. The constructor is public, so any separately constructed
     * instance keeps its own advertResponse and showSortMap.
     */
    private static AdvertManager instance;

    /**
     * 判断当前站点是否支持广告功能
     *
     * @return true 支持广告功能，false 不支持广告功能
     */
    public static boolean isAdvertEnabled() {
        // Returns the site configuration flag unchanged. None of the query methods in this class
        // check it themselves.
        return SiteConfigHelper.isVariantG2();
    }


    public AdvertManager() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AdvertManager getInstance() {
        if (instance == null) {
            synchronized (AdvertManager.class) {
                if (instance == null) {
                    instance = new AdvertManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an empty string when nothing has been saved, which fetchAdvertResponse treats as
     * having no cached version, so a full download follows.
     */
    private String getSavedVersion() {
        return SpUtils.getStringOrDefault(DeviceUtils2.getAppContext(), versionKey, "");
    }

    private void saveVersion(String version) {
        SpUtils.putString(DeviceUtils2.getAppContext(), versionKey, version);
    }

    /**
     * Called only after setLocal(true), so a copy read back by loadCachedResponse reports isLocal
     * and is not saved again by requestAdvert.
     */
    private void saveResponse(AdvertResponse advertResponse) {
        SpUtils.putString(DeviceUtils2.getAppContext(), responseKey, JsonUtils.toJson2(advertResponse));
    }

    /**
     * 将广告添加到列表中，保持按 sort 值有序排列，相同 sort 值的广告替换为当前广告
     *
     * @param advertBean 要添加的广告
     * @param adverts    广告列表
     * @return 添加后的列表
     */
    private List<AdvertBean> addSortedAdvert(AdvertBean advertBean, List<AdvertBean> adverts) {
        // A null group means this is the first advert seen for a station in rotateAdverts. The
        // caller must put the returned list back into its map.
        if (adverts == null) {
            adverts = new ArrayList<>();
        }

        // 列表为空，直接添加
        if (adverts.isEmpty()) {
            adverts.add(advertBean);
            return adverts;
        }

        // 新广告优先级为true，清空列表只保留当前广告
        if (advertBean.isPriority()) {
            adverts.clear();
            adverts.add(advertBean);
            return adverts;
        }

        // 已有优先级广告，不添加
        if (adverts.size() == 1 && adverts.get(0).isPriority()) {
            return adverts;
        }

        // Example with existing sorts [1,3,5]. Adding sort 4 stops the loop at index 2 (5 > 4) and
        // gives [1,3,4,5]. Adding sort 3 sets matchIndex 1 and replaces that advert, so the later
        // advert wins. Adding sort 7 finds neither index and appends. The list stays ascending
        // only if it was built through this method.
        int targetSort = advertBean.getSort();
        int matchIndex = -1;    // 相同sort值的位置
        int insertIndex = -1;   // 插入位置

        // 遍历查找插入位置或相同sort位置
        for (int i = 0; i < adverts.size(); i++) {
            int currentSort = adverts.get(i).getSort();
            if (currentSort > targetSort) {
                // 找到第一个大于目标sort的位置，插入到此处
                insertIndex = i;
                break;
            } else if (currentSort == targetSort) {
                // 相同sort，记录该位置以便替换
                matchIndex = i;
                break;
            }
        }

        if (matchIndex != -1) {
            // 替换相同sort位置
            adverts.set(matchIndex, advertBean);
        } else if (insertIndex != -1) {
            // 在中间插入
            adverts.add(insertIndex, advertBean);
        } else {
            // 添加到末尾
            adverts.add(advertBean);
        }

        return adverts;
    }

    /**
     * The first tick arrives after ten minutes, then one every ten minutes, so no request is made
     * at start. Disposing the old subscription keeps one timer per instance.
     */
    public void startPeriodicRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

        refreshDisposable = Observable.interval(10, 10, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> refreshAdvert(aLong));
    }

    /**
     * The tick count is ignored; each tick triggers one full request.
     */
    private void refreshAdvert(Long aLong) throws Exception {
        requestAdvertOnce();
    }

    /**
     * Nothing here uses the result. The subscription is not stored, and onNext ignores the value
     * because requestAdvert's map step has already updated advertResponse and the stored copy.
     */
    private void requestAdvertOnce() {
        requestAdvert(RetrofitManager.getInstance().getRetrofit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdvertResponse advertResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chain: version request, then fetchAdvertResponse (cached or network data), then the map step
     * that stores fresh data, then error recovery. Subscribers get one item, or none when the
     * cached branch emits nothing.
     */
    public Observable<AdvertResponse> requestAdvert(Retrofit retrofit) {
        return retrofit.create(MainApi.class)
                .getAdvertVersion("https://api.example/json/advert/version.advertjson" + getTimeSuffix())
                .flatMap(advertVersionResponse -> fetchAdvertResponse(retrofit, advertVersionResponse))
                .map(new Function<AdvertResponse, AdvertResponse>() {
                    @Override
                    public AdvertResponse apply(AdvertResponse response) throws Exception {
                        if (response != null) {
                            advertResponse = response;
                            // Only a fresh network response reaches this branch. Rotation indexes
                            // are cleared because the groups may have changed, the timestamp is
                            // saved as the version, and the response is marked local before being
                            // persisted. A response from the cache is already local, so its
                            // rotation state is left intact.
                            if (!advertResponse.isLocal()) {
                                clearShowSortCache();
                                saveVersion(advertResponse.getTimeStamp());
                                advertResponse.setLocal(true);
                                saveResponse(advertResponse);
                            }
                        }
                        return response;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends AdvertResponse>>() {
                    @Override
                    public ObservableSource<? extends AdvertResponse> apply(Throwable throwable) throws Exception {
                        // Any failure, whether from a request, parsing or the map step, becomes an
                        // empty AdvertResponse. Because this recovery sits after map, that empty
                        // response never replaces advertResponse or the stored copy.
                        return Observable.just(new AdvertResponse());
                    }
                });
    }

    private Observable<? extends AdvertResponse> fetchAdvertResponse(Retrofit retrofit, AdvertVersionResponse advertVersionResponse) throws Exception {
        // A cache hit requires a non-empty saved version, a non-null version response and equal
        // strings. Anything else falls through to the full download.
        String savedVersion = getSavedVersion();
        // 版本一致，使用缓存
        if (!TextUtils.isEmpty(savedVersion) && advertVersionResponse != null
                && TextUtils.equals(savedVersion, advertVersionResponse.getVersion())) {

            AdvertResponse cachedResponse = loadCachedResponse();
            if (cachedResponse == null) {
                // With a matching version but no readable stored JSON, this emits nothing.
                // requestAdvert then completes without an item, and advertResponse keeps its
                // previous value.
                return Observable.empty();
            } else {
                return Observable.just(cachedResponse);
            }
        } else {
            String url = "https://api.example/json/advert/advert.advertjson" + getTimeSuffix();
            return retrofit.create(MainApi.class)
                    .getAdvertData(url);
        }
    }

    /**
     * Appends the current milliseconds, so every request URL is different from the last.
     */
    private String getTimeSuffix() {
        return "?time=" + System.currentTimeMillis();
    }

    /**
     * Returns null without parsing when nothing is stored, which leaves the caller to treat the
     * data as absent.
     */
    private AdvertResponse loadCachedResponse() {
        String responseJson = SpUtils.getStringOrDefault(DeviceUtils2.getAppContext(), responseKey, "");
        if (TextUtils.isEmpty(responseJson)) {
            return null;
        }
        return JsonUtils.fromJsonSafely(responseJson, AdvertResponse.class);
    }

    /**
     * Returns list items for the channel, one per station after rotation, or null when the
     * channel, space or matches are missing. No show is recorded here.
     */
    public List<NewsItemBean> getContentListAds(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }

        AdvertSpaceBean advertSpaceBean = getAdvertSpace("CONTENT_LIST_PAGE");
        if (advertSpaceBean == null) {
            return null;
        }
        List<AdvertBean> advertBeanList = filterByChannel("CONTENT_LIST_PAGE",
                channelId,
                advertSpaceBean.getAdvertList());

        if (advertBeanList == null || advertBeanList.isEmpty()) {
            return null;
        }

        // rotateAdverts returns stations in the order they were first seen, so this sort puts them
        // in ascending station order. For example, stations [5,2] become [2,5].
        advertBeanList.sort(Comparator.comparingInt(AdvertBean::getChannelStation));

        List<NewsItemBean> newsItemBeans = new ArrayList<>();
        for (AdvertBean advertBean : advertBeanList) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setId("ad-" + advertBean.getId());
            newsItemBean.setAdvertBean(advertBean);
            newsItemBean.setContentType(40000);
            // Stations appear to count from one while positions count from zero: station 3 becomes
            // position 2, and station 0 would give -1.
            newsItemBean.setPosition(advertBean.getChannelStation() - 1);
            newsItemBeans.add(newsItemBean);
        }
        return newsItemBeans;
    }


    /**
     * Returns the advert of the first station that rotateAdverts produced, or null. No show is
     * recorded here.
     */
    public AdvertBean getContentDetailAd(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        AdvertSpaceBean advertSpaceBean = getAdvertSpace("CONTENT_DETAIL_PAGE");
        if (advertSpaceBean == null) {
            return null;
        }
        List<AdvertBean> advertBeanList = filterByChannel("CONTENT_DETAIL_PAGE",
                channelId,
                advertSpaceBean.getAdvertList());
        if (advertBeanList == null || advertBeanList.isEmpty()) {
            return null;
        }
        return advertBeanList.get(0);
    }


    public List<PopDataBean> getFloatAds(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        // Float adverts are suppressed entirely when the theme disables popups.
        if (AppThemeInstance.getInstance().isPopupDisabled(DeviceUtils2.getAppContext())) {
            return null;
        }
        AdvertSpaceBean advertSpaceBean = getAdvertSpace("FLOAT");
        if (advertSpaceBean == null) {
            return null;
        }
        // For FLOAT, rotateAdverts returns the whole station 0 group, ordered by sort and without
        // rotation, so several adverts can come back.
        List<AdvertBean> advertBeanList = filterByChannel("FLOAT",
                channelId,
                advertSpaceBean.getAdvertList());
        if (advertBeanList == null || advertBeanList.isEmpty()) {
            return null;
        }

        List<PopDataBean> popDataBeans = new ArrayList<>();
        for (AdvertBean advertBean : advertBeanList) {
            PopDataBean popDataBean = new PopDataBean();
            popDataBean.setContentId(advertBean.getId());
            popDataBean.setAdvertBean(advertBean);
            popDataBean.setOutUrl(advertBean.getAdvertUrl());
            popDataBean.setTitle(advertBean.getTitle());
            // The floating image is the first picture; adverts without pictures are still added,
            // with no float URL.
            List<AdvertFileBean> advertFileBeans = advertBean.getPicList();
            if (advertFileBeans != null && !advertFileBeans.isEmpty()) {
                popDataBean.setFloatUrl(advertFileBeans.get(0).getUrl());
            }
            popDataBeans.add(popDataBean);
            // The list is capped at five entries; the remaining station 0 adverts are dropped.
            if (popDataBeans.size() == 5) {
                break;
            }
        }
        return popDataBeans;

    }

    /**
     * Builds a pop-up from the first rotated advert. Each call advances the rotation index and
     * records a show at query time, even if the caller never displays it.
     */
    public PopDataBean getPopData(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        if (AppThemeInstance.getInstance().isPopupDisabled(DeviceUtils2.getAppContext())) {
            return null;
        }
        AdvertSpaceBean advertSpaceBean = getAdvertSpace("POP_UP");
        if (advertSpaceBean == null) {
            return null;
        }
        List<AdvertBean> advertBeanList = filterByChannel("POP_UP",
                channelId,
                advertSpaceBean.getAdvertList());
        if (advertBeanList == null || advertBeanList.isEmpty()) {
            return null;
        }

        AdvertBean advertBean = advertBeanList.get(0);
        PopDataBean popDataBean = new PopDataBean();
        // The eject image is the first picture. showType is always set to 1 by this method.
        popDataBean.setShowType(1);
        popDataBean.setContentId(advertBean.getId());
        popDataBean.setAdvertBean(advertBean);

        popDataBean.setOutUrl(advertBean.getAdvertUrl());
        popDataBean.setTitle(advertBean.getTitle());
        List<AdvertFileBean> advertFileBeans = advertBean.getPicList();
        if (advertFileBeans != null && !advertFileBeans.isEmpty()) {
            popDataBean.setEjectUrl(advertFileBeans.get(0).getUrl());
            popDataBean.setRatio(popDataBean.getRatio());
        }
        recordShow(advertBean);

        return popDataBean;
    }


    /**
     * Copies the space's display duration and skip setting onto the advert bean itself, then
     * records a show. Because the bean lives in advertResponse, those values stay on it
     * afterwards.
     */
    public AdvertBean getVideoStartAd(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        AdvertSpaceBean advertSpaceBean = getAdvertSpace("VIDEO_START");
        if (advertSpaceBean == null) {
            return null;
        }
        List<AdvertBean> advertBeanList = filterByChannel("VIDEO_START",
                channelId,
                advertSpaceBean.getAdvertList());
        if (advertBeanList == null || advertBeanList.isEmpty()) {
            return null;
        }
        AdvertBean advertBean = advertBeanList.get(0);
        advertBean.setDisplayDuration(advertSpaceBean.getDisplayDuration());
        advertBean.setWhetherSetSkip(advertSpaceBean.getWhetherSetSkip());
        recordShow(advertBean);
        return advertBean;
    }


    /**
     * Same steps as getVideoStartAd, applied to the VIDEO_SUSPEND space.
     */
    public AdvertBean getVideoSuspendAd(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        AdvertSpaceBean advertSpaceBean = getAdvertSpace("VIDEO_SUSPEND");
        if (advertSpaceBean == null) {
            return null;
        }
        List<AdvertBean> advertBeanList = filterByChannel("VIDEO_SUSPEND",
                channelId,
                advertSpaceBean.getAdvertList());
        if (advertBeanList == null || advertBeanList.isEmpty()) {
            return null;
        }
        AdvertBean advertBean = advertBeanList.get(0);
        advertBean.setDisplayDuration(advertSpaceBean.getDisplayDuration());
        advertBean.setWhetherSetSkip(advertSpaceBean.getWhetherSetSkip());
        recordShow(advertBean);
        return advertBean;
    }


    /**
     * Builds the open-screen result from the stored data. There is no channel filtering or
     * rotation, only the time-window check.
     */
    public SplashADResult getSplashAd() {
        AdvertSpaceBean advertSpaceBean = getAdvertSpace("OPEN_SCREEN");
        if (advertSpaceBean == null) {
            return null;
        }

        List<AdvertBean> advertBeanList = new ArrayList<>();
        // Iterates the space's advert list directly, so that list must be non-null.
        for (AdvertBean advertBean : advertSpaceBean.getAdvertList()) {
            if (isValidNow(advertBean)) {
                advertBeanList.add(advertBean);
            }
        }
        if (advertBeanList.isEmpty()) {
            return null;
        }
        SplashADResult splashADResult = new SplashADResult();

        splashADResult.setSupportSkip(advertSpaceBean.isSupportSkip());
        splashADResult.setVideoDisplayType(advertSpaceBean.getVideoDisplayType());

        List<SplashADBean> videoList = new ArrayList<>();
        // Every valid advert gets a bean, but only the isVideo ones are kept, in their original
        // order and without a cap.
        for (AdvertBean advertBean : advertBeanList) {
            SplashADBean splashADBean = new SplashADBean();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setShowAdType(2);
            splashADBean.setHoldTime(advertSpaceBean.getDisplayVideoDuration());
            splashADBean.setUrl(advertBean.getAdvertUrl());
            splashADBean.setVideoDisplayType(advertSpaceBean.getVideoDisplayType());
            splashADBean.setVideoDuration((int) advertBean.getVideoDuration());

            if (advertBean.isVideo()) {
                splashADBean.setPath(advertBean.getVideoUrl());
                videoList.add(splashADBean);
            }
        }
        splashADResult.setVideoList(videoList);

        // Sorting first makes the map below iterate in ascending sort order.
        Collections.sort(advertBeanList, AdvertManager::compareBySort);

        //取前6个sort值的数据
        Map<Integer, AdvertBean> advertBeanMap = new LinkedHashMap<>();
        // Only type 1 adverts enter the picture list, and there is one per sort value.
        // Collections.sort is stable, so with sorts [2,1,2,3] the second advert with sort 2
        // overwrites the first but keeps its slot, giving keys 1,2,3.
        for (AdvertBean advertBean : advertBeanList) {
            if (advertBean.getType() == 1) {
                advertBeanMap.put(advertBean.getSort(), advertBean);
            }
        }

        List<SplashADBean> picList = new ArrayList<>();
        for (Map.Entry<Integer, AdvertBean> entry : advertBeanMap.entrySet()) {
            SplashADBean splashADBean = new SplashADBean();
            AdvertBean advertBean = entry.getValue();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setShowAdType(1);
            splashADBean.setHoldTime(advertSpaceBean.getDisplayDuration());
            splashADBean.setUrl(advertBean.getAdvertUrl());
            List<AdvertFileBean> advertFileBeans = advertBean.getPicList();
            if (advertFileBeans != null && !advertFileBeans.isEmpty()) {
                splashADBean.setPath(advertFileBeans.get(0).getUrl());
            }
            picList.add(splashADBean);
        }
        // Keeps the six lowest distinct sort values. subList returns a view backed by picList.
        splashADResult.setPicList(picList.size() > 6 ? picList.subList(0, 6) : picList);
        return splashADResult;
    }

    /**
     * Ascending by sort; the result is negative when o1 has the smaller sort.
     */
    private static int compareBySort(AdvertBean o1, AdvertBean o2) {
        return o1.getSort() - o2.getSort();
    }

    /**
     * Same building steps as getSplashAd, but reads the response passed in, which must be
     * non-null. Unlike getAdvertSpace, the search loop does not stop, so the last OPEN_SCREEN
     * space wins. Picture entries here also get the video display type.
     */
    public SplashADResult parseSplashAd(AdvertResponse advertResponse) {
        AdvertSpaceBean advertSpaceBean = null;
        List<AdvertSpaceBean> advertSpaceBeans = advertResponse.getData();
        if (advertSpaceBeans != null && !advertSpaceBeans.isEmpty()) {
            for (AdvertSpaceBean advertSpaceBean1 : advertSpaceBeans) {
                if (TextUtils.equals("OPEN_SCREEN", advertSpaceBean1.getSpaceCode())) {
                    advertSpaceBean = advertSpaceBean1;
                }
            }
        }
        if (advertSpaceBean == null) {
            return null;
        }

        List<AdvertBean> advertBeanList = new ArrayList<>();
        for (AdvertBean advertBean : advertSpaceBean.getAdvertList()) {
            if (isValidNow(advertBean)) {
                advertBeanList.add(advertBean);
            }
        }
        if (advertBeanList.isEmpty()) {
            return null;
        }
        SplashADResult splashADResult = new SplashADResult();

        splashADResult.setSupportSkip(advertSpaceBean.isSupportSkip());
        splashADResult.setVideoDisplayType(advertSpaceBean.getVideoDisplayType());

        List<SplashADBean> videoList = new ArrayList<>();
        for (AdvertBean advertBean : advertBeanList) {
            SplashADBean splashADBean = new SplashADBean();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setShowAdType(2);
            splashADBean.setHoldTime(advertSpaceBean.getDisplayVideoDuration());
            splashADBean.setVideoDisplayType(advertSpaceBean.getVideoDisplayType());
            splashADBean.setVideoDuration((int) advertBean.getVideoDuration());
            splashADBean.setUrl(advertBean.getAdvertUrl());

            if (advertBean.isVideo()) {
                splashADBean.setPath(advertBean.getVideoUrl());
                videoList.add(splashADBean);
            }
        }
        splashADResult.setVideoList(videoList);

        Collections.sort(advertBeanList, (o1, o2) -> o1.getSort() - o2.getSort());

        //取前6个sort值的数据
        Map<Integer, AdvertBean> advertBeanMap = new LinkedHashMap<>();
        for (AdvertBean advertBean : advertBeanList) {
            if (advertBean.getType() == 1) {
                advertBeanMap.put(advertBean.getSort(), advertBean);
            }
        }

        List<SplashADBean> picList = new ArrayList<>();
        for (Map.Entry<Integer, AdvertBean> entry : advertBeanMap.entrySet()) {
            SplashADBean splashADBean = new SplashADBean();
            AdvertBean advertBean = entry.getValue();
            splashADBean.setAdvertBean(advertBean);
            splashADBean.setShowAdType(1);
            splashADBean.setHoldTime(advertSpaceBean.getDisplayDuration());
            splashADBean.setVideoDisplayType(advertSpaceBean.getVideoDisplayType());
            splashADBean.setUrl(advertBean.getAdvertUrl());
            List<AdvertFileBean> advertFileBeans = advertBean.getPicList();
            if (advertFileBeans != null && !advertFileBeans.isEmpty()) {
                splashADBean.setPath(advertFileBeans.get(0).getUrl());
            }
            picList.add(splashADBean);
        }
        splashADResult.setPicList(picList.size() > 6 ? picList.subList(0, 6) : picList);
        return splashADResult;
    }

    /**
     * Returns the first space whose code matches, or null. While nothing is stored, advertResponse
     * stays null and each call retries loading from storage.
     */
    private AdvertSpaceBean getAdvertSpace(String spaceCode) {
        if (TextUtils.isEmpty(spaceCode)) {
            return null;
        }

        if (advertResponse == null) {
            advertResponse = loadCachedResponse();
        }

        if (advertResponse == null) {
            return null;
        }

        List<AdvertSpaceBean> advertSpaceBeans = advertResponse.getData();
        if (advertSpaceBeans == null || advertSpaceBeans.isEmpty()) {
            return null;
        }

        for (AdvertSpaceBean advertSpaceBean : advertSpaceBeans) {
            if (TextUtils.equals(spaceCode, advertSpaceBean.getSpaceCode())) {
                return advertSpaceBean;
            }
        }

        return null;
    }

    /**
     * For each advert, the first channel entry with a matching id decides the result. If the
     * advert is valid now, that entry's sort, station and priority are copied onto the shared bean
     * and the advert is kept. The inner loop breaks either way, so later entries for the same
     * channel are ignored.
     */
    private List<AdvertBean> filterByChannel(String spaceCode, String channelId, List<AdvertBean> advertBeans) {
        if (advertBeans == null || advertBeans.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        List<AdvertBean> filterAdvertBeans = new ArrayList<>();
        for (AdvertBean advertBean : advertBeans) {
            List<AdvertChannelBean> advertChannelBeans = advertBean.getChannelList();
            // Adverts without a channel list can never match a channel, so they are skipped.
            if (advertChannelBeans == null || advertChannelBeans.isEmpty()) {
                continue;
            }
            for (AdvertChannelBean advertChannelBean : advertChannelBeans) {
                if (TextUtils.equals(channelId, advertChannelBean.getChannelId())) {
                    if (isValidNow(advertBean)) {
                        advertBean.setSort(advertChannelBean.getSort());
                        advertBean.setChannelStation(advertChannelBean.getChannelStation());
                        advertBean.setPriority(advertChannelBean.getPriority());
                        filterAdvertBeans.add(advertBean);
                    }
                    break;
                }
            }
        }
        // If nothing matched, rotateAdverts receives an empty list and returns it as is; callers
        // test for emptiness.
        return rotateAdverts(spaceCode, channelId, filterAdvertBeans);
    }

    /**
     * 对广告列表进行轮播处理，按分组位置返回展示的广告
     *
     * @param spaceCode    广告位位置
     * @param channelId    频道ID
     * @param advertBeans  筛选后的广告列表
     * @return 轮播处理后的广告列表
     */
    private List<AdvertBean> rotateAdverts(String spaceCode, String channelId, List<AdvertBean> advertBeans) {
        if (advertBeans == null || advertBeans.isEmpty()) {
            return advertBeans;
        }

        // 按 ChannelStation 分组
        Map<Integer, List<AdvertBean>> stationGroupMap = new LinkedHashMap<>();
        for (AdvertBean advertBean : advertBeans) {
            int station = advertBean.getChannelStation();
            List<AdvertBean> group = stationGroupMap.get(station);
            group = addSortedAdvert(advertBean, group);
            stationGroupMap.put(station, group);
        }

        // 对每个分组进行处理
        List<AdvertBean> rotateAdverts = new ArrayList<>();

        // FLOAT takes only station 0 and returns the whole group; adverts at any other station are
        // ignored for this space.
        if ("FLOAT".equals(spaceCode)) {
            List<AdvertBean> floatAdverts = stationGroupMap.get(0);
            if (floatAdverts != null && !floatAdverts.isEmpty()) {
                rotateAdverts.addAll(floatAdverts);
            }
        } else {
            for (Map.Entry<Integer, List<AdvertBean>> entry : stationGroupMap.entrySet()) {
                List<AdvertBean> group = entry.getValue();
                // 组内只有一条，无需轮播
                if (group.size() == 1) {
                    // A single-advert group skips rotation and leaves its stored index untouched.
                    rotateAdverts.add(group.get(0));
                    continue;
                }

                // 组内有多条，进行轮播
                int channelStation = entry.getKey();
                // 获取当前要展示的索引sort值
                int showIndex = getShowSortIndex(spaceCode, channelId, channelStation);

                // 保护机制：如果sort值超出数组范围，重置为第一个
                if (showIndex >= group.size()) {
                    // Example with a group of three: with no stored index, index 0 is shown and 1
                    // is saved. Next calls show 1 (save 2), then 2 (save 3). The call after that
                    // reads 3, which is not less than 3, so it resets to 0 and saves 1.
                    showIndex = 0;
                }

                // 获取当前组当前轮播到的广告内容
                AdvertBean advertBean = group.get(showIndex);
                rotateAdverts.add(advertBean);

                // 将下一条的 sort 值对应的索引存储
                int nextShowIndex = showIndex + 1;
                // The saved index is not wrapped; the reset above handles it on the next read.
                // Each save writes the whole map to storage.
                saveShowSort(spaceCode, channelId, channelStation, nextShowIndex);
            }
        }

        return rotateAdverts;
    }

    /**
     * 获取轮播广告展示索引
     *
     * @param spaceCode          广告位位置
     * @param channelId          频道ID
     * @param channelStationKey  广告投放位置分组key
     * @return 轮播广告展示索引
     */
    private synchronized int getShowSortIndex(String spaceCode, String channelId, Integer channelStationKey) {
        // If storage has no map, this starts an empty one and returns 0, meaning the first advert
        // in the group.
        if (showSortMap == null) {
            showSortMap = SpUtils.getMap(DeviceUtils2.getAppContext(), showSortKey, String.class, String.class);
        }
        if (showSortMap == null) {
            showSortMap = new LinkedHashMap<>();
            return 0;
        }
        // Including the space code in the key, for example "POP_UP-12-0", lets the same channel
        // and station rotate independently in different spaces.
        String sortKey = spaceCode + "-" + channelId + "-" + channelStationKey;
        String positionStr = showSortMap.get(sortKey);
        int sort = 0;
        // Missing entries start at 0. parseInt would throw on a non-numeric value, and
        // saveShowSort only ever writes String.valueOf of an int.
        if (!TextUtils.isEmpty(positionStr)) {
            sort = Integer.parseInt(positionStr);
        }
        return sort;
    }

    /**
     * 存储下一次展示的索引
     */
    private synchronized void saveShowSort(String spaceCode, String channelId, Integer channelStationKey, int index) {
        // Loads or creates the map before writing, so saving works even if no index has been read
        // yet.
        if (showSortMap == null) {
            showSortMap = SpUtils.getMap(DeviceUtils2.getAppContext(), showSortKey, String.class, String.class);
        }
        if (showSortMap == null) {
            showSortMap = new LinkedHashMap<>();
        }
        String positionKey = spaceCode + "-" + channelId + "-" + channelStationKey;
        showSortMap.put(positionKey, String.valueOf(index));

        // 保存到本地
        SpUtils.putMap(DeviceUtils2.getAppContext(), showSortKey, showSortMap);
    }

    /**
     * 清空轮播缓存
     */
    private synchronized void clearShowSortCache() {
        // Clearing in place keeps showSortMap non-null, so later reads use the empty map instead
        // of reloading from storage.
        if (showSortMap != null) {
            showSortMap.clear();
        }
        SpUtils.putMap(DeviceUtils2.getAppContext(), showSortKey, null);
    }


    /**
     * An advert with no time windows counts as invalid, not always valid. One matching window is
     * enough.
     */
    private boolean isValidNow(AdvertBean advertBean) {
        if (advertBean == null) {
            return false;
        }
        List<AdvertTimeBean> advertTimeBeans = advertBean.getValidTimeList();
        if (advertTimeBeans == null || advertTimeBeans.isEmpty()) {
            return false;
        }
        for (AdvertTimeBean timeBean : advertTimeBeans) {
            if (isTimeBeanValid(timeBean)) {
                return true;
            }
        }
        return false;
    }

    // ===== 工具方法 =====

    private boolean isInTimeRange(String startTime, String endTime) {
        // Empty bounds are open-ended. The bounds are exclusive, so the exact start or end instant
        // counts as outside. A bound that fails to parse makes the result false.
        boolean isInRange = false;
        try {
            Date now = new Date();
            // Bounds must use the pattern "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            boolean afterStart = TextUtils.isEmpty(startTime) || now.after(sdf.parse(startTime));
            boolean beforeEnd = TextUtils.isEmpty(endTime) || now.before(sdf.parse(endTime));

            isInRange = afterStart && beforeEnd;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isInRange;
    }


    private boolean isInDailyTimeRange(String startTime, String endTime) {
        // Both bounds are required and are expected as "HH:mm". Any split or parse failure returns
        // false.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }

        try {
            String[] startParts = startTime.split(":");
            int startHour = Integer.parseInt(startParts[0]);
            int startMinute = Integer.parseInt(startParts[1]);
            int startInMinutes = startHour * 60 + startMinute;

            String[] endParts = endTime.split(":");
            int endHour = Integer.parseInt(endParts[0]);
            int endMinute = Integer.parseInt(endParts[1]);
            int endInMinutes = endHour * 60 + endMinute;

            Calendar calendar = Calendar.getInstance();
            int currentInMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

            // The start is inclusive and the end exclusive. With "09:30" to "18:00", start is 570
            // and end is 1080; 17:59 (1079) is inside, and 18:00 (1080) is not.
            return currentInMinutes >= startInMinutes && currentInMinutes < endInMinutes;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean isTodayInPeriod(String period) {
        if (TextUtils.isEmpty(period)) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar counts Sunday as 1 through Saturday as 7. Subtracting one and mapping 0 to 7
        // gives Monday 1 through Sunday 7.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        // A plain substring test: a period such as "1,3,5" matches Monday, Wednesday and Friday.
        return period.contains(String.valueOf(dayOfWeek));
    }

    private boolean isTimeBeanValid(AdvertTimeBean advertTimeBean) {
        if (advertTimeBean == null) {
            return false;
        }

        String launchType = advertTimeBean.getLaunchType();
        // Launch type "2" requires the absolute window, today's weekday and the daily window all
        // to hold. Any other value, including null or empty, checks only the absolute window.
        if (!TextUtils.isEmpty(launchType) && TextUtils.equals("2", launchType)) {
            boolean isInTimeRange = isInTimeRange(advertTimeBean.getStartTime(), advertTimeBean.getEndTime());
            boolean isTodayInPeriod = isTodayInPeriod(advertTimeBean.getPeriod());
            boolean isInDailyTimeRange = isInDailyTimeRange(advertTimeBean.getPeriodLaunchStartTime(), advertTimeBean.getPeriodLaunchEndTime());
            return isInTimeRange && isTodayInPeriod && isInDailyTimeRange;
        } else {
            return isInTimeRange(advertTimeBean.getStartTime(), advertTimeBean.getEndTime());
        }
    }

    // ===== 记录展示和点击 =====

    private void recordOperate(String advertId, String launchId, int operateType) {
        // recordShow passes operate type 1 and recordClick passes 2. Only non-null fields are
        // sent.
        AdvertRecordParam advertRecordParam = new AdvertRecordParam();
        advertRecordParam.setAdvertId(advertId);
        advertRecordParam.setLaunchId(launchId);
        advertRecordParam.setOperateType(operateType);

        // Fire-and-forget: the subscription is not kept, and every callback, including onError,
        // does nothing.
        RetrofitManager.getInstance()
                .create(MainApi.class)
                .addAdvertRecord(advertRecordParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Object object) {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Sends the event both to the record endpoint and to AdStatsManager. getPopData and the two
     * video queries call it themselves; for other placements, callers record shows.
     */
    public void recordShow(AdvertBean advertBean) {
        if (advertBean == null) {
            return;
        }
        recordOperate(advertBean.getId(), advertBean.getLaunchId(), 1);
        AdStatsManager.getInstance().onShow(advertBean.getId(), advertBean.getAdvertUrl());
    }

    /**
     * Reports a click to both the record endpoint and AdStatsManager, using the advert's id and
     * launch id.
     */
    public void recordClick(AdvertBean advertBean) {
        if (advertBean == null) {
            return;
        }
        recordOperate(advertBean.getId(), advertBean.getLaunchId(), 2);
        AdStatsManager.getInstance().onClick(advertBean.getId(), advertBean.getAdvertUrl());
    }

    /**
     * Reports only to AdStatsManager, not to the record endpoint. Source type 1 uses the other URL
     * and any other type uses the out URL. popDataBean must be non-null.
     */
    public void recordPopClick(PopDataBean popDataBean) {
        int sourceType = popDataBean.getSourceType();
        String adId = popDataBean.getEjectId();
        String adLink = "";
        if (sourceType == 1) {
            adLink = popDataBean.getOtherUrl();
        } else {
            adLink = popDataBean.getOutUrl();
        }
        AdStatsManager.getInstance().onClick(adId, adLink);
    }

}
