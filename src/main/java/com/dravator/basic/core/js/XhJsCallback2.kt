/*
 * Dispatches named actions from a web page to native handlers and replies to the page through the
 * JsCallback2 it passed in, by running that callback's script in the web view. onJsCall picks a
 * handler by action name and hands it the parameters. The fragment reference is the shared state:
 * each private handler reads it first and returns without doing anything once destroy() has
 * cleared it, while getFragment throws. Open-data requests are answered at once when the profile
 * is full; otherwise the login page is launched through a ResultFragment and the request continues
 * from its result callback. Network actions run on the io scheduler and deliver their results on
 * the main thread.
 */
package com.dravator.basic.core.js

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import activityresult.ResultFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.api.MpApi
import app.api.ShopLoginApi
import app.config.H5Config
import app.dialog2.CommonDialogFragment2
import app.jsbridge.MediaFileImporter
import app.session.UserManager
import app.ui.RouteNavigator
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.core.base.BaseWebViewFragment
import net.dravator.miniprogram.beans.MPAppBean as AppBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeCallBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStatusBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserParam
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.dravator.jssdk.JsBridge2
import net.dravator.jssdk.JsCallback2
import org.json.JSONObject

/**
 * Runs the actions that pages send through the "xhAppJSBridge" interface ([JsBridge2]) of a
 * [BaseWebViewFragment] and answers each through its [JsCallback2]. Actions that need a logged-in
 * user with a full profile open the login page first and resume when it returns.
 */
class XhJsCallback2(fragment: BaseWebViewFragment) : JsBridge2.Handler {

    /**
     * Nullable so that destroy() can release the fragment; onJsCall and the private handlers check
     * it before they touch views or contexts.
     */
    private var fragment: BaseWebViewFragment? = fragment

    /**
     * Unknown action names fall into the empty else branch, so the page gets no reply for them.
     */
    override fun onJsCall(actionName: String, parameters: JSONObject, callback: JsCallback2) {
        val host = fragment ?: return
        // A detached fragment has no activity or context, and the requireContext and
        // requireActivity calls in the handlers would throw.
        if (!host.isAdded) return
        when (actionName) {
            "getUserInfo" -> handleGetUserInfo(host, host.webView, parameters, callback)
            "cloudGetToken" -> cloudGetToken(host.webView, parameters, callback)
            "login" -> openUserInfo(parameters, callback)
            "subscribe" -> subscribe(parameters, callback)
            "chooseFile" -> chooseFile(parameters, callback)
            "makePhoneCall" -> makePhoneCall(parameters)
            "sendMail" -> sendMail(parameters)
            "logout" -> confirmLogout()
            "closeWindow" -> host.activity?.finish()
            else -> {}
        }
    }

    /** Drops the fragment; later calls from the page are ignored. */
    fun destroy() {
        fragment = null
    }

    /**
     * `login` — the page asks for the user's data of the given types ("PHONE", "NAME", "CITIZEN",
     * ...); flag asks the user to agree first, cacheKey remembers that agreement. A user without a
     * full profile goes through the login page first.
     */
    private fun openUserInfo(parameters: JSONObject, callback: JsCallback2) {
        val host = fragment ?: return
        // A missing types array leaves the list empty; each entry is read with optString, so a
        // non-string value is turned into its string form.
        val types = ArrayList<String>()
        val typeArray = parameters.optJSONArray("types")
        if (typeArray != null) {
            for (i in 0 until typeArray.length()) {
                types.add(typeArray.optString(i))
            }
        }
        val flag = parameters.optBoolean("flag", false)
        // An empty or absent cacheKey becomes null, which turns off remembering the agreement in
        // handleOpenRequest.
        val cacheKey = parameters.optString("cacheKey").ifEmpty { null }
        // With a full profile, LoginCheckRunnable runs directly on the current thread; otherwise
        // the login page is launched first.
        if (UserManager.getInstance().hasFullProfile()) {
            LoginCheckRunnable(types, this, callback, flag, cacheKey, null).run()
            return
        }
        // The login flow needs a FragmentActivity for its fragment manager, so with any other
        // activity the request is dropped and the page gets no reply.
        val activity = host.activity as? FragmentActivity ?: return
        val intent = Intent(activity, RouteNavigator.getDestinationClass(RouteNavigator.PATH_LOGIN))
        val manager = activity.supportFragmentManager
        // The ResultFragment is given the login intent, LOGIN_REQUEST_CODE and an
        // ActivityResultCallback that carries this request's types, flag and cacheKey, so the
        // request can go on when the login page returns.
        val resultFragment = ResultFragment()
        resultFragment.setLaunchParams(
            LOGIN_REQUEST_CODE, intent, null,
            ActivityResultCallback(manager, resultFragment, this, types, callback, flag, cacheKey, null)
        )
        // The fragment is added by tag with no container view, and its launch params are set
        // before the commit so they are in place when it is attached.
        manager.beginTransaction().add(resultFragment, ResultFragment::class.java.simpleName).commit()
    }

