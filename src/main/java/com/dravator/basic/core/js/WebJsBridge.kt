/*
 * Exposes native Android features to the H5 pages loaded in the fragment's bridge web view.
 * Construction tags the User-Agent and registers one handler per JS method name; each handler
 * receives the page's raw data string and an optional ResponseCallback that carries the reply.
 * Some handlers act at once through navigation, dialogs or intents. Others start asynchronous work
 * and reply when it finishes: the picture selector (set fragment.startActivityBack, then launch
 * fragment.startActivityLauncher), Glide loads, location lookups and Retrofit/RxJava requests
 * observed on the main thread. State shared across calls is pageCallback and shareCallback for
 * later events, pickedPaths for selector results that uploadFile accepts, and servicePageFlag for
 * the statistics debug toggle.
 */
package com.dravator.basic.core.js

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils

import androidx.activity.result.ActivityResult
import androidx.core.graphics.drawable.IconCompat

import app.callback.Requester
import app.callback.ResponseCallback
import app.config.H5Config
import app.dialog2.CommonDialogFragment2
import app.jsbridge.DeepLinkRouter
import app.jsbridge.DeviceInfoParams
import app.jsbridge.FileDataUriEncoder
import app.jsbridge.ApiService as HttpApi
import app.jsbridge.PlayerManager
import app.jsbridge.SpecialLinkRouter
import app.session.UserManager
import app.ui.RouteNavigator
import app.ui.ScanResultHandler
import app.ui.ShareHelper2
import bridge.Callback
import bridge.Dispatcher
import bridge.ShortcutHelper
import bridge.setActionIfEmpty
import location.LocationHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.stetho.common.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.http.RequestBodies
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.BitmapUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.Md5Utils2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.dao.model.events.UpdateIntegralEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.jsbridge.JsList
import com.dravator.basic.dao.model.others.jsbridge.JsVideoFile
import com.dravator.basic.dao.model.others.jsbridge.SmartJsShareBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsImageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsLocationBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeCallBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeMsmBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsPreviewImageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsServicePageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsShortcutInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStatusBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStopUnloadBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserParam
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.PictureSelectorActivity
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia

import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import retrofit2.Response

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

import io.reactivex.rxjava3.functions.Consumer

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
/**
 * JS-to-native bridge for the WebView fragment.
 *
 * All handlers are registered on the fragment's web view in [registerAllHandlers].
 */
class WebJsBridge(private val fragment: BaseWebViewFragment) {

    /**
     * requireActivity and requireContext throw IllegalStateException when the fragment is not
     * attached, so the bridge must be built while the fragment is attached. Both values are
     * captured once here and reused by every handler.
     */
    private val activity: Activity = fragment.requireActivity()
    /**
     * Several handlers cast this context to Activity or BaseActivity, which throws
     * ClassCastException if the host is not of that type.
     */
    private val context: Context = fragment.requireContext()

    /** Channel for page-lifecycle events (applicationState). */
    private var pageCallback: ResponseCallback? = null

    /** Callback for the "share success" notification (onShareSuccess). */
    private var shareCallback: ResponseCallback? = null
    /**
     * Starts false and is flipped by each getServicePage call whose serviceType is "service_page".
     * The first such call therefore passes true to setDebugMode, the second passes false, and so
     * on.
     */
    private var servicePageFlag = false

    /** Local paths the user picked through the selectors; only these may be uploaded. */
    private val pickedPaths = HashSet<String?>()

    /**
     * The tag is appended to the existing User-Agent rather than replacing it. Handlers are
     * registered in the constructor, so page calls are served as soon as the instance exists.
     */
    init {
        // Tag the WebView User-Agent so H5 pages can recognise the client.
        fragment.webView.settings.setUserAgent(
            fragment.webView.settings.userAgentString + " m2oSmartCity_365 " + AppUtils.getAppVersionName()
        )
        registerAllHandlers()
    }

    /**
     * Builds the state replies used by goLogin. For example, resultStateJson(2) gives
     * {"state":"cancel"}, and any value other than 1, 2 or 3 gives an empty string.
     */
    private fun resultStateJson(state: Int): String = when (state) {
        1 -> "{\"state\":\"success\"}"
        2 -> "{\"state\":\"cancel\"}"
        3 -> "{\"state\":\"failed\"}"
        else -> ""
    }

    /** Replies with the bean serialized as JSON plus `errorCode` "0". */
    private fun replyJson(bean: Any, callback: ResponseCallback?) {
        // The bean goes through Gson and then back into a JSONObject so that errorCode can be
        // added beside the bean's own fields. For example, an XhJsUserParam becomes
        // {"userInfo":{...},"errorCode":"0"}. With a null callback, the JSON is still built but
        // nothing is sent.
        val json = JSONObject(Gson().toJson(bean))
        json.put("errorCode", "0")
        callback?.onResponse(json.toString())
    }

    /** Error code reply (errorCode only; errorMessage empty). */
    private fun replyErrorCode(callback: ResponseCallback?, errorCode: String) {
        // For example, errorCode "-1" produces {"errorCode":"-1","errorMessage":""}.
        replyErrorMessage(callback, errorCode, "")
    }

    private fun replyErrorMessage(callback: ResponseCallback?, errorCode: String, errorMessage: String?) {
        // Both values go into the quoted JSON text as they are, through string templates. A null
        // errorMessage therefore appears as the text null inside the quotes.
        callback?.onResponse("{\"errorCode\":\"$errorCode\",\"errorMessage\":\"$errorMessage\"}")
    }

    // region Bridge handler registration

    /** Registers [handler] under [name] on the fragment's bridge web view. */
    private fun registerBridgeHandler(name: String, handler: Requester) {
        // Each handler is wrapped in CallbackWrapper before it is handed to the web view. The
        // wrapper passes the page data and the reply callback through unchanged.
        fragment.webView.registerHandler(name, CallbackWrapper(handler))
    }

    /**
     * A Requester that delegates to the wrapped one; when the wrapped Requester is null, incoming
     * calls are dropped without any reply.
     */
    private class CallbackWrapper(private val callback: Requester?) : Requester {
        override fun request(data: String?, callback: ResponseCallback?) {
            // this.callback is the wrapped Requester, while the unqualified callback is the page's
            // reply channel; only the qualifier tells them apart.
            this.callback?.request(data, callback)
        }
    }

