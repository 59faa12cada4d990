/*
 * Bridges a web page and native code: the page calls invoke with a method key, a JSON argument
 * string and the name of a JS callback function, and the matching handler runs on the web view's
 * thread. Handlers parse their arguments with JSONObject, act on the status bar, fragment, share
 * helpers, login flow or image saving, and reply through callJs, which evaluates
 * callbackName(JSON.stringify(data)) in the page. listenAppEvent fills listenEvents and
 * eventCallback, and these gate later pushes from network changes (onValue), back presses,
 * EventBus login events and share events. The instance registers with EventBus when built, so
 * release() must run when the host goes away.
 */
package com.dravator.basic.core.js

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import app.listener.EventListener
import app.listener.ListenerRegistry
import app.session.UserManager
import app.ui.NetworkMonitor
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import androidx.activity.OnBackPressedCallback
import callback.IntCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.utils.BitmapUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.widget.web.X5WebView
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.user.UserInfoBean
import event.ShareEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Date

/**
 * Implements IntCallback so NetworkMonitor can deliver network-state codes to onValue.
 */
class JsBridge(private val context: Context, private val webViewFragment: BaseWebViewFragment, private val webView: X5WebView) : IntCallback {


    init {
        // Registering in init subscribes the bridge from the moment it is built; release() is the
        // matching unregister, and without it EventBus keeps a reference to this bridge and its
        // context.
        EventBus.getDefault().register(this)
    }

    /**
     * Latest share data from updateAppShareData, possibly set later from an image-load callback;
     * stays null until the page sends share data.
     */
    private var shareInfo: ShareInfo? = null

    /**
     * JS function name that receives every app-event push; each listenAppEvent call replaces it.
     */
    private var eventCallback: String? = null
    /**
     * Event names the page subscribed to; each listenAppEvent call replaces the whole list, so a
     * call listing only "back" drops an earlier "network".
     */
    private var listenEvents:MutableList<String> = java.util.ArrayList()
    // ===== JS -> Native 方法 =====
    @JavascriptInterface
    operator fun invoke(methodKey: String?, args: String?, callback: String?) {
        LogUtils.i("AiYiWuJsProxy", "H5 调用 Native: methodKey=$methodKey, args=$args, callback=$callback")
        // Handlers touch views and the activity, so work is moved onto the web view's message
        // queue; a key not listed below is ignored and the page gets no reply.
        webView.post {
            when (methodKey) {
                "defineMenu" -> defineMenu(args, callback)

                "login" -> login(args, callback)
                "openAppShareMenu" -> openAppShareMenu(args, callback)
                "closeWindow" -> closeWindow(args, callback)
                "getUserInfo" -> getUserInfo(args, callback)
                "listenAppEvent" -> listenAppEvent(args, callback)
                "saveImage" -> saveImage(args, callback)
                "updateAppShareData" -> updateAppShareData(args, callback)
            }
        }
    }


