/*
 * Fans each analytics call out to a list of BaseStatisticsService implementations fetched from
 * ARouter, so callers use one BaseStatisticsService facade. The singleton's constructor picks at
 * most one site-specific service through SiteConfigHelper and then requests three more, and any
 * that ARouter cannot provide are left out. Each override loops over the list in insertion order.
 * Some overrides call only services whose isEnabled() is true, and the others call every service.
 * The class also keeps a session start time, lazily built sets of enabled and disabled event
 * names, and helpers that build small maps and send them as named events.
 */
package com.dravator.basic.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.service.statistic.BHStatisticsService;
import com.dravator.basic.common.service.statistic.BaseStatisticsService;
import com.dravator.basic.common.service.statistic.DGStatisticsService;
import com.dravator.basic.common.service.statistic.IntegralStatisticService;
import com.dravator.basic.common.service.statistic.MASStatisticsService;
import com.dravator.basic.common.service.statistic.OtherStatisticService;
import com.dravator.basic.common.service.statistic.PZHStatisticsService;
import com.dravator.basic.common.service.statistic.SJStatisticsService;
import com.dravator.basic.common.service.statistic.XYCloudCoinStatisticService;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AppStatisticUtils implements BaseStatisticsService{
    /**
     * Volatile, so the double-checked locking in getInstance cannot hand another thread a partly
     * constructed instance.
     */
    public static volatile AppStatisticUtils instance = null;

    /**
     * 统一管理的服务列表
     */
    public final List<BaseStatisticsService> services = new ArrayList<>();
    /**
     * Null until the first addDisabledEvent call, and isDisabledEvent treats null as an empty set.
     */
    public HashSet<String> disabledEvents;

    /**
     * Null until the first addEnabledEvent call, and isEnabledEvent treats null as an empty set.
     */
    public HashSet<String> enabledEvents;
    /**
     * Only the first matching site check adds a service, so at most one of the five site services
     * is registered, while the three services after the chain are requested for every site. The
     * list order follows the call order, and that is the order in which services receive each
     * fan-out.
     */
    private AppStatisticUtils() {
        if (SiteConfigHelper.isBeiHai()) {
            addService(BHStatisticsService.class);
        } else if (SiteConfigHelper.isPzh()) {
            addService(PZHStatisticsService.class);
        } else if (SiteConfigHelper.isSjSite()) {
            addService(SJStatisticsService.class);
        } else if (SiteConfigHelper.isDg()) {
            addService(DGStatisticsService.class);
        } else if (SiteConfigHelper.isMas()) {
            addService(MASStatisticsService.class);
        }
        addService(IntegralStatisticService.class);
        addService(XYCloudCoinStatisticService.class);
        addService(OtherStatisticService.class);
    }

    /**
     * The unsynchronised first check avoids taking the class lock once the instance exists. The
     * second check inside the lock stops two threads that both saw null from each building one.
     */
    public static AppStatisticUtils getInstance() {
        if (instance == null) {
            synchronized (AppStatisticUtils.class) {
                if (instance == null) {
                    instance = new AppStatisticUtils();
                }
            }
        }
        return instance;
    }

    /**
     * ARouter looks up the provider for the class, and a null result is dropped, so the loops
     * never meet null entries. The method is public, so services can be added after construction.
     * A class that resolves again is added again and then receives each call once per entry.
     */
    public final void addService(Class<? extends BaseStatisticsService> clazz) {
        BaseStatisticsService service = ARouter.getInstance().navigation(clazz);
        if (service != null) {
            services.add(service);
        }
    }



    /**
     * Calls every service, enabled or not, unlike initSdk below.
     */
    @Override
    public void init(Context context) {
        for (BaseStatisticsService service : services) {
            service.init(context);
        }
    }

    /**
     * Also calls every service, without the isEnabled() check.
     */
    @Override
    public void initialize() {
        for (BaseStatisticsService service : services) {
            service.initialize();
        }
    }

    /**
     * Only services whose isEnabled() is true at this moment get initSdk, so a service that
     * becomes enabled later has not been initialised by this call.
     */
    @Override
    public void initSdk(Context context) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.initSdk(context);
            }
        }
    }

    /**
     * Wall-clock milliseconds set by startSession2 and read by endSession2. It stays 0 until
     * startSession2 runs, so an earlier endSession2 reports a range starting at 0.
     */
    public long startTime = 0;

    /**
     * Reports startTime to now through trackTimeRange, which only enabled services receive.
     * startTime is not reset, so with a start of 1000 ms, ends at 61000 and 121000 report 60000 ms
     * and then 120000 ms from the same start.
     */
    public void endSession2() {
        long endTime = (new Date()).getTime();
        trackTimeRange(startTime, endTime);
    }

    /**
     * When the manifest carries the channel meta-data key, enabled services are tagged with it as
     * category and an empty label. That key is not in AppMetaUtils' decrypt list, so the raw
     * stored value is used.
     */
    public void startSession2() {
        this.startTime = (new Date()).getTime();
        String channel = AppMetaUtils.getMetaData("UMENG_CHANNEL");
        if (channel != null) {
            setTag(channel, "");
        }
    }
    /**
     * False while the set has never been created, so no event counts as enabled before the first
     * addEnabledEvent.
     */
    public boolean isEnabledEvent(String eventName) {
        return enabledEvents != null && enabledEvents.contains(eventName);
    }

    /**
     * 从禁用事件列表中移除指定事件名称。
     *
     * @param eventName 要移除的事件名称
     */
    public void removeDisabledEvent(String eventName) {
        // Nothing to do when no event was ever disabled.
        if (disabledEvents != null) {
            disabledEvents.remove(eventName);
        }
    }
    /**
     * A channel page shown (visible) or left, reported as a page view with the channel's name or
     * as a page exit.
     */
    public void reportChannelPage(boolean visible, String channelName) {
        // The view goes through trackPageView, so only enabled services see it, while
        // trackPageExit reaches every service and carries no channel name.
        if (visible) {
            HashMap<String, String> data = new HashMap<>();
            data.put("channelName", channelName);
            trackPageView(data);
        } else {
            trackPageExit();
        }
    }

    /**
     * A search the user ran, handed to every service as its keyword.
     */
    public void onSearch(String keyword) {
        // Uses trackKeyword rather than the map-based trackSearch, and like it calls every service
        // regardless of isEnabled().
        for (BaseStatisticsService service : services) {
            service.trackKeyword(keyword);
        }
    }

    /**
     * No isEnabled() filter, and each service receives the same map instance.
     */
    @Override
    public void trackSearch(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            service.trackSearch(data);
        }
    }

    /**
     * Unfiltered, so every service gets the element id, element name and page.
     */
    @Override
    public void trackClick(String elementId, String elementName, String page) {
        for (BaseStatisticsService service : services) {
            service.trackClick(elementId, elementName, page);
        }

    }

    /**
     * Enabled services only. The same map object goes to each in list order, so a change one
     * service makes to it is seen by the services after it.
     */
    @Override
    public void trackPageView(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackPageView(data);
            }
        }

    }

    /**
     * Unfiltered, so errors also reach services that report themselves disabled.
     */
    @Override
    public void trackError(String errorType, String errorMessage, String stackTrace) {
        for (BaseStatisticsService service : services) {
            service.trackError(errorType, errorMessage, stackTrace);
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackDuration(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackDuration(data);
            }
        }
    }

    /**
     * Unfiltered.
     */
    @Override
    public void trackEventWithLabel(String category, String label) {
        for (BaseStatisticsService service : services) {
            service.trackEventWithLabel(category, label);
        }

    }


    /**
     * Enabled services only, with both bounds passed unchanged, so endSession2's values arrive
     * exactly as it computed them.
     */
    @Override
    public void trackTimeRange(long startTime, long endTime) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackTimeRange(startTime, endTime);
            }
        }
    }

    /**
     * Unfiltered.
     */
    @Override
    public void recordEvent(String eventId, String eventName) {
        for (BaseStatisticsService service : services) {
            service.recordEvent(eventId, eventName);
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackPurchase(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackPurchase(data);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackShare(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackShare(data);
            }
        }
    }

    /**
     * Unfiltered, unlike trackRegister below.
     */
    @Override
    public void trackLogin(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            service.trackLogin(data);
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackRegister(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackRegister(data);
            }
        }
    }
    /**
     * Unfiltered, unlike trackNamedEvent below.
     */
    @Override
    public void trackCustomEvent(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            service.trackCustomEvent(data);
        }

    }

    /**
     * Enabled services only. The page, question, video and media helpers at the end of the class
     * route through here.
     */
    @Override
    public void trackNamedEvent(String eventName, HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackNamedEvent(eventName, data);
            }
        }

    }


    /**
     * Enabled services only, with the duration passed as given.
     */
    @Override
    public void trackTimed(long duration, HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackTimed(duration, data);
            }
        }
    }


    /**
     * Unfiltered, so it can reach services that never saw the matching trackPageView.
     */
    @Override
    public void trackPageExit() {
        for (BaseStatisticsService service : services) {
            service.trackPageExit();
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackUpload(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackUpload(data);
            }
        }
    }
    /**
     * Unfiltered, unlike trackUpload above.
     */
    @Override
    public void trackDownload(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            service.trackDownload(data);
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackScroll(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackScroll(data);
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackRead(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackRead(data);
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackFavorite(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackFavorite(data);
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackAction(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackAction(data);
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackComment(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackComment(data);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackRating(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackRating(data);
            }
        }
    }
    /**
     * Unfiltered.
     */
    @Override
    public void trackSubscribe(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            service.trackSubscribe(data);
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackVote(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackVote(data);
            }
        }
    }


    /**
     * Enabled services only.
     */
    @Override
    public void trackForm(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackForm(data);
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackOrder(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackOrder(data);
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackPayment(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackPayment(data);
            }
        }
    }

    /**
     * Enabled services only, like trackCancelCollect.
     */
    @Override
    public void trackCollect(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackCollect(data);
            }
        }
    }
    /**
     * Enabled services only, like trackCancelPraise.
     */
    @Override
    public void trackPraise(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackPraise(data);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackCancelPraise(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackCancelPraise(data);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackCancelCollect(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackCancelCollect(data);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackCrash() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackCrash();
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackRefresh() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackRefresh();
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackSpeech() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackSpeech();
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackNotification(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackNotification(data);
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackTimer(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackTimer(data);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackVisit(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackVisit(data);
            }
        }
    }


    /**
     * Only services whose isEnabled() is true are told to disable reporting, while enableReporting
     * below reaches every service.
     */
    @Override
    public void disableReporting() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.disableReporting();
            }
        }
    }


    /**
     * Unfiltered, like pauseSession, whereas startSession and endSession call enabled services
     * only.
     */
    @Override
    public void resumeSession() {
        for (BaseStatisticsService service : services) {
            service.resumeSession();
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void startSession() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.startSession();
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void endSession() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.endSession();
            }
        }

    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackExposure(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackExposure(data);
            }
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void trackImpression(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackImpression(data);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackLaunch() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackLaunch();
            }
        }
    }

    /**
     * Enabled services only, with the action string passed unchanged next to the map.
     */
    @Override
    public void trackWithAction(HashMap<String, String> data, String action) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackWithAction(data, action);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void trackAdClick(HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackAdClick(data);
            }
        }
    }

    /**
     * Unfiltered.
     */
    @Override
    public void pauseSession() {
        for (BaseStatisticsService service : services) {
            service.pauseSession();
        }
    }

    /**
     * Unfiltered, so disabled services are asked too.
     */
    @Override
    public void enableReporting() {
        for (BaseStatisticsService service : services) {
            service.enableReporting();
        }
    }

    /**
     * Unfiltered, so a disabled service still learns the user id.
     */
    @Override
    public void setUserId(String uid) {
        for (BaseStatisticsService service : services) {
            service.setUserId(uid);
        }

    }

    /**
     * Enabled services only, unlike setUserId.
     */
    @Override
    public void setUserProperty(String key, String value) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.setUserProperty(key, value);
            }
        }
    }
    /**
     * Unfiltered.
     */
    @Override
    public void setLoginState(boolean isLoggedIn, String userId) {
        for (BaseStatisticsService service : services) {
            service.setLoginState(isLoggedIn, userId);
        }
    }

    /**
     * Unfiltered.
     */
    @Override
    public void resetUser() {
        for (BaseStatisticsService service : services) {
            service.resetUser();
        }
    }
    /**
     * Unfiltered.
     */
    @Override
    public void setDeviceId(String deviceId) {
        for (BaseStatisticsService service : services) {
            service.setDeviceId(deviceId);
        }
    }

    /**
     * Enabled services only. The boxed coordinates are passed as received, so null values reach
     * the services.
     */
    @Override
    public void setLocation(Double lat, Double lng) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.setLocation(lat, lng);
            }
        }
    }

    /**
     * Enabled services only.
     */
    @Override
    public void setChannel(String channel) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.setChannel(channel);
            }
        }
    }

    /**
     * Enabled services only. startSession2 uses this to apply the channel tag.
     */
    @Override
    public void setTag(String category, String label) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.setTag(category, label);
            }
        }
    }

    /**
     * Unfiltered.
     */
    @Override
    public void clearUserData() {
        for (BaseStatisticsService service : services) {
            service.clearUserData();
        }
    }

    /**
     * Enabled services only, unlike recordWithContext below.
     */
    @Override
    public void trackInContext(Context context, HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackInContext(context, data);
            }
        }
    }


    /**
     * Unfiltered.
     */
    @Override
    public void recordWithContext(Context context, HashMap<String, String> data) {
        for (BaseStatisticsService service : services) {
            service.recordWithContext(context, data);
        }
    }

    /**
     * Unfiltered.
     */
    @Override
    public void setDebugMode(boolean debug) {
        for (BaseStatisticsService service : services) {
            service.setDebugMode(debug);
        }
    }
    /**
     * The facade itself reports false. Its own loops never consult it, because they ask each
     * service instead.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Enabled services only.
     */
    @Override
    public void syncOffline() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.syncOffline();
            }
        }
    }

    /**
     * Unfiltered, and the same marker object is handed to each service.
     */
    @Override
    public void registerCallback(UtilsMarker marker) {
        for (BaseStatisticsService service : services) {
            service.registerCallback(marker);
        }
    }

    /**
     * Unfiltered, so every service is asked to drop the marker it was given.
     */
    @Override
    public void unregisterCallback(UtilsMarker marker) {
        for (BaseStatisticsService service : services) {
            service.unregisterCallback(marker);
        }

    }

    /**
     * Unfiltered. The list is not cleared, so later calls still reach released services.
     */
    @Override
    public void release() {
        for (BaseStatisticsService service : services) {
            service.release();
        }
    }

    /**
     * Unfiltered.
     */
    @Override
    public void trackBackground() {
        for (BaseStatisticsService service : services) {
            service.trackBackground();
        }
    }

    /**
     * Unfiltered.
     */
    @Override
    public void onLowMemory() {
        for (BaseStatisticsService service : services) {
            service.onLowMemory();
        }
    }

    /**
     * Unfiltered, and the level is passed unchanged.
     */
    @Override
    public void onTrimMemory(int level) {
        for (BaseStatisticsService service : services) {
            service.onTrimMemory(level);
        }
    }
    /**
     * Enabled services only.
     */
    @Override
    public void flushEvents() {
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.flushEvents();
            }

        }
    }

    /**
     * Unfiltered, and the same listener is passed to each service.
     */
    @Override
    public void registerListener(StatisticsMarker listener) {
        for (BaseStatisticsService service : services) {
            service.registerListener(listener);
        }
    }




    /**
     * A null address is ignored. Any exception while reading the coordinates or forwarding them is
     * printed and dropped. The values go through setLocation, which only enabled services receive.
     */
    public void reportLocation(AddressInfo addressInfo) {
        if (addressInfo != null) {
            try {
                double lat = addressInfo.getLatitude();
                double lon = addressInfo.getLongitude();
                setLocation(lat, lon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the set on first use, and adding a name already present leaves it unchanged.
     */
    public void addDisabledEvent(String eventName) {
        if (disabledEvents == null) {
            disabledEvents = new HashSet<>();
        }
        disabledEvents.add(eventName);
    }

    /**
     * Creates the set on first use, and adding a name already present leaves it unchanged.
     */
    public void addEnabledEvent(String eventName) {
        if (enabledEvents == null) {
            enabledEvents = new HashSet<>();
        }
        enabledEvents.add(eventName);
    }

    /**
     * False until the first addDisabledEvent. Names are matched exactly, so the test is
     * case-sensitive.
     */
    public boolean isDisabledEvent(String eventName) {
        return disabledEvents != null && disabledEvents.contains(eventName);
    }

    // members the rft screens call

    /** A page (named for the services) comes into view. */
    public void onPageStart(String pageName) {
        // Each call builds a fresh map, so a service that keeps the map is not affected by later
        // page events. onPageEnd sends page_end with the same page_name key.
        HashMap<String, String> data = new HashMap<>();
        data.put("page_name", pageName);
        trackNamedEvent("page_start", data);
    }

    /** A signed-in user put a question to a media. */
    public void onQuestionSubmit() {
        // Sent with an empty map, so services get only the event name.
        trackNamedEvent("question_submit", new HashMap<>());
    }

    /** A page (named for the services) leaves view. */
    public void onPageEnd(String pageName) {
        // Same key as onPageStart, sent under page_end.
        HashMap<String, String> data = new HashMap<>();
        data.put("page_name", pageName);
        trackNamedEvent("page_end", data);
    }

    /** The first playback of a channel on its page starts. */
    public void reportVideoStart(String channelId) {
        // The channel id goes under key id. The map overload below takes a caller-built map and
        // the same event name instead.
        HashMap<String, String> data = new HashMap<>();
        data.put("id", channelId);
        trackNamedEvent("video_start", data);
    }

    /** The first playback of a programme on its page starts, with the page info and the url. */
    public void reportVideoStart(HashMap<String, String> data) {
        // The caller's map itself is passed on, so services hold the caller's object and see any
        // later changes the caller makes to it.
        trackNamedEvent("video_start", data);
    }

    /** A video plays (page info or id, and its url). */
    public void reportVideoPlay(HashMap<String, String> data) {
        trackNamedEvent("video_play", data);
    }

    /** A radio or TV stream plays: the section ("视听/看电视"), the channel or programme name, the url. */
    public void reportMediaPlay(String category, String name, String url) {
        // Always three keys. A null name or url is stored as a null value, which HashMap allows.
        HashMap<String, String> data = new HashMap<>();
        data.put("category", category);
        data.put("name", name);
        data.put("url", url);
        trackNamedEvent("media_play", data);
    }

    /** A content item (id) of a content type is tapped. */
    public void reportContentClick(String contentId, String contentType) {
        // Loops itself and calls trackContent only on enabled services, rather than going through
        // a facade method.
        for (BaseStatisticsService service : services) {
            if (service.isEnabled()) {
                service.trackContent(contentId, contentType);
            }
        }
    }
}