    /** Registers the full set of JS → Native handlers. */
    private fun registerAllHandlers() {
        // The first argument is the name the page calls. Several names map to handlers with
        // different names, for example goToCamera to handleOpenCamera, pauseVoice to
        // handleChooseSingleImage, saveImage to handleSavePng and uploadFile to
        // handleGetUploadFileByUrl.
        registerBridgeHandler("getRequestHeader") { data, cb -> this.handleRequestHeader(data, cb) }
        // handleGetUserInfo takes non-null parameters, so null data becomes "" here. A null reply
        // callback makes cb!! throw NullPointerException before the handler runs.
        registerBridgeHandler("getUserInfo") { data, cb -> handleGetUserInfo(data.orEmpty(), cb!!) }
        registerBridgeHandler("getSystemInfo") { data, cb -> handleGetSystemInfo(data, cb) }
        registerBridgeHandler("goLogin") { data, cb -> this.handleGoLogin(data, cb) }
        registerBridgeHandler("goBind") { data, cb -> this.handleGoBind(data, cb) }
        registerBridgeHandler("goUcenter") { data, cb -> this.handleGoUcenter(data, cb) }
        registerBridgeHandler("goMap") { data, cb -> this.handleGoMap(data, cb) }
        registerBridgeHandler("linkTo") { data, cb -> this.handleLinkTo(data, cb) }
        registerBridgeHandler("goUniWallet") { data, cb -> this.handleGoUniWallet(data, cb) }
        registerBridgeHandler("linkToSubApp") { data, cb -> this.handleLinkToSubApp(data, cb) }
        registerBridgeHandler("goAbort") { data, cb -> this.handleGoAbort(data, cb) }
        registerBridgeHandler("goBack") { data, cb -> this.handleGoBack(data, cb) }
        registerBridgeHandler("goRoot") { data, cb -> this.handleGoRoot(data, cb) }
        registerBridgeHandler("makeCall") { data, cb -> this.handleMakeCall(data, cb) }
        registerBridgeHandler("sendSMS") { data, cb -> this.handleSendSms(data, cb) }
        registerBridgeHandler("sendMail") { data, cb -> this.handleSendMail(data, cb) }
        registerBridgeHandler("vibrateFeedback") { data, cb -> this.handleVibrateFeedback(data, cb) }
        registerBridgeHandler("hideTopView") { data, cb -> this.handleHideTopView(data, cb) }
        registerBridgeHandler("shareTo") { data, cb -> this.handleShareTo(data, cb) }
        registerBridgeHandler("onShareSuccess") { data, cb -> this.handleOnShareSuccess(data, cb) }
        registerBridgeHandler("openApp") { data, cb -> this.handleOpenApp(data, cb) }
        registerBridgeHandler("goToCamera") { data, cb -> this.handleOpenCamera(data, cb) }
        registerBridgeHandler("scanQRCode") { data, cb -> this.handleScanCode(data, cb) }
        registerBridgeHandler("pauseVoice") { data, cb -> this.handleChooseSingleImage(data, cb) }
        registerBridgeHandler("chooseImage") { data, cb -> this.handleChooseImages(data, cb) }
        registerBridgeHandler("chooseVideo") { data, cb -> this.handleChooseVideo(data, cb) }
        registerBridgeHandler("previewImage") { data, cb -> this.handlePreviewImage(data, cb) }
        registerBridgeHandler("saveImage") { data, cb -> this.handleSavePng(data, cb) }
        registerBridgeHandler("clickImage") { data, cb -> this.handleClickImageWithUrl(data, cb) }
        registerBridgeHandler("applicationState") { data, cb -> this.handleApplicationStateSubscription(data, cb) }
        registerBridgeHandler("getLocation") { data, cb -> this.handleGetLocation(data, cb) }
        registerBridgeHandler("startRecord") { data, cb -> this.handleStartRecord(data, cb) }
        registerBridgeHandler("stopRecord") { data, cb -> this.handleStopRecord(data, cb) }
        registerBridgeHandler("playVoice") { data, cb -> this.handlePlayVoice(data, cb) }
        registerBridgeHandler("createShortCut") { data, cb -> this.handleCreateShortCut(data, cb) }
        registerBridgeHandler("requestApi") { data, cb -> this.handleRequestApi(data, cb) }
        registerBridgeHandler("uploadFile") { data, cb -> this.handleGetUploadFileByUrl(data, cb) }
        registerBridgeHandler("embedVideoPlayer") { data, cb -> this.handleEmbedVideoPlayer(data, cb) }
        registerBridgeHandler("destroyVideoPlayer") { data, cb -> this.handleDestroyVideoPlayer(data, cb) }
        registerBridgeHandler("creditRulesUpdate") { data, cb -> this.handleCreditRulesUpdate(data, cb) }
        registerBridgeHandler("clearHistory") { data, cb -> this.handleClearHistory(data, cb) }
        registerBridgeHandler("getServicePage") { data, cb -> this.handleServicePage(data, cb) }
        registerBridgeHandler("stopUnload") { data, cb -> this.handleStopUnload(data, cb) }
        registerBridgeHandler("interactivePopDisabled") { data, cb -> this.handleInteractivePopDisabled(data, cb) }
    }

    // endregion

    // region ===== Group 1: JS API callbacks =====

    /** `getRequestHeader` — no-op. */
    private fun handleRequestHeader(data: String?, callback: ResponseCallback?) {
    }