    private fun defineMenu(args: String?, callback: String?) {
        try {
            // JSONObject(args) throws on null or malformed input, and the catch then only logs, so
            // no reply is sent; optInt gives 0 for missing keys.
            val params = JSONObject(args)
            val navigationBar = params.optInt("navigationBar")
            val statusBar = params.optInt("statusBar")
            val shareBtn = params.optInt("shareBtn")
            val slide = params.optInt("slide")
            if(context is Activity) {
                // statusBar 2 gives a transparent bar with light mode on, 3 gives a transparent
                // bar with light mode off, and any other value, including 0 when the key is
                // missing, gives a white bar with light mode on.
                when(statusBar) {
                    2-> {
                        BarUtils.setStatusBarColor(context, Color.TRANSPARENT)
                        BarUtils.setStatusBarLightMode(context, true)
                    }
                    3 -> {
                        BarUtils.setStatusBarColor(context, Color.TRANSPARENT)
                        BarUtils.setStatusBarLightMode(context, false)
                    }
                    else ->{
                        BarUtils.setStatusBarColor(context, Color.WHITE)
                        BarUtils.setStatusBarLightMode(context, true)
                    }
                }
            }
            // Only the exact value 1 hides the title bar or shows the share button; 0 or any other
            // number does the opposite.
            webViewFragment.hideTitleBar(navigationBar == 1)
            webViewFragment.showShareButton(shareBtn == 1)

            val json = JSONObject()
            json.put("code", 1)

            // On success the page receives {"code":1}.
            callJs(callback, json.toString())
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }
    private fun openAppShareMenu(args: String?, callback: String?) {
        if(context is Activity) {
            try {
                val json = JSONObject(args)
                var title = json.optString("title")
                var desc = json.optString("desc")
                val link = json.optString("link")
                val imgUrl = json.optString("imgUrl")
                val onlyImageShare = json.optInt("onlyImageShare")
                val shareTo = json.optInt("shareTo")
                // shareTo 1 to 6 picks a platform directly; any other value, such as 0 when the
                // key is missing, yields null, which opens the share sheet instead.
                var shareMedia = when(shareTo) {
                    1 -> SHARE_MEDIA.WEIXIN
                    2 -> SHARE_MEDIA.DINGTALK
                    3 -> SHARE_MEDIA.WEIXIN_CIRCLE
                    4 -> SHARE_MEDIA.QQ
                    5 -> SHARE_MEDIA.SINA
                    6 -> SHARE_MEDIA.QZONE
                    else -> null
                }
                val shareInfo = ShareInfo()
                shareInfo.shareTitle = title
                shareInfo.shareSummary = desc
                shareInfo.shareUrl = link
                shareInfo.sharePic = imgUrl
                // With onlyImageShare 0 the link card is shared with imgUrl as its picture; any
                // other value shares a bitmap made from imgUrl.
                if(onlyImageShare == 0) {
                    if(shareMedia != null) {
                        ShareHelper2.getInstance().shareViaUMeng(context, shareInfo, shareMedia)
                    }else {
                        ShareHelper2.getInstance().showShareSheetIfAllowed(context, shareInfo, false, false)
                    }
                }else {
                    // An imgUrl containing "http" is treated as remote and fetched asynchronously,
                    // so the share starts only once the load succeeds; any other string is decoded
                    // as base64 right away.
                    if(imgUrl.contains("http")) {
                        ImageLoader2.loadImageAs(Bitmap::class.java, 1, context, imgUrl, object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                val bitmap = Bitmap.createBitmap(resource)
                                shareInfo.bitmap = bitmap
                                if(shareMedia != null) {
                                    ShareHelper2.getInstance().shareViaUMeng(context, shareInfo, shareMedia)
                                }else {
                                    ShareHelper2.getInstance().showShareSheetIfAllowed(context, shareInfo, false, false)
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                            }
                        })
                    }else {
                        shareInfo.bitmap = BitmapUtils.decodeBase64Bitmap(imgUrl)
                        if(shareMedia != null) {
                            ShareHelper2.getInstance().shareViaUMeng(context, shareInfo, shareMedia)
                        }else {
                            ShareHelper2.getInstance().showShareSheetIfAllowed(context, shareInfo, false, false)
                        }
                    }
                }

            } catch (e: Exception) {
                LogUtils.e(e.message)
            }


        }
    }
    /**
     * Fetches the image at "url" as a bitmap and hands it to BitmapUtils.saveAsPng; the page is
     * sent no reply.
     */
    private fun saveImage(args: String?, callback: String?) {
        try {
            val json = JSONObject(args)
            val url = json.optString("url")
            ImageLoader2.loadImageAs(Bitmap::class.java, 1, context, url, object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val bitmap = Bitmap.createBitmap(resource)
                    BitmapUtils.saveAsPng(context, bitmap)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    /**
     * Callback name from the latest updateAppShareData call; onShareEvent keeps sending share
     * results to it after that call has returned.
     */
    private var shareCallback:String? = null
    /**
     * Parses the same fields as openAppShareMenu except shareTo, but only stores the result
     * through setShareInfo for a later share instead of sharing now.
     */
    private fun updateAppShareData(args: String?, callback: String?) {
        // Stored before the Activity check and parsing, so even a call with bad arguments replaces
        // the share callback.
        shareCallback = callback
        if(context is Activity) {
            try {
                val json = JSONObject(args)
                var title = json.optString("title")
                var desc = json.optString("desc")
                val link = json.optString("link")
                val imgUrl = json.optString("imgUrl")
                val onlyImageShare = json.optInt("onlyImageShare")
                val shareInfo = ShareInfo()
                shareInfo.shareTitle = title
                shareInfo.shareSummary = desc
                shareInfo.shareUrl = link
                shareInfo.sharePic = imgUrl
                if(onlyImageShare == 0) {
                    setShareInfo(shareInfo)
                }else {
                    // On the remote path shareInfo is stored only after a successful load; if the
                    // load fails, the previous share data stays in place.
                    if(imgUrl.contains("http")) {
                        ImageLoader2.loadImageAs(Bitmap::class.java, 1, context, imgUrl, object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                val bitmap = Bitmap.createBitmap(resource)
                                shareInfo.bitmap = bitmap
                                setShareInfo(shareInfo)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                            }
                        })
                    }else {
                        shareInfo.bitmap = BitmapUtils.decodeBase64Bitmap(imgUrl)
                        setShareInfo(shareInfo)
                    }
                }

            } catch (e: Exception) {
                LogUtils.e(e.message)
            }


        }
    }


    /**
     * A logged-in user gets user info at once; otherwise the reply waits on RouteNavigator: the
     * first lambda of runWithCallbacks replies with user info after 200 ms, and the other two
     * reply with login 0.
     */
    private fun login(args: String?, callback: String?) {
        if (UserManager.getInstance().isLoggedIn()) {
            sendUserInfo(callback)
            return
        }
        RouteNavigator.runAfterLogin(context) {
            sendUserInfo(callback)
        }
        RouteNavigator.runWithCallbacks(
            context,
            {
                webView.postDelayed(    { sendUserInfo(callback) }, 200 )
            },
            { sendNotLoggedIn(callback) },
            { sendNotLoggedIn(callback) }
        )
    }
    /**
     * Unlike sendUserInfo, data is put as a string, so the page receives
     * {"code":0,"data":"{\"login\":0}"} and must parse data again.
     */
    private fun sendNotLoggedIn(callback: String?) {
        val data = JSONObject()
        data.put("login", 0)
        val result = JSONObject()
        result.put("code", 0)
        result.put("data", data.toString())
        callJs(callback, result.toString())
    }

    /**
     * Here data is a nested object, e.g. {"code":1,"data":{"login":1,"user":{...},...}}.
     */
    private fun sendUserInfo(callback: String?) {
        val userData: JSONObject = buildUserInfoJson()
        val result = JSONObject()
        result.put("code", 1)
        result.put("data", userData)
        callJs(callback, result.toString())
    }

    /**
     * Ignores its arguments and sends no reply; the fragment ends the host activity.
     */
    private fun closeWindow(args: String?, callback: String?) {
        webViewFragment.finishActivity()
    }

    /**
     * Same flow as login: an immediate reply when logged in, otherwise one driven by
     * RouteNavigator callbacks.
     */
    private fun getUserInfo(args: String?, callback: String?) {
        if (UserManager.getInstance().isLoggedIn()) {
            sendUserInfo(callback)
            return
        }
        // 登录页成功回调 → 发送用户信息
        RouteNavigator.runAfterLogin(context) {
            sendUserInfo(callback)
        }
        // 其余回调 → 未登录
        RouteNavigator.runWithCallbacks(
            context,
            {
                webView.postDelayed(    { sendUserInfo(callback) }, 200 )
            },
            { sendNotLoggedIn(callback) },
            { sendNotLoggedIn(callback) }
        )
    }

    /**
     * Expects e.g. {"callback":"onAppEvent","event":["network","back"]}; a missing "event" array
     * leaves the list empty, which turns off network and back listening.
     */
    private fun listenAppEvent(args: String?, callback: String?) {
        try {
            val json = JSONObject(args)
            val callbackName = json.optString("callback")
            val events = mutableListOf<String>()
            val eventArray = json.optJSONArray("event")
            eventArray?.let {
                for (i in 0 until it.length()) {
                    val eventName = it.optString(i)
                    events.add(eventName)
                }
            }
            listenEvents = events
            eventCallback = callbackName
            // Subscribing to "network" points NetworkMonitor at onValue and registers it; without
            // it the monitor is unregistered and reset.
            if(events.contains("network")) {
                NetworkMonitor.getInstance(context).callback.setListener(this)
                NetworkMonitor.getInstance(context).register()
            }else {
                NetworkMonitor.getInstance(context).unregister()
                NetworkMonitor.getInstance(context).reset()
            }
            if(listenEvents.contains("back")) {
                registerBackCallback()
            }else {
                unregisterBackCallback()
            }
            // Runs on every successful call, whatever events are listed; release() is where the
            // listener is unsubscribed.
            ListenerRegistry.getInstance().subscribe(eventListener)
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    private val eventListener: EventListener = object :EventListener{
    }
    /**
     * Created enabled, so while registered it handles every back press and sends the page
     * {"code":1,"data":{"back":1}}, and the dispatcher's default back handling does not run.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(listenEvents.contains("back")) {
                val data = JSONObject()
                data.put("back", 1)
                val json = JSONObject()
                json.put("code", 1)
                json.put("data", data)
                callJs(eventCallback, json.toString())
            }
        }
    }
    /**
     * Guards against adding the same callback to the dispatcher twice.
     */
    private var backListenerRegistered = false

    /**
     * Adds the callback with the activity as lifecycle owner, so the dispatcher drops it when the
     * activity is destroyed; hosts that are not an AppCompatActivity never get back events.
     */
    fun registerBackCallback() {
        // 只允许 Activity 宿主
        if (context !is AppCompatActivity) return
        if (!backListenerRegistered) {
            val activity = context
            activity.onBackPressedDispatcher.addCallback(activity, backPressCallback)
            backListenerRegistered = true
        }
    }
    fun unregisterBackCallback() {
        if (context !is AppCompatActivity) return

        if (backListenerRegistered) {
            backPressCallback.remove()
            backListenerRegistered = false
        }
    }
    /**
     * Returns the live list, not a copy, so it reflects later listenAppEvent calls.
     */
    fun getListenEvents() = listenEvents

    /**
     * Maps the monitor's code to a name, e.g. 2 gives {"code":1,"data":{"network":"wifi"}}, and
     * any unmapped code gives "unknow"; the push is sent only while "network" is subscribed.
     */
    override fun onValue(network: Int) {
        var networkStr = ""
        when(network) {
            1-> networkStr = "unavailable"
            2-> networkStr = "wifi"
            3-> networkStr = "mobile"
            else -> networkStr = "unknow"
        }
        val data = JSONObject()
        data.put("network", networkStr)
        val json = JSONObject()
        json.put("code", 1)
        json.put("data", data)
        if(listenEvents.contains("network")) {
            callJs(eventCallback, json.toString())
        }
    }

    /**
     * Delivered on the main thread; an empty userId sends the same string-wrapped login 0 payload
     * as sendNotLoggedIn, and any other value sends the full user info, but only while
     * "userStatus" is subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        if (event == null) return
        if(listenEvents.contains("userStatus")) {
            if(TextUtils.isEmpty(event.userId)) {
                val data = JSONObject()
                data.put("login", 0)
                val json = JSONObject()
                json.put("code", 0)
                json.put("data", data.toString())
                callJs(eventCallback, json.toString())
            }else {
                val data = buildUserInfoJson()
                val json = JSONObject()
                json.put("code", 1)
                json.put("data", data)
                callJs(eventCallback, json.toString())
            }
        }
    }

    /**
     * The event's result string is sent unchanged as data, to the event callback when "share" is
     * subscribed and to the last share-data callback whenever one is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent?) {
        if (event == null) return
        if(listenEvents.contains("share")) {
            callJs(eventCallback, event.result)
        }
        shareCallback?.apply {
            callJs(this, event.result)
        }
    }

    // ===== Native -> JS 调用 =====
    fun callJs(callbackName: String?, data: String?) {
        // A null or empty name sends nothing, so handlers may pass a callback the page omitted.
        if (callbackName == null || callbackName.length == 0) return
        // For name "cb" and data {"code":1} this builds cb(JSON.stringify({"code":1})); data is
        // inserted as raw script, so it must be valid JS such as JSON text, and a null data
        // becomes null. The width 1 in %1s has no effect on non-empty strings.
        val jsCALL = String.format("%1s(JSON.stringify(%2s))", callbackName, data)
        LogUtils.i("AiYiWuJsProxy", "Calling H5: $jsCALL")
        // Posted to the view so callJs can be called from any thread; the value returned by the
        // script is ignored.
        webView.post {
            webView.evaluateJavascript(jsCALL) { result: String? -> }
        }
    }

    // ===== Internal =====
    private fun buildUserInfoJson(): JSONObject {
        // Reads the current user; account id appears both as accountId and user.id.
        val user: UserInfoBean = UserManager.getInstance().getUserInfo()
        val userJson = JSONObject()
        userJson.put("realName", user.realname)
        userJson.put("image_url", user.headimg)
        userJson.put("nick_name", user.username)
        userJson.put("is_face_verify", user.getVerifyState())
        userJson.put("idcard", "")
        userJson.put("id", user.id)

        val json = JSONObject()
        // mobile is 1 when the user has a non-empty phone and 0 otherwise; the phone number itself
        // is not sent.
        json.put("mobile", if (!TextUtils.isEmpty(user.phone)) 1 else 0)
        json.put("accountId", user.id)
        json.put("user", userJson)
        json.put("signature", "")
        json.put("sessionId", "")
        // Milliseconds since the epoch at build time, so each reply carries a fresh value.
        json.put("timestamp", Date().time)
        json.put("login", 1)
        return json
    }
    fun getCallbackName() = eventCallback
    /**
     * Undoes what the constructor and listenAppEvent set up, except the back-press callback, which
     * unregisterBackCallback removes.
     */
    fun release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ListenerRegistry.getInstance().unsubscribe(eventListener)
        NetworkMonitor.getInstance(context).unregister()
        NetworkMonitor.getInstance(context).reset()
    }

    fun getShareInfo(): ShareInfo? {
        return shareInfo
    }

    /**
     * Called by updateAppShareData, possibly later from an image-load callback on the remote-image
     * path.
     */
    fun setShareInfo(shareInfo: ShareInfo) {
        this.shareInfo = shareInfo
    }

    companion object {
        /**
         * Inverse of the shareTo table in openAppShareMenu, e.g. QQ gives
         * {"code":1,"data":{"shareTo":4}}; any platform not listed gives shareTo 0.
         */
        fun toShareJson(media: SHARE_MEDIA): String {
            var result = ""
            val json = JSONObject()
            var shareTo = 0
            when (media) {
                SHARE_MEDIA.WEIXIN -> {
                    shareTo = 1
                }

                SHARE_MEDIA.DINGTALK -> {
                    shareTo = 2
                }

                SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    shareTo = 3
                }

                SHARE_MEDIA.QZONE -> {
                    shareTo = 6
                }

                SHARE_MEDIA.QQ -> {
                    shareTo = 4
                }

                SHARE_MEDIA.SINA -> {
                    shareTo = 5
                }

                else -> {}
            }
            json.put("shareTo", shareTo)
            val resultJson = JSONObject()
            resultJson.put("code", 1)
            resultJson.put("data", json)
            result = resultJson.toString()
            return result
        }
    }
}
