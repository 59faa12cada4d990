/*
 * Turns user actions reported through the statistic service interface into points (integral)
 * requests. Most track methods pick a fixed task code and pass it to addIntegral, along with any
 * content id from the parameter map. addIntegral checks login and a full profile, then consults
 * the response stored for that code in localDataManager. It sends the request on an IO thread and,
 * on the main thread, stores the response and adds the awarded points to the saved user info. init
 * must run first, because it creates localDataManager, and reading events can be deferred on a
 * coroutine and re-checked before they are credited.
 */
package com.dravator.basic.dao.appConfig

import io.reactivex.disposables.Disposable
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.api.NewsApi
import session.ActionTracker
import app.session.OnlineTimeTracker
import session.StatisticsRecorder
import app.session.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.statistic.IntegralStatisticService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.params.news.AddIntegralParam
import com.dravator.basic.dao.model.response.news.AddIntegralResponse
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.basic.dao.utils.IntegralTaskHelper
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer

@Route(path = "/dao/statistic/IntegralStatisticsService")
class IntegralStatisticServiceImpl @JvmOverloads constructor(
    var enabled: Boolean = false // 是否启用
) : IntegralStatisticService {
    /**
     * Assigned by init. Reading it earlier throws UninitializedPropertyAccessException, which
     * addIntegral does once its login and profile checks pass.
     */
    lateinit var localDataManager: LocalDataManager

    override fun trackCustomEvent(params: HashMap<String, String>?) {
        if (params == null) {
            return
        }
        // Credits commentSupport with the comment id and its author's id; trackDownload routes
        // here too.
        addIntegral("commentSupport", params["comment_id"], params["comment_user_id"])
    }

    override fun trackShare(params: HashMap<String, String>?) {
        if (params == null) {
            return
        }
        val id = params["id"]
        if (AppStatisticUtils.getInstance().isDisabledEvent(id) && AppFeatureConfig.isStatisticVideoNewsReadDelay) {
            // Wait for the configured time, then report only if the event is still pending
            GlobalScope.launch(Dispatchers.IO) {
                // The configured delay is in seconds, so a value of 5 waits 5000 ms before the
                // second check.
                delay(AppFeatureConfig.videoNewsReadDelayTime * 1000L)
                if (AppStatisticUtils.getInstance().isDisabledEvent(id)) {
                    addIntegral("view_video", id)
                }
            }
        } else {
            addIntegral("view_video", id)
        }
    }

    override fun flushEvents() {
        addIntegral("cqa")
    }

    override fun trackComment(statisticMap: HashMap<String, String>) {
        val id = statisticMap["id"]
        val code = statisticMap["code"]
        val commentUserId =
            statisticMap["comment_user_id"]
        // Without a code nothing is sent, while id and comment_user_id may still be null.
        if (code != null) {
            addIntegral(code, id, commentUserId)
        }
    }

    override fun recordWithContext(context: Context?, statisticMap: HashMap<String, String>?) {
        // Only flips the enabled flag; the context and the map are not used.
        enabled = true
    }

    override fun trackOrder(params: HashMap<String, String>?) {
        if (params == null) {
            return
        }
        addIntegral("share", params["id"])
    }

    override fun syncOffline() {
        addIntegral("ppup")
    }

    override fun trackDownload(params: HashMap<String, String>?) {
        trackCustomEvent(params)
    }

    override fun trackRating(params: HashMap<String, String>) {
        // With short-video points on, watchShortVideo is credited at once; otherwise the call goes
        // through trackShare and its view_video delay rules.
        if (AppFeatureConfig.isStatisticShortVideoIntegral) {
            if (params == null) {
                return
            }
            addIntegral("watchShortVideo", params["id"])
        } else {
            trackShare(params)
        }
    }

    override fun setUserProperty(id: String?, contentType: String?) {
        StatisticsRecorder.record(id, contentType)
    }

    override fun trackAdClick(statisticMap: HashMap<String, String>) {
        val id = statisticMap["id"]
        val contentType = statisticMap["content_type"]
        val url = statisticMap["url"]
        // Same deferred-check pattern as trackShare, but with the news read delay and the read
        // code. The statistics record below runs right away in either branch.
        if (AppStatisticUtils.getInstance().isDisabledEvent(id) && AppFeatureConfig.isStatisticNewsReadDelay) {
            // Wait for the configured time, then report only if the event is still pending
            GlobalScope.launch(Dispatchers.IO) {
                delay(AppFeatureConfig.newsReadDelayTime * 1000L)
                if (AppStatisticUtils.getInstance().isDisabledEvent(id)) {
                    addIntegral("read", id)
                }
            }
        } else {
            addIntegral("read", id)
        }
        if (isLiveUrl(contentType, url) && AppFeatureConfig.isStatisticNewLiveReadCount) {
            // url is non-null here because isLiveUrl returns false for a null or empty url.
            // Removing every '#' turns a query that sat after a fragment marker into the real
            // query: with ...h5/#/page?liveId=7 the liveId sits in the fragment, while
            // ...h5//page?liveId=7 gives getQueryParameter("liveId") = 7.
            val shareUrl = url!!.replace("#", "")
            val liveId = Uri.parse(shareUrl).getQueryParameter("liveId")
            // A url without a liveId parameter passes null here.
            StatisticsRecorder.record(liveId, "53")
        } else {
            StatisticsRecorder.record(id, contentType)
        }
    }

    override fun trackLaunch() {
        // With this flag on, the online task is stopped instead of being reported.
        if (AppFeatureConfig.isKeepOnlineOnlyForCoin) {
            OnlineTimeTracker.getInstance().stop()
        } else {
            addIntegral("keepOnLine")
        }
    }

    override fun trackRegister(statisticMap: HashMap<String, String>?) {
        addIntegral("follow", statisticMap?.get("id"))
    }

    override fun initSdk(context: Context) {
        // Two separate requests, each with its own same-day power check.
        addIntegral("login")
        addIntegral("login_continuous")
    }

    override fun trackUpload(statisticMap: HashMap<String, String>?) {
        addIntegral("hzCollect", statisticMap?.get("id"))
    }

    override fun trackExposure(statisticMap: HashMap<String, String>?) {
        val id = statisticMap?.get("id")
        val contentType = statisticMap?.get("content_type")
        StatisticsRecorder.record(id, contentType)
    }

    override fun init(context: Context?) {
        // Must run before any call reaches the localDataManager lookup in addIntegral.
        localDataManager = LocalDataManager(context)
    }

    override fun disableReporting() {
        addIntegral("inviteCode")
    }

    override fun trackForm(params: HashMap<String, String>) {
        if (params == null) {
            return
        }
        addIntegral("praise", params["id"])
    }

    override fun trackRefresh() {
        addIntegral("fqa")
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun trackInContext(context: Context?, params: HashMap<String, String>?) {
        if (params == null) {
            return
        }
        val id = params["id"]
        // The comment is credited only once the rule arrives. With a positive limitValue the
        // content must be at least that long: a limit of 10 credits a 12-character comment and
        // skips an 8-character one, and a missing comment_content is also skipped. No rule, or a
        // limit of zero or less, credits the comment.
        IntegralTaskHelper.fetchIntegralRule(context, "comment") { data ->
            if (data != null && data.limitValue > 0) {
                val commentContent = params["comment_content"]
                if (commentContent != null && commentContent.length >= data.limitValue) {
                    addIntegral("comment", id)
                }
            } else {
                addIntegral("comment", id)
            }
            null
        }
    }

    // Play reports, favourites and scrolling earn no points, so this service leaves them alone.
    override fun trackRead(statisticMap: HashMap<String, String>?) {}

    override fun trackFavorite(statisticMap: HashMap<String, String>?) {}

    override fun trackScroll(statisticMap: HashMap<String, String>?) {}

    override fun trackPurchase(statisticMap: HashMap<String, String>?) {
        addIntegral("qichuanghao", statisticMap?.get("id"))
    }

    /**
     * Sends one points request for code. Calls from users who are not logged in are ignored.
     * Logged-in users are always recorded by ActionTracker, but only those with a full profile go
     * on to the request. The defaults let callers omit id and commentUserId.
     */
    fun addIntegral(code: String?, id: String? = null, commentUserId: String? = null) {
        if (!UserManager.getInstance().isLoggedIn) {
            return
        }
        ActionTracker.record(code, id)
        if (!UserManager.getInstance().hasFullProfile()) {
            return
        }
        // The stored response for this code decides whether the day's quota is already used up.
        val addIntegral = localDataManager.getAddIntegral(code)
        if (addIntegral != null && !TextUtils.isEmpty(addIntegral.time)) {
            // Already recorded today: only continue while the task still has power
            val nowDate = DateUtils2.getCurrentDateTime().substring(0, 10)
            val saveDate = addIntegral.time.substring(0, 10)
            if (nowDate == saveDate) {
                // On the same day the request is skipped once power has run out. Records from
                // earlier days, or with an empty time, always go through.
                if (addIntegral.power < 1) {
                    return
                }
            }
        }
        val param = AddIntegralParam()
        param.userId = UserManager.getInstance().userId
        param.code = code
        param.contentId = id
        param.commentUserId = commentUserId
        val retrofitManager = RetrofitManager.getInstance()
        // The request is subscribed on the IO scheduler and handled on the main thread. The
        // Disposable is not kept, so the call cannot be cancelled from here.
        retrofitManager.create(NewsApi::class.java)
            .addIntegralEventAsync(param.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AddIntegralResponse> {
                override fun onNext(mResponse: AddIntegralResponse) {
                    // The response is stored in general and, when id is non-empty, also under the
                    // content id.
                    localDataManager.saveAddIntegral(mResponse)
                    if (!TextUtils.isEmpty(id)) {
                        localDataManager.saveAddIntegralWithKey(id, mResponse)
                    }
                    val bean = UserManager.getInstance().userInfo
                    // A null or non-numeric saved total counts as 0, so a stored 120 plus an award
                    // of 5 saves 125.
                    bean.integral = ((bean.integral?.toIntOrNull() ?: 0) + mResponse.integral).toString()
                    UserManager.getInstance().saveUserInfo(bean)
                    // Zero or negative awards show no toast.
                    if (mResponse.integral > 0) {
                        ToastUtils2.show("增加" + mResponse.integral + "分")
                    }
                    // Once the keepOnLine task reports zero power left, online time tracking is
                    // stopped.
                    if (TextUtils.equals(
                            "keepOnLine",
                            mResponse.code
                        ) && mResponse.power == 0
                    ) {
                        OnlineTimeTracker.getInstance().stop()
                    }
                }

                override fun onComplete() {}

                // Errors are ignored, so a failed request leaves the stored responses and the
                // user's total unchanged.
                override fun onError(e: Throwable) {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    fun isLiveUrl(contentType: String?, url: String?): Boolean {
        // Both arguments must be non-empty. Beyond that, contentType's value is not checked; only
        // the url's two markers decide.
        if (contentType == null || contentType.length == 0) return false
        if (url == null || url.length == 0) return false
        return url.contains("xhmm-live-h5") || url.contains("MediaConvergenceXinhua-LIVE")
    }
}