    /** `getUserInfo` — returns the current user info, or error code -1 when not logged in. */
    private fun handleGetUserInfo(data: String, callback: ResponseCallback) {
        // Returns before any bean is built, so a logged-out user gets
        // {"errorCode":"-1","errorMessage":""}.
        if (!UserManager.getInstance().isLoggedIn()) {
            replyErrorCode(callback, "-1")
            return
        }
        // If the user is logged in but userInfo is null, this empty bean is still sent, with
        // errorCode "0".
        val userInfo = XhJsUserInfoBean()
        val bean = UserManager.getInstance().userInfo
        if (bean != null) {
            // Prefers m2oId and falls back to id when m2oId is empty; id, userid and m2ouid all
            // get the same value. For example, m2oId "" with id "42" sets all three to "42".
            userInfo.id = if (TextUtils.isEmpty(bean.m2oId)) bean.id else bean.m2oId
            userInfo.userid = if (TextUtils.isEmpty(bean.m2oId)) bean.id else bean.m2oId
            userInfo.picurl = bean.headimgAudited
            userInfo.member_avatar = bean.headimgAudited
            userInfo.member_mobile = bean.phone
            userInfo.member_nickname = bean.usernameAudited
            userInfo.member_name = bean.realname
            // verifyState is sent as a string in both member_status and real_name_certificate.
            userInfo.member_status = bean.verifyState.toString()
            userInfo.username = bean.usernameAudited
            userInfo.telephone = bean.phone
            userInfo.real_name = bean.realname
            userInfo.m2ouid = if (TextUtils.isEmpty(bean.m2oId)) bean.id else bean.m2oId
            userInfo.real_name_certificate = bean.verifyState.toString()
            // The token comes from H5Config, not from the user bean.
            userInfo.userTokenKey = H5Config.encryptedUserToken
            userInfo.user_identification = ""
        }
        // The reply nests the fields under a "userInfo" key; replyJson then adds errorCode beside
        // it.
        val body = XhJsUserParam()
        body.userInfo = userInfo
        replyJson(body, callback)
    }

    /** `getSystemInfo` — returns device info. */
    private fun handleGetSystemInfo(data: String?, callback: ResponseCallback?) {
        // The result of buildParams is spliced into the reply as a raw JSON value, so it must
        // itself be JSON text. The reply then reads {"deviceInfo":<params>}.
        val params = DeviceInfoParams.buildParams(context, "0", "0", "0")
        val response = String.format("{\"deviceInfo\":%s}", params)
        callback?.onResponse(response)
    }

    /** `goLogin` — opens login page; on login success reloads the page and replies `success`. */
    private fun handleGoLogin(data: String?, callback: ResponseCallback?) {
        // When the user is already logged in, nothing is opened and the page gets no reply.
        if (!UserManager.getInstance().isLoggedIn()) {
            // The three lambdas report outcomes: the first replies state success and reloads the
            // web view, the second replies failed (3) and the third replies cancel (2).
            RouteNavigator.runWithCallbacks(
                context,
                {
                    callback?.onResponse(resultStateJson(1))
                    // The reply is issued before the reload is requested.
                    fragment.webView.reload()
                },
                {
                    callback?.onResponse(resultStateJson(3))
                },
                {
                    callback?.onResponse(resultStateJson(2))
                }
            )
        }
    }

