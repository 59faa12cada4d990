/*
 * Declares the shared contract for the app's statistics back ends, each exposed as an ARouter
 * provider through IProvider. Nearly every member has an empty default body, so an implementation
 * records only the events it overrides and quietly ignores every other call. Eight members have no
 * body (trackRead, trackFavorite, trackExposure, trackScroll, trackCustomEvent, trackInContext,
 * recordWithContext and isEnabled), and each concrete class must supply them, together with
 * IProvider's init. The sub-interfaces in this package add nothing, so each one only gives a back
 * end its own type.
 */
package com.dravator.basic.common.service.statistic

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.utils.StatisticsMarker
import com.dravator.basic.common.utils.UtilsMarker
import java.util.HashMap

/**
 * No default is given for IProvider's init(context), so implementations must provide it alongside
 * the bodiless members below.
 */
interface BaseStatisticsService : IProvider {

    /**
     * This is separate from IProvider's init, and its default does nothing, so setup placed here
     * runs only when a caller invokes it.
     */
    fun initWithContext(context: Context) {}

    fun trackPageEnter() {}

    fun trackPageExit() {}

    /**
     * Maps are typed as java.util.HashMap, so callers must pass a HashMap (for example from
     * hashMapOf()) rather than any Map; nullable parameters let callers send no attributes at all.
     */
    fun trackAction(statisticMap: HashMap<String, String>?) {}

    /**
     * This takes a non-null map, unlike most siblings; the three-string trackClick further down is
     * a separate overload.
     */
    fun trackClick(statisticMap: HashMap<String, String>) {}

    fun trackDuration(statisticMap: HashMap<String, String>?) {}

    fun trackShare(statisticMap: HashMap<String, String>?) {}

    fun trackComment(statisticMap: HashMap<String, String>) {}

    fun trackCollect(statisticMap: HashMap<String, String>?) {}

    fun trackOrder(statisticMap: HashMap<String, String>?) {}

    fun trackPayment(statisticMap: HashMap<String, String>) {}

    fun trackRegister(statisticMap: HashMap<String, String>?) {}

    fun trackLogin(statisticMap: HashMap<String, String>) {}

    fun trackSubscribe(statisticMap: HashMap<String, String>?) {}

    fun trackPurchase(statisticMap: HashMap<String, String>?) {}

    fun pauseTracking() {}

    fun resumeTracking() {}

    fun trackForm(statisticMap: HashMap<String, String>) {}

    fun trackSearch(statisticMap: HashMap<String, String>?) {}

    fun trackUpload(statisticMap: HashMap<String, String>?) {}

    fun trackDownload(statisticMap: HashMap<String, String>?) {}

    /**
     * There is no default body here, so every implementing class must override this, like the
     * other bodiless members.
     */
    fun trackRead(statisticMap: HashMap<String, String>?)

    fun trackFavorite(statisticMap: HashMap<String, String>?)

    fun trackVote(statisticMap: HashMap<String, String>) {}

    fun trackRating(statisticMap: HashMap<String, String>) {}

    fun trackLaunch() {}

    fun trackBackground() {}

    fun trackEvent(statisticMap: HashMap<String, String>) {}

    /**
     * The duration is a raw Long with no unit fixed here, so the caller and the implementation
     * must agree on one.
     */
    fun trackTimed(duration: Long, statisticMap: HashMap<String, String>?) {}

    fun trackTimeRange(start: Long, end: Long) {}

    fun trackImpression(statisticMap: HashMap<String, String>) {}

    fun trackExposure(statisticMap: HashMap<String, String>?)

    fun trackNotification(statisticMap: HashMap<String, String>) {}

    fun trackAdClick(statisticMap: HashMap<String, String>) {}

    fun trackScroll(statisticMap: HashMap<String, String>?)

    fun trackRefresh() {}

    fun trackSpeech() {}

    fun trackPraise(statisticMap: HashMap<String, String>?) {}

    fun trackCancelPraise(statisticMap: HashMap<String, String>?) {}

    fun trackCancelCollect(statisticMap: HashMap<String, String>?) {}

    fun startSession() {}

    fun pauseSession() {}

    fun resumeSession() {}

    fun endSession() {}

    fun setUserId(userId: String?) {}

    fun trackItem(itemTxt: String) {}

    fun trackKeyword(keyword: String) {}

    fun setLoginState(loggedIn: Boolean, userId: String?) {}

    fun setUserProperty(key: String?, value: String?) {}

    fun setUserGender(userId: String?, sex: String) {}

    fun trackContent(id: String, contentType: String) {}

    fun setChannelAddress(appChannel: String, address: String) {}

    fun setLocation(latitude: Double?, longitude: Double?) {}

    fun trackCustomEvent(statisticMap: HashMap<String, String>?)

    fun trackCode(code: String, statisticMap: HashMap<String, String>?) {}

    fun trackError(errorType: String?, errorMessage: String?, errorDetail: String?) {}

    fun trackWithLabel(event: String?, category: String?, label: String?) {}

    fun trackWithAction(statisticMap: HashMap<String, String>?, action: String) {}

    fun trackInContext(context: Context?, statisticMap: HashMap<String, String>?)

    fun recordWithContext(context: Context?, statisticMap: HashMap<String, String>?)

    fun clearUserData() {}

    fun resetUser() {}

    /**
     * This is abstract, so each back end reports whether it is active; nothing in this interface
     * checks it before a call is dispatched.
     */
    fun isEnabled(): Boolean

    fun flushEvents() {}

    fun release() {}

    fun setDebugMode(enabled: Boolean) {}

    fun initialize() {}

    fun enableReporting() {}

    /**
     * Callbacks use UtilsMarker while listeners use StatisticsMarker; the defaults store neither,
     * so unregisterCallback has nothing to remove unless register is overridden as well.
     */
    fun registerCallback(callback: UtilsMarker) {}

    fun registerListener(callback: StatisticsMarker) {}

    fun unregisterCallback(callback: UtilsMarker) {}

    fun onLowMemory() {}

    fun onTrimMemory(level: Int) {}

    /**
     * Events and settings AppStatisticUtils hands on to every service; like the members above they
     * default to no-ops, so a service overrides only what it records.
     */
    fun initSdk(context: Context) {}

    /**
     * This overloads trackClick; Kotlin picks the overload by argument types, so a HashMap
     * argument reaches the earlier method and three strings reach this one.
     */
    fun trackClick(elementId: String?, elementName: String?, page: String?) {}

    fun trackPageView(statisticMap: HashMap<String, String>?) {}

    fun trackEventWithLabel(category: String?, label: String?) {}

    fun recordEvent(eventId: String?, eventName: String?) {}

    fun trackNamedEvent(eventName: String?, statisticMap: HashMap<String, String>?) {}

    fun trackCrash() {}

    fun trackTimer(statisticMap: HashMap<String, String>?) {}

    fun trackVisit(statisticMap: HashMap<String, String>?) {}

    fun disableReporting() {}

    fun setDeviceId(deviceId: String?) {}

    fun setChannel(channel: String?) {}

    fun setTag(category: String?, label: String?) {}

    fun syncOffline() {}
}