    /** `subscribe` — follows (subscribe = 1) or unfollows the media account mediaId. */
    private fun subscribe(parameters: JSONObject, callback: JsCallback2) {
        val host = fragment ?: return
        // A guest is sent to the login page and the page gets no reply; nothing here retries the
        // action after login.
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.openLoginPage(host.requireContext())
            return
        }
        val mediaId = parameters.optString("mediaId")
        // An empty mediaId ends the call with no request and no reply.
        if (TextUtils.isEmpty(mediaId)) return
        // subscribe defaults to 1, so a missing value follows; any other number, such as 0 or 2,
        // unfollows.
        val follow = parameters.optInt("subscribe", 1) == 1
        val params = FollowMediaParams()
        params.setMediaId(mediaId)
        val api = RetrofitManager.getInstance().create(MpApi::class.java)
        val request = if (follow) api.addSubscribeRx(params.getMap()) else api.delSubscribeRx(params.getMap())
        // The request runs on the io scheduler, and FollowSubscriber gets the outcome on the main
        // thread together with the direction, the mediaId and the page callback.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FollowSubscriber(follow, this, mediaId, callback))
    }

    /** `chooseFile` — lets the user pick files of the given mime type and hands them to the page. */
    private fun chooseFile(parameters: JSONObject, callback: JsCallback2) {
        val host = fragment ?: return
        val activity = host.activity as? FragmentActivity ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = parameters.optString("accept").ifEmpty { "*/*" }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, parameters.optBoolean("multiple", false))
        // The result lambda ignores the result code; if no URI comes back, for example because
        // data is null, nothing is imported and the page gets no reply.
        activityresult.ActivityResultHelper.startForResult(
            activity, Intent.createChooser(intent, null), null
        ) { _, data ->
            val uris = collectUris(data)
            if (uris.isNotEmpty()) {
                MediaFileImporter(ChooseFileCallback(this, callback)).importUris(uris)
            }
        }
    }

    /**
     * A multiple selection arrives in clipData and is used first; otherwise the single data URI is
     * used. Example: three picked files give a ClipData of 3 items and an array of 3 URIs, while a
     * single pick with no clipData gives an array of one.
     */
    private fun collectUris(data: Intent?): Array<Uri> {
        if (data == null) return emptyArray()
        val clip = data.clipData
        if (clip != null) {
            return Array(clip.itemCount) { clip.getItemAt(it).uri }
        }
        return data.data?.let { arrayOf(it) } ?: emptyArray()
    }

    /** `makePhoneCall` — asks before dialling the number. */
    private fun makePhoneCall(parameters: JSONObject) {
        val host = fragment ?: return
        // The parameters are turned back into a JSON string so Gson can bind them to
        // XhJsMakeCallBean; a missing or empty tel ends the call without showing a dialog.
        val bean = Gson().fromJson(parameters.toString(), XhJsMakeCallBean::class.java) ?: return
        val tel = bean.tel
        if (TextUtils.isEmpty(tel)) return
        CommonDialogFragment2.Builder(host.requireActivity())
            .setTitle("拨打电话")
            .setContentText(tel)
            .setConfirmText("呼叫")
            .setCancelText("取消")
            .setListener(CopyConfirmListener(tel))
            .build()
            .showDialog()
    }

    /** `sendMail` — opens the mail app with the address, subject and text the page gives. */
    private fun sendMail(parameters: JSONObject) {
        val host = fragment ?: return
        // A missing mailto becomes an empty address, which gives the URI "mailto:" with no
        // recipient.
        val bean: XhJsSendMailBean = Gson().fromJson(parameters.toString(), SendMailBeanTypeToken().type) ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (bean.mailto ?: "")))
        intent.putExtra(Intent.EXTRA_SUBJECT, bean.subject)
        intent.putExtra(Intent.EXTRA_TEXT, bean.messageBody)
        // If no app can handle ACTION_SENDTO, startActivity throws; the exception is printed and
        // the page gets no reply.
        try {
            host.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** `logout` — asks, then logs the user out. */
    private fun confirmLogout() {
        val host = fragment ?: return
        CommonDialogFragment2.Builder(host.requireActivity())
            .setTitle("退出登录")
            .setContentText("确定要退出登录吗？")
            .setConfirmText("退出")
            .setCancelText("取消")
            .setListener(ConfirmDialogListener(host.requireContext()))
            .build()
            .showDialog()
    }

    companion object {
        private const val LOGIN_REQUEST_CODE = 0x4a53
        /**
         * Prefix of the preference key that remembers an agreement; the full key is this prefix
         * plus the page's cacheKey, so each cacheKey is granted on its own.
         */
        private const val PREFS_GRANT = "xh_js_open_grant_"

        /**
         * Throws once destroy() has run, so the companion helpers may only be called while the
         * callback still holds its fragment.
         */
        fun getFragment(xhCallback: XhJsCallback2): BaseWebViewFragment =
            xhCallback.fragment ?: throw IllegalStateException("XhJsCallback2 is destroyed")

        fun getContext(xhCallback: XhJsCallback2): Context = getFragment(xhCallback).requireContext()

        /**
         * Answers an open request with the user's data; with flag set, the user is asked first
         * unless the agreement for cacheKey was given before.
         */
        fun handleOpenRequest(
            xhCallback: XhJsCallback2, callback: JsCallback2, flag: Boolean,
            cacheKey: String?, appBean: AppBean?, types: ArrayList<String>
        ) {
            val fragment = getFragment(xhCallback)
            val context = fragment.requireContext()
            // granted is false whenever cacheKey is null, so a flagged request without a cacheKey
            // asks every time.
            val granted = cacheKey != null && SpUtils.getBoolean(context, PREFS_GRANT + cacheKey)
            // Example: with flag false the page is answered at once; with flag true and cacheKey
            // "k" already stored it is also answered at once; with flag true and no stored grant
            // the dialog is shown.
            if (!flag || granted) {
                replyOpenData(fragment, callback, types)
                return
            }
            CommonDialogFragment2.Builder(fragment.requireActivity())
                .setTitle("授权提示")
                .setContentText(describeTypes(types))
                .setConfirmText("允许")
                .setCancelText("拒绝")
                .setListener(object : CommonDialogFragment2.ActionListener {
                    override fun onConfirmClick() {
                        if (cacheKey != null) {
                            SpUtils.putBoolean(context, PREFS_GRANT + cacheKey, true)
                        }
                        replyOpenData(fragment, callback, types)
                    }

                    override fun onCancelClick() {
                        val reply = JSONObject()
                        // JSONObject.put with a null value removes the mapping, so a refusal
                        // reaches the page as an empty object {}.
                        reply.put("data", null)
                        fragment.evaluateJavascript(callback.getCallbackJsAction(reply))
                    }

                    override fun onContentInput(content: String?) {}
                })
                .build()
                .showDialog()
        }

        /** The citizen variant: the user must be verified (real name) before the data goes out. */
        fun handleCitizenOpenRequest(
            xhCallback: XhJsCallback2, callback: JsCallback2, flag: Boolean,
            cacheKey: String?, appBean: AppBean?, types: ArrayList<String>
        ) {
            // The open request goes on only for a verified user; otherwise the page is answered
            // with an XhJsStatusBean whose status is 0.
            UserManager.getInstance().checkVerified { verified ->
                if (verified) {
                    handleOpenRequest(xhCallback, callback, flag, cacheKey, appBean, types)
                } else {
                    val fragment = getFragment(xhCallback)
                    val status = XhJsStatusBean()
                    status.status = 0
                    fragment.evaluateJavascript(callback.getCallbackJsAction(status))
                }
                Unit
            }
        }

        /**
         * `cloudGetToken` — exchanges the app login for a token of the cloud (O2O) pages and gives
         * the page the answer ({} when the exchange failed).
         */
        fun cloudGetToken(webView: WebView?, parameters: JSONObject, callback: JsCallback2) {
            if (webView == null) return
            if (!UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.openLoginPage(webView.context)
                return
            }
            // Every page parameter is passed on as a string; userId and userToken are set after
            // the copy, so they replace any page values under the same keys.
            val params = HashMap<String, String>()
            val keys = parameters.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                params[key] = parameters.optString(key)
            }
            params["userId"] = UserManager.getInstance().getUserId()
            params["userToken"] = H5Config.encryptedUserToken
            RetrofitManager.getInstance().create(ShopLoginApi::class.java)
                .loginExchange(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginExchangeObserver { data ->
                    val js = callback.getCallbackJsAction(data ?: JSONObject())
                    if (js != null) webView.evaluateJavascript(js, null)
                })
        }

        /** `getUserInfo` — the logged-in user's profile; opens the login page for a guest. */
        fun handleGetUserInfo(fragment: Fragment, webView: WebView?, parameters: JSONObject, callback: JsCallback2) {
            if (webView == null) return
            if (!UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.openLoginPage(fragment.requireContext())
                return
            }
            // The reply is the whole profile from buildUserParam, without the per-type field
            // removal that replyOpenData applies.
            val js = callback.getCallbackJsAction(buildUserParam())
            if (js != null) webView.evaluateJavascript(js, null)
        }

        /**
         * Clears fields by requested type: without "CITIZEN" the real-name fields and member_name
         * are nulled, and without "PHONE" both phone fields are. Example: types [PHONE] keeps
         * member_mobile and telephone but nulls real_name; fields not tied to these two types are
         * kept whatever the types.
         */
        private fun replyOpenData(fragment: BaseWebViewFragment, callback: JsCallback2, types: ArrayList<String>) {
            val param = buildUserParam()
            val info = param.userInfo
            if (info != null && !types.contains("CITIZEN")) {
                info.real_name_certificate = null
                info.user_identification = null
                info.real_name = null
                info.member_name = null
            }
            if (info != null && !types.contains("PHONE")) {
                info.member_mobile = null
                info.telephone = null
            }
            fragment.evaluateJavascript(callback.getCallbackJsAction(param))
        }

        /**
         * Built fresh on each call; with no cached user the userInfo bean stays empty but is still
         * attached. uid prefers m2oId, falls back to id when m2oId is null or empty, and fills id,
         * userid and m2ouid alike.
         */
        private fun buildUserParam(): XhJsUserParam {
            val userInfo = XhJsUserInfoBean()
            val bean = UserManager.getInstance().userInfo
            if (bean != null) {
                val uid = if (TextUtils.isEmpty(bean.m2oId)) bean.id else bean.m2oId
                userInfo.id = uid
                userInfo.userid = uid
                userInfo.picurl = bean.headimgAudited
                userInfo.member_avatar = bean.headimgAudited
                userInfo.member_mobile = bean.phone
                userInfo.member_nickname = bean.usernameAudited
                userInfo.member_name = bean.realname
                userInfo.member_status = bean.verifyState.toString()
                userInfo.username = bean.usernameAudited
                userInfo.telephone = bean.phone
                userInfo.real_name = bean.realname
                userInfo.m2ouid = uid
                userInfo.real_name_certificate = bean.verifyState.toString()
                userInfo.userTokenKey = H5Config.encryptedUserToken
                userInfo.user_identification = ""
            }
            val body = XhJsUserParam()
            body.userInfo = userInfo
            return body
        }

        /**
         * Maps known type codes to display labels, keeps unknown codes as given, and joins them
         * into the prompt. Example: [PHONE, NAME] lists two labels, and an empty list gives a
         * prompt with no items.
         */
        private fun describeTypes(types: ArrayList<String>): String {
            val names = types.map {
                when (it) {
                    "PHONE" -> "手机号"
                    "NAME" -> "昵称"
                    "CITIZEN" -> "实名信息"
                    "AVATAR" -> "头像"
                    else -> it
                }
            }
            return "该应用申请获取你的" + names.joinToString("、") + "，是否允许？"
        }
    }
}