    /** `goBind` — if not logged in: login first then go to bind-phone; if logged in but no phone: go to bind-phone. */
    private fun handleGoBind(data: String?, callback: ResponseCallback?) {
        // Covers three cases. A logged-out user goes to login, with checkLoginAndBind run after
        // login. A logged-in user without a full profile goes straight to bind-phone. Anyone else
        // gets no action. No case sends a reply.
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.runAfterLogin(context) { RouteNavigator.checkLoginAndBind() }
        } else if (!UserManager.getInstance().hasFullProfile()) {
            RouteNavigator.openBindPhone()
        }
    }

    /** `goUcenter` — open "My" page. */
    private fun handleGoUcenter(data: String?, callback: ResponseCallback?) {
        RouteNavigator.openMePage(context)
    }

    /** `goMap` — no-op. */
    private fun handleGoMap(data: String?, callback: ResponseCallback?) {
    }

    /** `linkTo` — opens a deep-link / in-app URL. */
    private fun handleLinkTo(data: String?, callback: ResponseCallback?) {
        // innerLink takes precedence over outlink. optString returns "" for a missing key, so the
        // emptiness checks cover absent fields. Each link is first offered to DeepLinkRouter and
        // goes to SpecialLinkRouter only when that returns false. Malformed JSON throws
        // JSONException out of the handler.
        if (data != null) {
            val innerLink = JSONObject(data).optString("innerLink")
            val outlink = JSONObject(data).optString("outlink")
            if (!TextUtils.isEmpty(innerLink)) {
                if (!DeepLinkRouter.openUrl(context, innerLink)) {
                    SpecialLinkRouter.openLink(context, "", innerLink, "", null)
                }
            } else if (!TextUtils.isEmpty(outlink)) {
                if (!DeepLinkRouter.openUrl(context, outlink)) {
                    SpecialLinkRouter.openLink(context, "", outlink, "", null)
                }
            }
        }
    }

    /** `goUniWallet` — opens a `dcep://uniwallet` link, tagged with this app as the source. */
    private fun handleGoUniWallet(data: String?, callback: ResponseCallback?) {
        if (data != null) {
            try {
                if (data.isNotEmpty() && data.startsWith("dcep://uniwallet")) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buildSchemeUrl(data))))
                }
            } catch (_: Exception) {
            }
        }
    }

    /** `linkToSubApp` — opens the inner http link as a web page. */
    private fun handleLinkToSubApp(data: String?, callback: ResponseCallback?) {
        if (data != null) {
            val innerLink = JSONObject(data).optString("innerLink")
            // optString does not return null, so the check comes down to emptiness. A non-empty
            // link that does not start with "http" is ignored silently, while an empty or missing
            // innerLink shows a toast.
            if (innerLink != null && innerLink.isNotEmpty()) {
                if (innerLink.startsWith("http")) {
                    SpecialLinkRouter.openLink(context, "", innerLink, "", null)
                }
            } else {
                ToastUtils2.show("暂未开通")
            }
        }
    }

    /** `goAbort` — close current fragment / page. */
    private fun handleGoAbort(data: String?, callback: ResponseCallback?) {
        // Unlike goBack, this closes the page through finishActivity without stepping back through
        // web history.
        fragment.finishActivity()
    }

    /** `goBack` — go back in the page, finishing it when there is nothing left. */
    private fun handleGoBack(data: String?, callback: ResponseCallback?) {
        fragment.goBackUntilFinish()
    }

    /** `goRoot` — go to main page. */
    private fun handleGoRoot(data: String?, callback: ResponseCallback?) {
        // Returns to the main page by ARouter path, passing the currently selected main tab from
        // getMainPageSelectPos under first_navigation_position.
        ARouter.getInstance().build("/main/main")
            .withInt("first_navigation_position", CoreApplication.gsInstance.getMainPageSelectPos())
            .navigation()
    }

    /** `makeCall` — open a "dial phone number" dialog. */
    private fun handleMakeCall(data: String?, callback: ResponseCallback?) {
        // With null or empty data, the dialog shows an empty number and confirming dials "". The
        // value is copied into the val finalNumber so the listener captures a fixed reference.
        var phoneNumber: String? = ""
        if (!TextUtils.isEmpty(data)) {
            val makeCallBean: XhJsMakeCallBean =
                Gson().fromJson(data, object : TypeToken<XhJsMakeCallBean>() {}.type)
            phoneNumber = makeCallBean.tel
        }
        val finalNumber = phoneNumber
        // This local cast shadows the activity field and throws ClassCastException if the context
        // is not an Activity.
        val activity = context as Activity
        CommonDialogFragment2.Builder(activity)
            .setTitle("拨打电话")
            .setContentMargins(40, 40, 40, 40)
            .setContentText(finalNumber)
            .setCancelText("取消")
            .setConfirmText("拨打")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setListener(object : CommonDialogFragment2.ActionListener {
                override fun onConfirmClick() {
                    // A null tel field from the bean is turned into "" before dialing.
                    PhoneUtils.dial(finalNumber.orEmpty())
                }

                override fun onCancelClick() {}

                override fun onContentInput(content: String?) {}
            })
            .build()
            .showDialog()
    }

    /** `sendSMS` — open SMS app. */
    private fun handleSendSms(data: String?, callback: ResponseCallback?) {
        // With empty data, or null fields in the bean, sendSms receives empty strings for the
        // number and the body.
        var phoneNumber: String? = ""
        var messageBody: String? = ""
        if (!TextUtils.isEmpty(data)) {
            val smsBean: XhJsMakeMsmBean =
                Gson().fromJson(data, object : TypeToken<XhJsMakeMsmBean>() {}.type)
            phoneNumber = smsBean.sms
            messageBody = smsBean.messageBody
        }
        PhoneUtils.sendSms(phoneNumber.orEmpty(), messageBody.orEmpty())
    }

    /** `sendMail` — open system mail app. */
    private fun handleSendMail(data: String?, callback: ResponseCallback?) {
        var mailto: String? = ""
        var messageBody: String? = ""
        var subject: String? = ""
        if (!TextUtils.isEmpty(data)) {
            val mailBean: XhJsSendMailBean =
                Gson().fromJson(data, object : TypeToken<XhJsSendMailBean>() {}.type)
            mailto = mailBean.mailto
            subject = mailBean.subject
            messageBody = mailBean.messageBody
        }
        // ACTION_SENDTO with a mailto: URI targets mail apps. If none can handle it,
        // ActivityNotFoundException is caught and a toast is shown instead.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mailto"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, messageBody)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.show("无可用应用")
        }
    }

    /** `vibrateFeedback` — vibrates according to status. */
    private fun handleVibrateFeedback(data: String?, callback: ResponseCallback?) {
        // data is the raw status word, not JSON. Vibration lengths are success 100 ms, warning 300
        // ms and error 600 ms; any other non-empty word keeps the 100 ms default. For example,
        // "warning" leads to vibrate(300).
        if (data != null && data.isNotEmpty()) {
            var delay = 100L
            when (data) {
                "success" -> delay = 100L
                "warning" -> delay = 300L
                "error" -> delay = 600L
            }
            VibrateUtils.vibrate(delay)
        }
    }

    /** `hideTopView` — toggle title bar. */
    private fun handleHideTopView(data: String?, callback: ResponseCallback?) {
        // isShow defaults to 0 when data is null or the key is missing, and only the value 1 is
        // passed on as true.
        var isShow = 0
        if (data != null) {
            isShow = JSONObject(data).optInt("isShow", 0)
        }
        val activityContext = context
        // The host activity receives the flag only when it is a BaseActivity; the fragment
        // receives the same flag in every case.
        if (activityContext is BaseActivity<*>) {
            activityContext.hideTitleBar(isShow == 1)
        }
        fragment.hideTitleBar(isShow == 1)
    }

    /** `shareTo` — share panel / update in-activity share data. */
    private fun handleShareTo(data: String?, callback: ResponseCallback?) {
        // When showShareButton is non-empty, the call only shows ("1") or hides the share button
        // and ignores the content fields. Otherwise a ShareInfo is built from the content fields.
        if (TextUtils.isEmpty(data)) return
        val shareBean: SmartJsShareBean =
            Gson().fromJson(data, object : TypeToken<SmartJsShareBean>() {}.type)

        val isSharePanelVisible = shareBean.showShareButton

        if (!TextUtils.isEmpty(isSharePanelVisible)) {
            toggleShareButton(context, isSharePanelVisible)
        } else {
            val shareInfo = ShareInfo()
            shareInfo.shareUrl = shareBean.contentURL
            shareInfo.shareTitle = shareBean.title
            shareInfo.shareSummary = shareBean.brief
            shareInfo.sharePic = shareBean.imageLink
            val updateShareData = shareBean.updateShareData
            // updateShareData "1" stores the share data on the activity for later use; any other
            // value opens the share sheet right away.
            if (TextUtils.equals("1", updateShareData)) {
                updateActivityShareData(context, shareInfo)
            } else {
                openShareSdk(context, shareInfo)
            }
        }
    }

    /** `onShareSuccess` — keeps the callback that is notified when a share completes. */
    private fun handleOnShareSuccess(data: String?, callback: ResponseCallback?) {
        // Only the latest callback is kept. openShareSdk reads it when it builds the listener, so
        // onShareSuccess must be called before shareTo for the share result to reach the page.
        shareCallback = callback
    }

    /** `openApp` — open another installed app. */
    private fun handleOpenApp(data: String?, callback: ResponseCallback?) {
        // JSONObject(data) sits outside the try, so malformed top-level data throws out of the
        // handler. Only a JSONException raised inside the try is caught and printed.
        if (data != null) {
            val dataJson = JSONObject(data)
            try {
                val packageName = dataJson.optString("packageName")
                val mainActivity = dataJson.optString("mainActivity")
                val extra = dataJson.optString("params")
                // The target must be installed and must not be this app's own package. If no
                // launch intent exists, the handler returns without starting anything.
                if (AppUtils.isAppInstalled(packageName) && packageName != context.packageName) {
                    val intent = IntentUtils.getLaunchAppIntent(packageName) ?: return
                    // A non-empty mainActivity makes the intent explicit for that component inside
                    // the target package.
                    if (mainActivity.isNotEmpty()) {
                        intent.component = ComponentName(packageName, mainActivity)
                    }
                    // params is itself a JSON string, and each value is put as a string extra. For
                    // example, {"id":5} adds the extra id = "5".
                    if (extra.isNotEmpty()) {
                        val extraJson = JSONObject(extra)
                        val iterator = extraJson.keys()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            intent.putExtra(key, extraJson.optString(key))
                        }
                    }
                    Utils.getApp().startActivity(intent)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /** `goToCamera` — open the camera through the picture selector. */
    private fun handleOpenCamera(data: String?, callback: ResponseCallback?) {
        // The selector is configured for camera capture, then PictureSelectorActivity is launched
        // directly through the fragment's launcher. A picture taken this way is replied as a
        // one-element array through handleMultipleImagesResult.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .compress(true)

        // Each picker handler overwrites fragment.startActivityBack with its own result parser
        // before launching, replacing whatever an earlier request set.
        fragment.startActivityBack = { result -> handleMultipleImagesResult(result, callback) }

        val intent = Intent(context, PictureSelectorActivity::class.java)
        fragment.startActivityLauncher.launch(intent)
    }

    /** `scanQRCode` — scan QR code. */
    private fun handleScanCode(data: String?, callback: ResponseCallback?) {
        ScanResultHandler.startScan(fragment) { resultStr ->
            val scanObj = JSONObject()
            // scanSuccess is "1" for a non-empty result and "0" otherwise; resultStr is included
            // as it is.
            scanObj.put("scanSuccess", if (TextUtils.isEmpty(resultStr)) "0" else "1")
            scanObj.put("resultStr", resultStr)
            callback?.onResponse(scanObj.toString())
        }
    }

    /** `pauseVoice` — opens the gallery and replies with the first picked image. */
    private fun handleChooseSingleImage(data: String?, callback: ResponseCallback?) {
        // getInt throws JSONException when "count" is missing or not numeric. Although up to count
        // images may be picked, the reply carries only the first one.
        if (data != null) {
            val jsonObject = JSONObject(data)
            val count = jsonObject.getInt("count")

            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(count)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(ArrayList())
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)

            // The result goes to the single-image parser, which replies with {imagePath,
            // imageData}.
            fragment.startActivityBack = { result -> handleSingleImageResult(result, callback) }

            val intent = Intent(context, PictureSelectorActivity::class.java)
            fragment.startActivityLauncher.launch(intent)
        }
    }

    /** `chooseImage` — pick multiple images. */
    private fun handleChooseImages(data: String?, callback: ResponseCallback?) {
        // The configuration matches the single-image picker, but the result is parsed as an array
        // holding one entry per picked image. A missing "count" throws JSONException.
        if (data != null) {
            val jsonObject = JSONObject(data)
            val count = jsonObject.getInt("count")

            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(count)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(ArrayList())
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)

            fragment.startActivityBack = { result -> handleMultipleImagesResult(result, callback) }

            val intent = Intent(context, PictureSelectorActivity::class.java)
            fragment.startActivityLauncher.launch(intent)
        }
    }

    /** `chooseVideo` — pick a video. */
    private fun handleChooseVideo(data: String?, callback: ResponseCallback?) {
        // count defaults to 1. The contains check skips parsing when the text has no "count" at
        // all, and optInt falls back to 1 when the value is not a number.
        var count = 1
        if (data != null && data.contains("count")) {
            val jsonObject = JSONObject(data)
            count = jsonObject.optInt("count", 1)
        }

        // Unlike the image pickers, this one passes true to isCamera.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(count)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(ArrayList())
            .previewEggs(true)
            .minimumCompressSize(1000)
            .recordVideoSecond(60)

        fragment.startActivityBack = { result -> handleVideoResult(result, callback) }

        val intent = Intent(context, PictureSelectorActivity::class.java)
        fragment.startActivityLauncher.launch(intent)
    }

    /** `previewImage` — large image preview. */
    private fun handlePreviewImage(data: String?, callback: ResponseCallback?) {
        // The URLs are joined with commas, and the trailing comma is cut off by substring. maxOf
        // keeps an empty list from giving a negative end index. For example, ["a","b"] builds
        // "a,b," and sends "a,b", while an empty list sends "".
        if (TextUtils.isEmpty(data)) return

        val previewBean: XhJsPreviewImageBean =
            Gson().fromJson(data, object : TypeToken<XhJsPreviewImageBean>() {}.type)
        val urls = previewBean.urls

        val builder = StringBuilder()
        for (s in urls) {
            builder.append(s)
            builder.append(",")
        }

        ARouter.getInstance().build("/news/photoDetail")
            .withString("picString", builder.substring(0, maxOf(builder.length - 1, 0)))
            .withInt("photo_index", previewBean.index)
            .navigation()
    }

    /** `saveImage` — loads the image at the given url and saves it. */
    private fun handleSavePng(data: String?, callback: ResponseCallback?) {
        // The url field is used as the image source for ImageLoader2, and the loaded bitmap is
        // saved as a PNG. The page gets no reply either way.
        if (TextUtils.isEmpty(data)) return
        val base64Bean: XhJsImageBean =
            Gson().fromJson(data, object : TypeToken<XhJsImageBean>() {}.type)
        val base64 = base64Bean.url
        ImageLoader2.loadImageAs(
            Bitmap::class.java,
            1,
            context,
            base64,
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    BitmapUtils.saveAsPng(context, resource)
                }
            }
        )
    }

    /** `clickImage` — opens the photo viewer for a single image. */
    private fun handleClickImageWithUrl(data: String?, callback: ResponseCallback?) {
        // Opens the same photo viewer route as previewImage, with a single URL at index 0.
        if (TextUtils.isEmpty(data)) return
        val xhJsImageBean: XhJsImageBean =
            Gson().fromJson(data, object : TypeToken<XhJsImageBean>() {}.type)
        val url = xhJsImageBean.url
        ARouter.getInstance().build("/news/photoDetail")
            .withString("picString", url)
            .withInt("photo_index", 0)
            .navigation()
    }

    /** `applicationState` — keeps the callback that [replyStatus] reports to. */
    fun handleApplicationStateSubscription(data: String?, callback: ResponseCallback?) {
        // Stores the latest subscriber; a new subscription replaces the old one, and replyStatus
        // sends later status values through it.
        pageCallback = callback
    }

    /** `getLocation` — get location (replies location info or error code). */
    private fun handleGetLocation(data: String?, callback: ResponseCallback?) {
        // The province, city, district and address come from LocationHelper's getters, not from
        // the callback's addressInfo argument.
        LocationHelper.locateBasic(activity) { latitude, longitude, addressInfo ->
            val xhJsLocationBean = XhJsLocationBean()
            // A zero in either coordinate counts as no fix. For example, latitude 30.2 with
            // longitude 0.0 replies errorCode "-1".
            if (latitude == 0.0 || longitude == 0.0) {
                replyLocationUnavailable(callback)
            } else {
                val locationBean = XhJsLocationBean()
                // Coordinates are sent as Double.toString text, for example 120.15 becomes
                // "120.15".
                locationBean.longitude = longitude.toString()
                locationBean.latitude = latitude.toString()
                locationBean.provinces = LocationHelper.getProvince()
                locationBean.city = LocationHelper.getCity()
                locationBean.area = LocationHelper.getDistrict()
                locationBean.address = LocationHelper.getAddress()
                locationBean.parameter = ""
                replyJson(locationBean, callback)
            }
        }
    }

    private fun replyLocationUnavailable(callback: ResponseCallback?) {
        replyErrorCode(callback, "-1")
    }

    /** `startRecord` — no-op. */
    private fun handleStartRecord(data: String?, callback: ResponseCallback?) {
    }

    /** `stopRecord` — no-op. */
    private fun handleStopRecord(data: String?, callback: ResponseCallback?) {
    }

    /** `playVoice` — no-op. */
    private fun handlePlayVoice(data: String?, callback: ResponseCallback?) {
    }

    /** `createShortCut` — create desktop shortcut. */
    private fun handleCreateShortCut(data: String?, callback: ResponseCallback?) {
        // Gson returns null for null or empty input, which ends the call. A missing or empty
        // outLink_android also ends it before any icon is loaded.
        val bean: XhJsShortcutInfoBean =
            Gson().fromJson(data, XhJsShortcutInfoBean::class.java)
                ?: return
        val outLink = bean.outLink_android
        if (outLink.isNullOrEmpty()) return
        // The shortcut is created inside onResourceReady, so it depends on the icon bitmap loading
        // first.
        Glide.with(context)
            .asBitmap()
            .load(bean.iconUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createShortcut(bean, resource)
                }
            })
    }

    /** Internal shortcut creation. */
    private fun createShortcut(bean: XhJsShortcutInfoBean, bitmap: Bitmap?) {
        val shortcutHelper = ShortcutHelper.getInstance()
        val ctx = context
        // The shortcut id is the MD5 hex of the name, so two requests with the same name use the
        // same id.
        val builder = androidx.core.content.pm.ShortcutInfoCompat.Builder(ctx, Md5Utils2.md5Hex(bean.name))
        val intent = Intent(
            context,
            RouteNavigator.getDestinationClass("/main/SplashActivity")
        )
        // outLink_android is appended as it is after redirect_url=, and the intent targets the
        // class resolved for the /main/SplashActivity route.
        val link = ("exampleapp://h5?redirect_url="
            + bean.outLink_android)
        intent.data = Uri.parse(link)
        builder.setActionIfEmpty(intent, Intent.ACTION_VIEW)
        val shortcutInfoCompat = builder
            .setIcon(IconCompat.createWithBitmap(bitmap))
            .setShortLabel(bean.name)
            .setAlwaysBadged()
            .build()
        // The Dispatcher reports the pin result through toasts. dispatch shows success for true
        // and a message pointing to settings for false, and setActive shows an update toast.
        // launch shows a dialog whose confirm button calls openPermissionSettings.
        shortcutHelper.requestPinShortcut(
            ctx,
            shortcutInfoCompat,
            callback = object : Dispatcher() {
                override fun dispatch(result: Boolean, i: Int, callback: Callback) {
                    if (result) {
                        ToastUtils2.show("创建成功")
                    } else {
                        ToastUtils2.show("创建失败，请前往设置检查应用快捷方式权限是否开启")
                    }
                }

                override fun setActive(i: Boolean) {
                    ToastUtils2.show("更新成功")
                }

                override fun launch(ctxLaunch: Context, i: Int, executor: Callback) {
                    CommonDialogFragment2.Builder(activity)
                        .setTitle("快捷方式未开启")
                        .setContentText("检测到权限未开启，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。")
                        .setCancelText("取消")
                        .setConfirmText("前往设置")
                        .setListener(object : CommonDialogFragment2.ActionListener {
                            override fun onConfirmClick() {
                                ShortcutHelper.getInstance().openPermissionSettings(ctxLaunch)
                            }

                            override fun onCancelClick() {}

                            override fun onContentInput(content: String?) {}
                        })
                        .build()
                        .showDialog()
                }
            }
        )
    }

    private fun buildSchemeUrl(url: String): String {
        val urlBuilder = StringBuilder(url)
        try {
            val encodedSourceApplication = URLEncoder.encode(
                "examplehost://" + AppUtils.getAppPackageName() + "/webpage_examplehost",
                "UTF-8"
            )
            if (TextUtils.equals(url, "dcep://uniwallet")) {
                urlBuilder.append("?")
            } else {
                urlBuilder.append("/")
            }
            urlBuilder.append("sourceApplication=")
                .append(encodedSourceApplication)
        } catch (e: UnsupportedEncodingException) {
            LogUtil.e("exception occurred in encodeUrl | " + e.message)
        }
        return urlBuilder.toString()
    }

    /** `requestApi` — initiate http request. */
    private fun handleRequestApi(data: String?, callback: ResponseCallback?) {
        // Requests are sent only when "url" exists and method is post or get, ignoring case; any
        // other method returns without a reply. For example,
        // {"url":"/a","method":"GET","params":"{\"p\":1}"} calls get("/a", {p="1"}).
        if (data != null) {
            val jsonObject = JSONObject(data)
            if (jsonObject.has("url")) {
                val url = jsonObject.optString("url") ?: return
                val method = jsonObject.optString("method") ?: return
                val params = jsonObject.optString("params")

                val observable: Observable<Response<ResponseBody>>
                if ("post".equals(method, ignoreCase = true)) {
                    val api = RetrofitManager.getInstance().create(HttpApi::class.java)
                    // parseParamMap returns null for empty params, and orEmpty turns that into an
                    // empty map.
                    observable = api.post(url, parseParamMap(params).orEmpty())
                } else if ("get".equals(method, ignoreCase = true)) {
                    val api = RetrofitManager.getInstance().create(HttpApi::class.java)
                    observable = api.get(url, parseParamMap(params).orEmpty())
                } else {
                    return
                }
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer { response ->
                            if (callback != null) {
                                // On success, the body text is replied, or null when the response
                                // has no body. On error, the page gets "".
                                val body = response.body()
                                callback.onResponse(body?.string())
                            }
                        },
                        Consumer { callback?.onResponse("") }
                    )
            }
        }
    }

    /** `uploadFile` — upload file (multipart). */
    private fun handleGetUploadFileByUrl(data: String?, callback: ResponseCallback?) {
        // Nothing is sent without a "url" key. The upload happens even when the file list ends up
        // empty.
        if (data != null) {
            val jsonObject = JSONObject(data)
            if (jsonObject.has("url")) {
                val url = jsonObject.optString("url")

                val paramFiles = ArrayList<String>()
                if (jsonObject.has("data")) {
                    val jsonDataObject: JSONObject? = jsonObject.optJSONObject("data")
                    if (jsonDataObject != null) {
                        if (jsonDataObject.has("file")) {
                            val file = jsonDataObject.optString("file")
                            // A file path is accepted only if a selector result earlier added it
                            // to pickedPaths. For example, a path returned by chooseImage passes,
                            // while any other path leaves paramFiles empty.
                            if (pickedPaths.contains(file)) {
                                paramFiles.add(file)
                            }
                        }
                    }
                }

                try {
                    val formParams = HashMap<String, String>()
                    val paramFileMap = hashMapOf<String, Any>("file" to paramFiles)

                    // Failures while building the body, including a failed cast, are caught by the
                    // catch below and printed, and the page gets no reply.
                    val multipartBody = RequestBodies.buildMultipartBody(formParams, paramFileMap) as MultipartBody

                    val api = RetrofitManager.getInstance().create(HttpApi::class.java)
                    api.upload(url, HashMap<String, String>(), multipartBody.parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Response<ResponseBody>> {
                            override fun onSubscribe(d: Disposable) {}

                            override fun onNext(responseBodyApiResponse: Response<ResponseBody>) {
                                val body = responseBodyApiResponse.body()
                                // On success, the body text is replied, or null when the response
                                // has no body; onError replies "".
                                callback?.onResponse(body?.string())
                            }

                            override fun onError(e: Throwable) {
                                callback?.onResponse("")
                            }

                            override fun onComplete() {}
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** `embedVideoPlayer` — embed video player. */
    private fun handleEmbedVideoPlayer(data: String?, callback: ResponseCallback?) {
        // aspect_ratio must parse as a float, and an empty or non-numeric value throws
        // NumberFormatException, which is caught and printed.
        if (data != null) {
            try {
                val dataJson = JSONObject(data)
                val url = dataJson.optString("url")
                val ratioString = dataJson.optString("aspect_ratio")
                val aspectRatio = ratioString.toFloat()
                val left = dataJson.optInt("left", 0)
                val right = dataJson.optInt("right", 0)
                val top = dataJson.optInt("top", 0)

                val transformedLeft = com.blankj.utilcode.util.ConvertUtils.dp2px(left.toFloat())
                val transformedTop = com.blankj.utilcode.util.ConvertUtils.dp2px(top.toFloat())
                val transformedRight = com.blankj.utilcode.util.ConvertUtils.dp2px(right.toFloat())
                // The width is the screen width minus left and right margins, converted from dp to
                // px. For example, a 1080 px screen with 16 dp margins at density 3 gives 1080 −
                // 48 − 48 = 984, and a ratio of 0.5625 gives height 553, since toInt truncates
                // 553.5.
                val width = ScreenUtils.getScreenWidth() - transformedLeft - transformedRight
                val height = (width * aspectRatio).toInt()

                PlayerManager.getInstance().embed(fragment.webView, url, transformedLeft, transformedTop, width, height)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** `destroyVideoPlayer` — destroy video player. */
    private fun handleDestroyVideoPlayer(data: String?, callback: ResponseCallback?) {
        PlayerManager.getInstance().destroy()
    }

    /** `creditRulesUpdate` — update user's integral. */
    private fun handleCreditRulesUpdate(data: String?, callback: ResponseCallback?) {
        // The event is posted only for a logged-in user, with non-empty data and a non-empty
        // availableScore. A non-integer score such as "12.5" makes toInt throw
        // NumberFormatException, which is not caught here.
        if (UserManager.getInstance().isLoggedIn() && data != null && data.isNotEmpty()) {
            val score = JSONObject(data).optString("availableScore")
            if (score.isNotEmpty()) {
                EventBus.getDefault().post(UpdateIntegralEvent(score.toInt()))
            }
        }
    }

    /** `stopUnload` — shows the leave-page dialog and replies with the chosen button. */
    private fun handleStopUnload(data: String?, callback: ResponseCallback?) {
        // Gson returns null for null or empty data, which ends the call without a dialog.
        val jsBean = Gson().fromJson(data, XhJsStopUnloadBean::class.java) ?: return

        // The button result is replied as its decimal text. The trailing null is the value the
        // lambda returns to showBackDialog.
        fragment.showBackDialog(jsBean.text, jsBean.sureText, jsBean.cancelText) { integer ->
            callback?.onResponse(integer.toString())
            null
        }
    }

    /** `interactivePopDisabled` — no-op. */
    private fun handleInteractivePopDisabled(data: String?, callback: ResponseCallback?) {
    }

    /** `getServicePage` — service statistics. */
    private fun handleServicePage(data: String?, callback: ResponseCallback?) {
        // "service" records a duration with name and channel_id, and "service_page" flips the
        // debug mode. Any other serviceType is ignored.
        val bean = Gson().fromJson(data, XhJsServicePageBean::class.java) ?: return
        if (bean.serviceType == "service") {
            val jsonParams = HashMap<String, String>()
            jsonParams["name"] = bean.service_name
            jsonParams["channel_id"] = bean.service_id
            AppStatisticUtils.getInstance().trackDuration(jsonParams)
        } else if (bean.serviceType == "service_page") {
            AppStatisticUtils.getInstance().setDebugMode(!servicePageFlag)
            servicePageFlag = !servicePageFlag
        }
    }

    // endregion

    // region helpers

    private fun parseParamMap(params: String): MutableMap<String, Any>? {
        // Empty input returns null, which callers turn into an empty map. Values are stringified
        // with optString, for example {"a":1,"b":true} becomes {a="1", b="true"}. Invalid JSON
        // returns an empty map and drops any keys already read.
        if (TextUtils.isEmpty(params)) return null
        var map = HashMap<String, Any>()
        try {
            val jsonObject = JSONObject(params)
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                map[key] = jsonObject.optString(key)
            }
        } catch (e: JSONException) {
            map = HashMap()
        }
        return map
    }

    private fun handleMultipleImagesResult(
        result: ActivityResult,
        callback: ResponseCallback?
    ) {
        // An empty result, as after a cancelled picker, returns without any reply. Each picked
        // path is added to pickedPaths, which makes it eligible for uploadFile.
        val resultList = PictureSelector.obtainMultipleResult(result.data) as ArrayList<LocalMedia>
        if (resultList.isEmpty()) return

        val list = ArrayList<HashMap<String, Any?>>()
        for (media in resultList) {
            val selectMap = HashMap<String, Any?>()
            selectMap["filePath"] = media.getUsefulPath()
            pickedPaths.add(media.getUsefulPath())
            selectMap["name"] = FileUtils.getFileName(media.getUsefulPath())
            selectMap["size"] = FileUtils.getSize(media.getUsefulPath())
            selectMap["type"] = media.getPictureType()
            // Each entry carries filePath, name, size and type, plus the file as a data URI in
            // imageData, which is "" when FileDataUriEncoder returns null.
            val output = FileDataUriEncoder.toDataUri(media.getUsefulPath(), media.getPictureType())
            selectMap["imageData"] = output ?: ""
            list.add(selectMap)
        }

        callback?.onResponse(Gson().toJson(list))
    }

    private fun handleSingleImageResult(
        result: ActivityResult,
        callback: ResponseCallback?
    ) {
        // Only the first picked item is used, and its path is recorded in pickedPaths like the
        // multi-image results. An empty result sends no reply.
        val resultList = PictureSelector.obtainMultipleResult(result.data) as ArrayList<LocalMedia>
        if (resultList.isEmpty()) return

        val local = resultList.iterator()
        if (!local.hasNext()) return
        val media = local.next()
        val jsonMap = HashMap<String, Any?>()
        jsonMap["imagePath"] = media.getUsefulPath()
        pickedPaths.add(media.getUsefulPath())
        val base64Output = FileDataUriEncoder.toDataUri(media.getUsefulPath(), media.getPictureType())
        jsonMap["imageData"] = base64Output ?: ""
        callback?.onResponse(Gson().toJson(jsonMap))
    }

    private fun handleVideoResult(
        result: ActivityResult,
        callback: ResponseCallback?
    ) {
        // A single video is replied as a bare object, and several are wrapped in JsList, so the
        // page receives two different shapes depending on the count. An empty result sends no
        // reply.
        val selectList = PictureSelector.obtainMultipleResult(result.data) as ArrayList<LocalMedia>
        if (selectList.isEmpty()) return

        val videoFiles = ArrayList<JsVideoFile>()
        for (media in selectList) {
            videoFiles.add(toVideoFile(media))
        }

        if (videoFiles.size == 1) {
            callback?.onResponse(Gson().toJson(videoFiles[0]))
        } else {
            val jsVideoFilesBean = JsList(videoFiles)
            callback?.onResponse(Gson().toJson(jsVideoFilesBean))
        }
    }

    private fun toVideoFile(media: LocalMedia): JsVideoFile {
        var output = media
        if (PictureMimeType.isContent(output.getPath())) {
            output.setPath(UriUtils.uri2File(Uri.parse(output.getPath())).path)
        }
        val base64 = FileDataUriEncoder.toDataUri(output.getPath(), output.getPictureType())
        val fileSize = FileUtils.getLength(File(output.getPath()))
        return JsVideoFile(base64, fileSize)
    }

    /**
     * "1" shows the share button and any other value hides it. The context is cast to
     * BaseActivity.
     */
    private fun toggleShareButton(context: Context?, visibility: String?) {
        if (context != null) {
            (context as BaseActivity<*>).showShareButton(TextUtils.equals("1", visibility))
        }
    }

    private fun updateActivityShareData(context: Context?, shareInfo: ShareInfo?) {
        if (context != null) {
            (context as BaseActivity<*>).updateShareData(shareInfo)
        }
    }

    /**
     * Clears the web view's back history, so a later goBack has fewer entries to step through.
     */
    private fun handleClearHistory(data: String?, callback: ResponseCallback?) {
        fragment.webView.clearHistory()
    }

    /**
     * The listener wraps shareCallback as it is at this moment, so a later onShareSuccess does not
     * reach a sheet that is already open. The listener is set on the shared ShareHelper2 instance
     * before the sheet is shown.
     */
    private fun openShareSdk(ctx: Context?, shareInfo: ShareInfo) {
        if (ctx != null) {
            ShareHelper2.instance.setShareListener(ShareCallback(shareCallback))
            ShareHelper2.instance.showShareSheetWithMode(ctx as BaseActivity<*>, shareInfo, false)
        }
    }

    /**
     * Sends {"status":n} to the page that subscribed through applicationState. With no subscriber
     * this does nothing.
     */
    fun replyStatus(status: Int) {
        val xhJsStatusBean = XhJsStatusBean()
        xhJsStatusBean.status = status
        if (pageCallback != null) {
            pageCallback!!.onResponse(Gson().toJson(xhJsStatusBean))
        }
    }

    /**
     * [UMShareListener] that reports a completed share to the page;
     * all other events are ignored.
     */
    private class ShareCallback(private val callback: ResponseCallback?) : UMShareListener {
        /**
         * Only onResult replies, with an empty string; start, error and cancel events send
         * nothing, and a null callback makes every method a no-op.
         */
        override fun onStart(platform: SHARE_MEDIA?) {}
        override fun onResult(platform: SHARE_MEDIA?) {
            callback?.onResponse("")
        }
        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
        override fun onCancel(platform: SHARE_MEDIA?) {}
    }

    // endregion
}
