package app.jsbridge

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.api.NewsApi
import app.dialog2.CommonDialogFragment2
import mk.MiniProgramManager2
import opener.ExternalAppOpener
import app.session.UserManager
import app.ui.ChannelLauncher
import app.ui.XuanChengNavigator
import app.ui.LoginHelper
import app.ui.RouteNavigator
import app.ui.ScanResultHandler
import io.reactivex.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.http.jx.JXSiteRetrofitManager
import com.dravator.basic.common.service.CollaborativeService
import com.dravator.basic.common.service.FunnyLifeService
import com.dravator.basic.common.service.HooWebService
import com.dravator.basic.common.service.NewsModuleService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.LinkMatcher
import com.dravator.basic.common.utils.Md5Utils2
import com.dravator.basic.common.utils.WxMiniProgramUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.news.DuoCaiBaoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.allive.DuoCaiBaoResponse
import com.dravator.basic.dao.model.response.allive.JxxwServiceUrlResponse
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.main.LeaderBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.ParamSigner
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.module_uar.bean.param.PageInfoBean
import io.reactivex.disposables.Disposable
import androidx.core.os.bundleOf
import miniapp.MiniAppPaths
import org.json.JSONObject
import zip.ContentChecker
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLEncoder
import java.util.TreeSet
import kotlin.text.Regex

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
class DeepLinkRouter {

    companion object {


        /**
         * Shortcut for callers without extra query parameters: it forwards to openByTypeCode with
         * an empty map, so the "1" branch receives null for both the version and the "d" value.
         */
        fun openWithType(
            context: Context,
            payType: String?,
            paramAlias: String?,
            paramUrl: String?,
            paramMiniProgramType: Int = 0
        ) {
            openByTypeCode(
                context,
                payType,
                paramAlias,
                paramUrl,
                paramMiniProgramType,
                HashMap<String, String>()
            )
        }

        fun openByTypeCode(
            context: Context,
            type: String?,
            paramAlias: String?,
            paramUrl: String?,
            paramMiniProgramType: Int,
            paramMap: java.util.HashMap<String, kotlin.String>,
        ) {
            when (type) {
                "1" -> { //openType 1：小程序，
                    LoginHelper.openUniMpWithVersion(
                        context,
                        paramAlias.toString(),
                        paramUrl,
                        paramMap["v"]?.toInt(),
                        paramMap["d"]
                    )
                }

                "2" -> { //2：微信小程序原始id
                    // With the feature flag on, the user must confirm leaving the app before
                    // WeChat opens; cancel closes the dialog and launches nothing. The context is
                    // cast to Activity because the dialog builder takes an Activity.
                    if (AppFeatureConfig.isOpenOtherAppSkipAlert) {

                        val cancel = context.getString(R.string.cancel)
                        val confirm = "允许"
                        val useAppName = context.getString(R.string.app_name)

                        // The message puts the app_name resource into the first %s and the literal
                        // WeChat name into the second, e.g. 即将离开<app name>，打开"微信".
                        val content = String.format("即将离开%s，打开\"%s\"", useAppName, "微信")


                        CommonDialogFragment2.Builder(context as Activity)
                            .setCancelText(cancel)
                            .setCancelSize(16)
                            .setCancelColorRes(R.color.black_40)
                            .setConfirmText(confirm)
                            .setConfirmSize(16)
                            .setConfirmColorRes(R.color.color_theme_blue)
                            .setContentText(content)
                            .setContentSize(16)
                            .setContentMargins(
                                SizeUtils.dp2px(10f),
                                SizeUtils.dp2px(25f),
                                SizeUtils.dp2px(10f),
                                SizeUtils.dp2px(25f)
                            )
                            .setListener(object : CommonDialogFragment2.ActionListener {
                                override fun onCancelClick() {
                                }

                                // Only the confirm button launches the mini program, using the
                                // same alias, path and miniprogram type the caller gave.
                                override fun onConfirmClick() {
                                    WxMiniProgramUtils.launch(
                                        context,
                                        paramAlias,
                                        paramUrl,
                                        paramMiniProgramType
                                    )
                                }

                                override fun onContentInput(content: String) {
                                }

                            })
                            .build()
                            .showDialog()

                    } else {
                        // Flag off: the mini program launches straight away with no dialog.
                        WxMiniProgramUtils.launch(
                            context, paramAlias,
                            paramUrl,
                            paramMiniProgramType
                        )
                    }

                }

                "3" -> {
                    confirmLeaveToAlipay(context, "alipays://platformapi/startapp?appId=$paramAlias&page=$paramUrl")
                }
            }
        }

        /**
         * Parses url as an Android intent URI and starts whatever activity it resolves to. Returns
         * true only when the URI parses, an activity resolves and startActivity does not throw;
         * any false result lets the caller (inner module 44) fall back to a web URL.
         */
        fun tryOpenExternalIntent(context: Context, url: String): Boolean {
            val intent: Intent
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return false
            }

            // 安全机制
            intent.component = null
            // With component and selector cleared, the target is picked from the URI's action,
            // data and categories alone rather than from a component named in the link.
            intent.selector = null

            // 兼容 tel:// 打电话协议
            if (url.startsWith("tel://")) {
                intent.action = Intent.ACTION_DIAL
            }

            // 判断是否有 Activity 能处理 Intent
            if (context.packageManager.resolveActivity(intent, 0) == null) {
                // A resolveActivity result of null means no installed activity accepts the intent,
                // so nothing is started and the caller can fall back.
                return false
            }

            // Even after resolution startActivity can throw, for example on a missing permission;
            // every exception is reported as false instead of propagating.
            return try {
                context.startActivity(intent)
                true
            } catch (_: Exception) {
                false
            }
        }

        /**
         * Same as handleUrl with no PageInfoBean, for callers that have no page context to pass
         * on.
         */
        fun openUrl(context: Context, url: String?): Boolean {
            return handleUrl(context, url, null)
        }

        /**
         * Returns true when the URL was acted on, or when the action was postponed behind login or
         * verification; false means no branch applied and the caller should deal with the URL
         * itself. Branch order matters: a logged-out user's URL holding both login=1 and
         * xhOpenNewWindow=1 only reaches the login branch, and the new-window branch is seen only
         * if handleUrl runs again.
         */
        fun handleUrl(context: Context, url: String?, bean: PageInfoBean?): Boolean {
            // A null or empty URL is not handled, so the caller keeps control.
            if (url.isNullOrEmpty()) return false
            // A bare "#" counts as handled with no action, so callers do not try to load it
            // themselves.
            if (url == "#") return true


            // 处理带 login=1 参数的未登录用户请求
            if (url.contains("login=1") && !UserManager.getInstance().isLoggedIn) {
                // After a successful login the page opens in the web view with login=1 rewritten
                // to login=0, so the rewritten URL no longer matches this branch if it is routed
                // again.
                RouteNavigator.toLoginThen(context) {
                    RouteNavigator.openWebView(context, 4,
                        url.replace("login=1", "login=0"),
                        bean,
                        true,
                        true)
                }
                // True is returned at once although the page only opens after login, so the caller
                // treats the URL as consumed.
                return true
            }

            // A user without a full profile is sent to phone binding if logged in, or to login if
            // not; no continuation is passed, so the URL itself is not opened afterwards in either
            // case.
            if (url.contains("bindPhone=1")&&!UserManager.getInstance().hasFullProfile()) {
                if (UserManager.getInstance().isLoggedIn) {
                    RouteNavigator.toBindPhone()
                } else {
                    RouteNavigator.toLogin(context)
                }

                return true
            }


            // The realName=1 gate applies while verifyState is not 1; checkRealNameThen deals with
            // login and verification, and its continuation runs handleUrl again with the same URL,
            // where this branch lets the URL through only once verifyState reads 1.
            if (url.contains("realName=1") && UserManager.getInstance().getUserInfo().verifyState != 1){
                    checkRealNameThen(context, url, bean) {
                        openAfterLoginUrl(context,url,bean)
                    }
                   return true
            }

            // Every URL containing xhmm-live-h5 stops here and is reported handled, whatever
            // handleLiveUrl returns.
            if (url.contains("xhmm-live-h5")){
                handleLiveUrl(context,url,bean)
                return true
            }

            // Links recognised by ContentChecker.isRedesignUrl open through MiniProgramManager2
            // when they carry other=1 and in the web view otherwise; both cases end routing.
            if (ContentChecker.isRedesignUrl(url)) {
                if (url.contains("other=1")) {
                    MiniProgramManager2.openMiniProgram(context, url)

                } else {
                    RouteNavigator.openWebView(context, 4,
                        url,
                        bean,
                        true,
                        false)
                }
                return true
            } else if (MiniAppPaths.isMediaConvergenceUrl(url)) {
                RouteNavigator.openWebView(context, 4,
                    url,
                    bean,
                    true,
                    false)
                return true
            }

            if (url.contains("innerModule:", true)) {
                if (url.startsWith("innerModule:", true)) {
                    openInnerModule(context, url)
                } else {
                    val index = url.indexOf("innerModule:", ignoreCase = true)
                    val editUrl = if (index != -1) url.substring(index) else url
                    openInnerModule(context, editUrl)
                }
                return true
            } else if (url.startsWith("openMini://", true)) {
                openMiniUrl(context, url)
                return true
            } else if (ExternalAppOpener.tryOpen(
                    context,
                    url,
                    null,
                    bean
                )
            ) {
                return true
            }


            // Links tagged _xhOutLink=xh that carry both id and contentType open a native news
            // detail; without those two parameters routing continues below.
            if (handleOutLink(context, url, bean)) return true

            // The copy opened in the new web view has xhOpenNewWindow=0, so routing that copy
            // again does not match this branch and open another window.
            if (url.contains("xhOpenNewWindow=1")) {
                RouteNavigator.openWebView(context, 4,
                    url.replace("xhOpenNewWindow=1", "xhOpenNewWindow=0"),
                    bean,
                    true,
                    false)
                return true
            }
            // Same rewrite for gaze_open=1, but isGazeOpenUrl applies it only on the D1 site
            // variant.
            if (isGazeOpenUrl(url)) {
                RouteNavigator.openWebView(context, 4,
                    url.replace("gaze_open=1", "gaze_open=0"),
                    bean,
                    true,
                    false)
                return true
            }
            if (url.startsWith("alipays://") || url.startsWith("alipay") || url.startsWith("weixin://wap/pay?")
                || url.startsWith("tel:")|| url.startsWith("intent:") || LinkMatcher.isExternalAppLink(url)
            ) {
                if(url.startsWith("alipays://")){
                    confirmLeaveToAlipay(context,url)
                }else if(url.startsWith("tel:")){
                    // tel: links open the dialer through ACTION_DIAL, so the number is shown and
                    // not called.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                }else if (url.startsWith("intent:")) {
                    try {
                        // The page's intent: URI is rebuilt without component or selector, and
                        // CATEGORY_BROWSABLE is added, so only activities that declare themselves
                        // browsable can receive it.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // 不允许网页指定组件
                        intent.component = null
                        intent.selector = null
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        context.startActivity(intent)
                    } catch (e: URISyntaxException) {
                        // A malformed intent URI and a missing handler end with the same "not
                        // installed" toast.
                        ToastUtils.showShort("打开失败，请检查是否安装该应用")
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showShort("打开失败，请检查是否安装该应用")
                    }
                } else {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showShort("打开失败，请检查是否安装该应用")
                    }
                }


                // True in every case of this group, even when launching failed and a toast was
                // shown instead.
                return true
            }


            // Push pages open with _ddtarget=push rewritten to _ddtarget=1, so the opened URL does
            // not route here again.
            if (url.contains("_ddtarget=push")){
                RouteNavigator.openPushPage(context,url.replace("_ddtarget=push","_ddtarget=1"),bean)
                return true
            }

            // isYDRMModule=1 links open a signed gateway page from openYdrmModule; logged-out
            // users log in first and the page opens afterwards.
            if (url.contains("isYDRMModule=1")) {
                if (UserManager.getInstance().isLoggedIn) {
                  openYdrmModule(context,url)
                   return true
                } else {
                    RouteNavigator.toLoginThen(context) {
                        openYdrmModule(context,url)
                    }
                    return true
                }
            }



            // On the P2 variant the payment home page is swapped for the scan-result page of a uni
            // mini program; e.g. "...home.html?id=9" opens
            // "pages/scan-result/index?userId=<current user id>&id=9". Without an id the chain is
            // left and the URL ends as unhandled.
            if (SiteConfigHelper.isVariantP2() && (url.contains("pay.example/gateway/pay/home.html"))){
                val params = parseQueryParams(url)
                if (params.isNotEmpty()) {
                    if (params.containsKey("id")) {
                        val id = params["id"]
                        val userId = UserManager.getInstance().userId
                        val path = "pages/scan-result/index?userId=$userId&id=$id"
                        LoginHelper.openUniMp(context, "__UNI__APPID01", path)
                        return true
                    }
                }
            }
            else if (url.startsWith("yikebao://")){
                openYikebaoUrl(context,url,bean)
                return true
            } else if (SiteConfigHelper.isVariantJ2() && (url.contains("isVerify=true"))) {
                if (UserManager.getInstance().isLoggedIn) {
                    if (UserManager.getInstance().getUserInfo().verifyState != 1){
                        checkRealNameThen(context, url, bean) {
                            openAfterLoginUrl(context,url,bean)
                        }
                        return true
                    }
                    else {
                        val newUrl = stripLoginParams(url)
                        val params = buildDuoCaiBaoParams(url, newUrl)
                        requestAuthUrl(context,bean,params)
                        return true
                    }
                }else{
                    RouteNavigator.toLoginThen(context) {
                        openAfterLoginUrl(context, url, bean)
                    }
                    return true
                }
            }else if (SiteConfigHelper.isVariantJ2() && (url.contains("isRealName=true") || url.contains(
                    "isRealNameMiddleStr=true"
                ))
            ) {
                checkRealNameThen(context, url, bean) {
                    val newUrl = stripLoginParams(url)
                    val params = buildDuoCaiBaoParams(url, newUrl)
                    requestAuthUrl(context,bean,params)
                }
                return true
            } else if (SiteConfigHelper.isVariantJ2() && (url.contains("isLogin=true"))) {
                val openAfterLogin = {
                    val newUrl = stripLoginParams(url)
                    val params = buildDuoCaiBaoParams(url, newUrl)
                    requestAuthUrl(context, bean, params)
                }
                if (UserManager.getInstance().isLoggedIn) {
                    openAfterLogin()
                } else {
                    RouteNavigator.toLoginThen(context, openAfterLogin)
                }
                return true
            } else if (url.contains("h5-all-media/index.html#/pages/collect/index")){
                    val params = parseQueryParams(url)
                    if (params.isNotEmpty()) {
                        if (params.containsKey("tid")) {
                            val tid = params["tid"]
                            val path = "pages/collect/collect?tid=$tid"
                            LoginHelper.openUniMp(context, "__UNI__APPID03", path)
                            return true
                        }
                    }
            } else if (SiteConfigHelper.isVariantG1() && (url.contains("module=HooWeb"))) {
                val webService = ARouter.getInstance()
                    .navigation(HooWebService::class.java)
                webService?.openWebPage(context, url)
                return true
            } else if (url.contains("personDisclaimer.html")) {
                RouteNavigator.openWebView(context, 4,
                    url,
                    bean,
                    true,
                    false)
                return true
            } else if (url.startsWith("weapp://")) {
                val weappUrl = parseWeappUrl(url)
                if (weappUrl != null) {
                    openWithType(context, "2", weappUrl[0], weappUrl[1])
                    return true
                } else {
                    return false
                }
            } else if (url.startsWith("innerPage:")) {
                val data = ChannelBean().also {
                    it.channelType = 5
                    it.sourceType = "inner"
                    it.linkUrl = url
                }
                RouteNavigator.openChannel(
                    context,
                    data
                )
                return true
            } else {
                // No branch applied; the caller decides what to do with the URL.
                return false
            }
            // Reached only when the payment-page or collect-page branch matched but lacked its id
            // or tid parameter.
            return false
        }


        /**
         * Asks the user before leaving for Alipay and opens url with ACTION_VIEW only on confirm;
         * if no app can handle it, a toast asks the user to install Alipay. The context must be an
         * Activity, since it is cast to one for the dialog.
         */
        fun confirmLeaveToAlipay(context: Context?, url: String?) {
            val activity = context as Activity
            val cancel = context.getString(R.string.cancel)
            val confirm = "允许"

            val useAppName = context.getString(R.string.app_name)
            val site = "支付宝"

            // The dialog text fills in the app_name resource and the literal Alipay name.
            val content = String.format("即将离开%s，打开\"%s\"", useAppName, site)

            CommonDialogFragment2.Builder(activity)
                .setCancelText(cancel)
                .setCancelSize(16)
                .setCancelColorRes(R.color.black_40)
                .setConfirmText(confirm)
                .setConfirmSize(16)
                .setConfirmColorRes(R.color.color_theme_blue)
                .setContentText(content)
                .setContentSize(16)
                .setContentMargins(
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(25f)
                )
                .setListener(object : CommonDialogFragment2.ActionListener {
                    override fun onCancelClick() {
                    }

                    override fun onConfirmClick() {
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            )
                        } catch (e: ActivityNotFoundException) {
                            ToastUtils.showShort("打开失败，请检查是否安装支付宝")
                        }
                    }

                    override fun onContentInput(content: String) {
                    }

                })
                .build()
                .showDialog()
        }

        /**
         * Dispatches an innerModule: link with no JSON payload; only code 25 reads the payload,
         * and it gets null from this path.
         */
        fun openInnerModule(context: Context, typeWithParam: String) {
            openInnerModuleType(context, typeWithParam, null)
        }

        /**
         * Strips the innerModule: marker (any case), splits the code from its query at the first
         * '?', and dispatches on the code. Example: "innerModule:22?plateCode=a&pageStyle=2" gives
         * editType "22" and params "plateCode=a&pageStyle=2". Codes not listed go to the else
         * branch, which understands "alias-" and "tab-" forms; anything else is ignored.
         */
        fun openInnerModuleType(context: Context, t: String, jsonObject: JSONObject?) {
            val type = if (t.contains("innerModule:", true)) {
                // Takes the text after the first marker; if the marker appears again, only the
                // part between the two is kept.
                t.split("innerModule:", ignoreCase = true)[1]
            } else {
                t
            }
            var params = ""
            var editType = ""
            if (type.contains("?")) {
                val split = type.split("?", limit = 2)
                editType = split[0]
                params = split[1]
            } else {
                editType = type
            }
            when (editType) {
                "1" -> {
                    RouteNavigator.openChannel(
                        context,
                        ChannelBean().also {
                            it.channelType = 1
                            it.sourceType = "rft"
                            it.rftType = 3
                        }
                    )

                }

                "2" -> {
                    RouteNavigator.openChannel(
                        context,
                        ChannelBean().also {
                            // The channel id is set only when the query carries an id.
                            SpecialLinkRouter.parseQuery(params)["id"]
                                ?.let { id -> it.id = id }

                            it.channelType = 1
                            it.sourceType = "rft"
                            it.rftType = 4
                        }
                    )
                }

                "3" -> {//媒体订阅
                    RouteNavigator.openChannel(
                        context,
                        ChannelBean().also {
                            it.channelType = 1
                            it.sourceType = "mp"
                        }
                    )
                }
                "4" -> {
                    RouteNavigator.toRealNameAuth(context)
                }
                "5" -> { //功能板块
                    RouteNavigator.openToolsPage(
                        context,
                        AppTheme.ToolType.personal,
                        AppTheme.ToolType.personal2
                    )
                }

                "6" -> { //先展示资讯
                    RouteNavigator.openToolPage(
                       context,
                        AppTheme.ToolType.news
                    )

                }
                "7" -> { //扫码
                    if (context is BaseActivityKt) {
                        ScanResultHandler.startScan(context)
                    }
                }
                "8" -> { //找纠解
                    if (UserManager.getInstance().isLoggedIn) {
                        ChannelLauncher.requestPayStatus(context, 2, UserManager.getInstance().getUserInfo().m2oId)
                    } else {
                        RouteNavigator.toLoginThen(context) {
                            ChannelLauncher.requestPayStatus(context, 2, UserManager.getInstance().getUserInfo().m2oId)
                        }
                    }
                }
                "9" -> {//BBS
                    RouteNavigator.openChannel(
                        context,
                        ChannelBean().also {
                            it.sourceType = "channel_bbs"
                        }
                    )
                }
                "10" -> {
                    // Switches to the first footer tab of the app theme; pageType falls back to 0
                    // when missing or not numeric, and search stays null when absent.
                    val home = AppThemeInstance.getInstance().appTheme.footList[0]
                    var pageType = 0
                    var search: String? = null
                    SpecialLinkRouter.parseQuery(params)["search"]?.let { search = it }
                    SpecialLinkRouter.parseQuery(params)["pageType"]?.let {
                        pageType = it.toIntOrNull() ?: 0
                    }
                    RouteNavigator.switchMainTab(
                        home,
                        pageType,
                        true,
                        search
                    )
                }
                "11" -> {//相册列表
                    // Login comes first, then a full profile; either missing one sends the user to
                    // that step and the album list does not open afterwards.
                    if (UserManager.getInstance().isLoggedIn) {
                        if (UserManager.getInstance().hasFullProfile()) {
                            RouteNavigator.navigate(
                                "/subscribe/MyPaiListActivity"
                            )
                        } else {
                            RouteNavigator.toBindPhone()
                        }
                    } else {
                        RouteNavigator.toLogin(context)
                    }
                }
                "12" -> { //消息中心
                    RouteNavigator.navigate(
                        "/me/MyMsgActivity"
                    )
                }

                "13" -> { //我的收藏
                    RouteNavigator.navigate(
                        "/me/MyCollectActivity"
                    )
                }

                "14" -> { //我的评论
                    if (UserManager.getInstance().isLoggedIn) {
                        if (UserManager.getInstance().hasFullProfile()) {
                            // Same collect screen as code 13, but isComment = true makes it show
                            // the user's comments.
                            val bundle = Bundle()
                            bundle.putBoolean("isComment", true)
                            RouteNavigator.navigateWithBundle(
                                "/me/MyCollectActivity",
                                bundle
                            )
                        } else {
                            RouteNavigator.toBindPhone()
                        }
                    } else {
                        RouteNavigator.toLogin(context)
                    }

                }
                "15" -> {//历史记录
                    RouteNavigator.navigate(
                        "/me/HistoryActivity"
                    )
                }

                "16" -> { //创作者中心
                    if (UserManager.getInstance().isLoggedIn) {
                        // A logged-in user with no media id is sent to creator registration;
                        // otherwise the user's own media home opens.
                        if (TextUtils.isEmpty(UserManager.getInstance().getMediaId())) {
                            //去开通
                            RouteNavigator.navigateWithBindPhone(
                                "/mc/activity/RegisterCertificationActivity"
                            )
                        } else {
                            RouteNavigator.openMediaHome(
                                UserManager.getInstance().getMediaId(),
                                "1"
                            )
                        }
                    } else {
                        RouteNavigator.toLogin(context)
                    }

                }

                "17" -> { //安全中心
                    // Opens the security center URL from the app theme in the generic web route,
                    // with the page title taken from the HTML.
                    ARouter.getInstance().build("/main/url")
                        .withParcelable(
                            "web_bean",
                            WebBean(
                                4,
                                "安全中心",
                                AppThemeInstance.getInstance().securityCenterUrl
                            )
                        )
                        .withBoolean("getHtmlTitle", true)
                        .navigation()
                }

                //意见反馈
                "18" -> {
                    // On P2 feedback needs login and a full profile and opens the feedback form;
                    // other variants open the feedback list through navigateWithBindPhone.
                    if (SiteConfigHelper.isVariantP2()) {
                        if (UserManager.getInstance().isLoggedIn) {
                            if (UserManager.getInstance().hasFullProfile()) {
                                RouteNavigator.navigate("/me/FeedBackActivity")
                            } else {
                                RouteNavigator.toBindPhone()
                            }
                        } else {
                            RouteNavigator.toLogin(context)
                        }
                    } else
                        RouteNavigator.navigateWithBindPhone("/me/FeedBackListActivity")
                }

                "19" -> { //门户主页
                    // The portal channel takes its id from channelId, which may be null, and one
                    // of two fixed aliases chosen by isSpecialNewsApp.
                    ChannelBean().also {
                        it.id = SpecialLinkRouter.parseQuery(params)["channelId"]

                        it.alias = if (AppFeatureConfig.isSpecialNewsApp) {
                            "gyrmwz"
                        } else {
                            "xinhua_priralor"
                        }
                    }.let { data ->
                        RouteNavigator.openChannel(
                            context,
                            data
                        )
                    }
                }
                "20" -> {//同市同屏列表
                    // openList exactly "1" gives true; any other value, or none, gives false.
                    RouteNavigator.openSameScreenList(
                        TextUtils.equals(
                            "1",
                            SpecialLinkRouter.parseQuery(params)["openList"]
                        )
                    )
                }

                "21" -> { //话题详情页
                    val bundle = Bundle()
                    bundle.putString(
                        "KEY_ID",
                        SpecialLinkRouter.parseQuery(params)["topicId"]
                    )
                    RouteNavigator.navigateWithBundle(
                        "/topics/TopicSecondActivity",
                        bundle
                    )
                }

                "22" -> {//版块详情页
                    // pageStyle stays 0 when the parameter is absent.
                    var pageStyle = 0
                    SpecialLinkRouter.parseQuery(params)["pageStyle"]?.let {
                        pageStyle = it.toInt()
                    }
                    ARouter.getInstance().build("/topics/PlateDetailActivity")
                        .withString("PLATE_CODE", SpecialLinkRouter.parseQuery(params)["plateCode"])
                        .withString("TOPIC_TITLE", SpecialLinkRouter.parseQuery(params)["plateName"])
                        .withInt("PAGE_STYLE", pageStyle).navigation()
                }

                "23" -> { //广播
                    RouteNavigator.openChannel(
                        context,
                        ChannelBean().also {
                            it.name = "广播"
                            it.channelType = 1
                            it.sourceType = "rft"
                        }
                    )
                }

                "24" -> {//点播更多
                    // RTFType is put into the bundle only when type is present; title and
                    // categoryId are put in even when null.
                    val bundle = Bundle()
                    SpecialLinkRouter.parseQuery(params)["type"]
                        ?.let {
                            bundle.putInt("RTFType", it.toInt())
                        }
                    bundle.putString("title", SpecialLinkRouter.parseQuery(params)["category"])
                    bundle.putString("categoryId", SpecialLinkRouter.parseQuery(params)["categoryId"])
                    RouteNavigator.navigateWithBundle(
                        "/rft/RftVodMoreActivity",
                        bundle
                    )
                }

                "25" -> { //新闻推荐列表
                    val newsService = ARouter.getInstance()
                        .navigation(NewsModuleService::class.java)
                    // Relies on the JSON payload from openInnerModuleType's caller; when the
                    // service is not found through ARouter nothing happens.
                    newsService?.openNewsFromJson(context, jsonObject)
                }

                "26" -> {//广播服务商列表
                    RouteNavigator.openBroadcastList(context)
                }

                "27" -> {
                    // Codes 27 to 30 open uni mini program pages with the current user id in the
                    // query, e.g. "pages/index/index?userId=<id>" for 27; 27 uses a different app
                    // id from 28 to 30.
                    val userId = UserManager.getInstance().userId
                    val path =
                        "pages/index/index?userId=${userId}"
                    LoginHelper.openUniMp(context, "__UNI__APPID01", path)
                }
                "28" -> {
                    val userId = UserManager.getInstance().userId
                    val path =
                        "pages-my/my/myPeople?userId=${userId}"
                    LoginHelper.openUniMp(context, "__UNI__APPID02", path)
                }
                "29" -> {
                    val userId = UserManager.getInstance().userId
                    val path =
                        "pages-my/my/addedActivity?userId=${userId}"
                    LoginHelper.openUniMp(context, "__UNI__APPID02", path)
                }
                "30" -> {
                    val userId = UserManager.getInstance().userId
                    val path =
                        "pages-my/my/hasInterests?userId=${userId}"
                    LoginHelper.openUniMp(context, "__UNI__APPID02", path)
                }
                "31" -> {
                    // Codes 31 and 32 only show their own code in a toast.
                    ToastUtils.showShort("31")
                }

                "32" -> {
                    ToastUtils.showShort("32")
                }

                "33" -> {//能力大考
                    if (UserManager.getInstance().isLoggedIn) {
                        RouteNavigator.navigate("/me/activity/ExaminationActivity")
                    } else {
                        RouteNavigator.toLogin(context)
                    }
                }

                "34" -> { //爆料首页
                    RouteNavigator.navigateWithBindPhone(
                        "/me/burstActivity"
                    )
                }

                "35" -> { //入驻
                    RouteNavigator.navigateWithBindPhone("/me/MyEntryActivity")
                }

                "36" -> {
                    val specialParams = SpecialLinkRouter.parseQuery(params)
                    // Missing tabIndex, topIndex or subIndex default to 0, so "innerModule:36"
                    // alone opens the first home tab at its first levels.
                    val homeTabId = specialParams["tabIndex"]?.toInt() ?: 0
                    val homeTypeId = specialParams["topIndex"]?.toInt() ?: 0
                    val homeTypeTabId = specialParams["subIndex"]?.toInt() ?: 0
                    RouteNavigator.openHomeTab(
                       context,
                        homeTabId,
                        homeTypeId,
                        homeTypeTabId,
                    )
                }

                "37" -> { //门户-我的提问
                    RouteNavigator.navigateWithBindPhone("/priralor/activity/PriraLorQuestionSubmitActivity")
                }

                "38" -> { //门户-我的从政提问
                    RouteNavigator.navigateWithBindPhone("/priralor/activity/PriraLorMyPoliticsActivity")
                }

                "39" -> { //媒体详情
                    RouteNavigator.openMediaDetail(SpecialLinkRouter.parseQuery(params)["mediaId"])
                }

                "40" -> { //订阅媒体
                    // The subscription screen opens only when checkLoginAndBind returns true.
                    if (RouteNavigator.checkLoginAndBind()) {
                        ARouter.getInstance()
                            .build("/subscribe/mediaFollowActivity")
                            .navigation()
                    }
                }

                "41" -> { //媒体首页
                    // The channel alias is built from code and showLabel, e.g. code=abc and
                    // showLabel=1 give "mediacategory_abc&showLabel=1"; with neither it stays
                    // "mediacategory_". title is percent-decoded first.
                    val specialParams = SpecialLinkRouter.parseQuery(params)
                    val alias = specialParams["code"]
                    val isShow = specialParams["showLabel"]
                    val title = Uri.decode(specialParams["title"])
                    var editAlias = "mediacategory_"
                    if (!TextUtils.isEmpty(alias)) {
                        editAlias += alias
                    }
                    if (!TextUtils.isEmpty(isShow)) {
                        editAlias += "&showLabel=$isShow"
                    }
                    RouteNavigator.openChannel(
                        context,
                        ChannelBean().also {
                            it.id = "nouse"
                            it.alias = editAlias
                            it.sourceType = "mp"
                            it.name = title
                        }
                    )
                }

                "42" -> { //点播详情也走这
                    val bundle = Bundle()
                    SpecialLinkRouter.parseQuery(params).apply {
                        bundle.putString("channelId", this["channelId"])
                        bundle.putString("programId", this["programId"])
                        // The snippet fields and type 1 are added only when vodId is present;
                        // otherwise only channel and program ids are passed.
                        if (!TextUtils.isEmpty(this["vodId"])) {
                            bundle.putString("snippetId", this["vodId"])
                            bundle.putString("PID", this["pid"])
                            bundle.putInt("type", 1)
                        }
                        RouteNavigator.navigateWithBundle(
                            "/rft/RftVodDetailHaveCommentActivity",
                            bundle
                        )
                    }
                }

                "43" -> { //网页
                    // Opens params as a URL with ACTION_VIEW in whichever app handles it;
                    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an
                    // Activity.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse(params)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showShort("打开失败，请检查是否安装该应用")
                    }
                }

                "44" -> { //外部第三方app进行跳转
                    // The decoded android parameter is tried first as an intent URI, and success
                    // returns from the whole function. If it fails, the decoded url parameter is
                    // routed as "innerModule:43?<url>" and opens externally. An empty android
                    // value sets flag to false and skips the web fallback; with no android key at
                    // all nothing happens.
                    SpecialLinkRouter.parseQuery(params)["android"]?.let { andStr ->
                        var flag = true
                        val appPage = Uri.decode(andStr)
                        if (appPage.isNullOrEmpty()) {
                            flag = false
                        } else {
                            if (tryOpenExternalIntent(context, appPage)) {
                                return
                            }
                        }
                        if (flag) {
                            SpecialLinkRouter.parseQuery(params)["url"]?.let {
                                var webUrl = Uri.decode(it)
                                if (webUrl.isNullOrEmpty()) {
                                    return
                                }
                                val url =
                                    "innerModule:43?${webUrl}"
                                openInnerModule(context, url)
                            }
                        }
                    }


                }

                "45" -> { //企业认证
                    // A logged-out user goes to login only; a logged-in one opens enterprise
                    // certification with status -1.
                    if (UserManager.getInstance().isLoggedIn) {
                        val bundle = Bundle()
                        bundle.putInt("authenticate_type", 1)
                        bundle.putString("title", "企业/机构认证")
                        bundle.putInt("authenticate_status", -1)
                        RouteNavigator.navigateWithBundle(
                            "/mc/activity/MCertificationActivity",
                            bundle
                        )
                    } else {
                        RouteNavigator.toLogin(context)
                    }

                }

                "46" -> {
                    // The alias query value becomes the channelCode extra, null when absent.
                    val childId = SpecialLinkRouter.parseQuery(params)["alias"]
                    RouteNavigator.navigateWithBundle(
                        "/main/InnerModule46ChannelActivity",
                        bundleOf("channelCode" to childId),
                    )
                }

                "47" -> {
                    RouteNavigator.navigate("/me/activity/SettingActivity")
                }

                "48" -> {
                    RouteNavigator.navigate("/me/ModifyInfoActivity")
                }

                "49" -> {//跳到创作者中心
                    if (UserManager.getInstance().isLoggedIn) {
                        RouteNavigator.navigateWithBindPhone(
                            "/mc/activity/RegisterCertificationActivity"
                        )
                    } else {
                        RouteNavigator.toLogin(context)
                    }
                }

                "50" -> {//编辑传递参数isSetting
                    // Only the R and U flavors open the selection screen in settings mode; other
                    // builds ignore this code.
                    if (SiteConfigHelper.isFlavorR() || AppFeatureConfig.isFlavorU()) {
                        val startPath = "/main/SelectFirstActivity"
                        ARouter.getInstance()
                            .build(startPath)
                            .withBoolean("isSetting", true)
                            .navigation(context)
                    }
                }

                "51" -> { //订阅号
                    RouteNavigator.openSubscriptionList(context)
                }

                "52" -> { //全部订阅
                    ARouter.getInstance().build(
                        "/subscribe/subscribeMoreActivity"
                    )
                        .navigation()
                }

                "53" -> {//我的直播预约
                    RouteNavigator.navigateWithBindPhone(
                        "/me/activity/LiveNewAppointmentActivity"
                    )
                }
                "54" -> {//领导人信息页面
                    // A leader entry is built from leaderId alone and passed as a parcelable to
                    // the route from getLeaderPath.
                    val leaderBean = LeaderBean()
                    SpecialLinkRouter.parseQuery(params).apply {
                        leaderBean.id = get("leaderId")
                    }
                    val bundle = Bundle()
                    bundle.putParcelable("LEADER_DATA", leaderBean)
                    ARouter.getInstance()
                        .build(
                            RouteNavigator.getLeaderPath()
                        )
                        .with(bundle)
                        .navigation()
                }
                "55" -> { //融合首页
                    val collaborativeService =
                        ARouter.getInstance()
                            .navigation(CollaborativeService::class.java)
                    // Selects the first tab through CollaborativeService; if ARouter finds no such
                    // service, nothing happens.
                    collaborativeService?.selectTab(0)
                }

                "56" -> {//稿件评审
                    RouteNavigator.navigate(
                        "/work/activity/ManuscriptReviewActivity"
                    )
                }
                "57" -> {//有问必答
                    RouteNavigator.navigateWithBindPhone("/me/AnswerActivity")
                }

                "58"->{//我的发布（话题）
                    if (UserManager.getInstance().isLoggedIn) {
                        ARouter.getInstance().build(
                            "/topics/MyReleaseActivity"
                        )
                            .navigation()
                    } else {
                        RouteNavigator.toLogin(context)
                    }
                }

                "userCenterType" -> {
                    // Opens any route named in androidArouter; isLogin=1 takes precedence over
                    // isBindPhone=1, and with neither the route opens without checks. An empty or
                    // missing route does nothing.
                    val androidArouter = SpecialLinkRouter.parseQuery(params)["androidArouter"]
                    if (!androidArouter.isNullOrEmpty()) {
                        val isLogin = SpecialLinkRouter.parseQuery(params)["isLogin"]
                        val isBindPhone = SpecialLinkRouter.parseQuery(params)["isBindPhone"]
                        if (TextUtils.equals(isLogin, "1")){
                            RouteNavigator.navigateWithLogin(androidArouter)
                        }else if (TextUtils.equals(isBindPhone, "1")) {
                            RouteNavigator.navigateWithBindPhone(androidArouter)
                        }else{
                            RouteNavigator.navigate(androidArouter)
                        }
                    }

                }

                "1001" -> {//百态人间
                    // Opens the page with the user's phone and id only after checkLoginAndBind
                    // passes.
                    if (RouteNavigator.checkLoginAndBind()) {
                        ARouter.getInstance().navigation(FunnyLifeService::class.java)
                            ?.openPage(UserManager.getInstance().phone,UserManager.getInstance().userId)
                    }
                }
                "xuancheng" -> {//跳转定制原生页面
                    // Parses the original string t, not the already split params, so every query
                    // parameter of the link reaches XuanChengNavigator.
                    val params = parseQueryParams(t)
                    XuanChengNavigator.openByObject(context,params)
                }

                else -> {
                    // "alias-news" opens the channel with alias "news"; since split takes element
                    // 1, "alias-a-b" yields just "a".
                    if (editType.startsWith("alias-")) {
                        RouteNavigator.openChannelByAlias(
                           context,
                            editType.split("-")[1]
                        )
                    } else if (editType.startsWith("tab-")) {
                        // "tab-2" opens tab index 2; a non-numeric suffix such as "tab-news" is
                        // looked up as an AppTheme.ToolType name, and an unknown name is caught
                        // and only logged.
                        val param = editType.split("-")
                        val childId = param[1].toIntOrNull()
                        if (childId != null) {
                            RouteNavigator.openTabByIndex(context, childId)
                        } else {
                            try {
                                RouteNavigator.openToolPage(
                                    context,
                                    AppTheme.ToolType.valueOf(param[1])
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }

        }

        fun openMiniUrl(
            context: Context,
            miniUrl: String?
        ) {
            if (!miniUrl.isNullOrEmpty() && miniUrl.contains(
                    "openMini://",
                    ignoreCase = true
                )
            ) {
                val params = parseQueryParams(miniUrl)
                val type = params["type"]
                val code = Uri.decode(params["code"])
                val path =
                    params["path"]?.let { Uri.decode(it) }
                var miniProgramType = 0
                if (params.containsKey("miniprogramType")) {
                    params["miniprogramType"]?.let {
                        miniProgramType = it.toInt()
                    }
                }
                openByTypeCode(
                   context,
                    type,
                    code,
                    path,
                    miniProgramType,
                    params
                )
            }
        }

        fun parseWeappUrl(weappUrl: String?): Array<String>? {
            if (weappUrl.isNullOrBlank()) return null
            if (!weappUrl.startsWith("weapp://")) return null

            val content = weappUrl.substring("weapp://".length)
            if (content.isEmpty()) return null

            val slashIndex = content.indexOf('/')
            val queryIndex = content.indexOf('?')
            val fragmentIndex = content.indexOf('#')

            val positions = listOf(slashIndex, queryIndex, fragmentIndex)
                .filter { it >= 0 }

            val splitIndex = positions.firstOrNull() ?: -1

            return when {
                splitIndex == -1 -> arrayOf(content, "")
                else -> {
                    val originalId = content.substring(0, splitIndex)
                    if (originalId.isEmpty()) return null
                    arrayOf(originalId, content.substring(splitIndex))
                }
            }
        }

        /**
         * Opens a native news detail for an out-link URL that carries _xhOutLink=xh, id and
         * contentType. The query builds a NewsItemBean whose fields depend on contentType, and the
         * original URL is kept on the bean. Returns false when the tag or either required
         * parameter is missing.
         */
        fun handleOutLink(
            context: Context,
            url: String?,
            bean: PageInfoBean?
        ): Boolean {
            if (url.isNullOrEmpty()) return false

            if (!url.contains("_xhOutLink=xh")) return false

            val params = parseQueryParams(url)
            if (params.isNotEmpty() && params.containsKey("id") && params.containsKey("contentType")) {
                val id = params["id"]
                // A contentType that does not parse falls back to 1, and eerdsBx falls back to 0.
                val contentType = params["contentType"]?.let { parseIntOrDefault(it, 1) } ?: 1
                val eerdsBx = params["eerdsBx"]?.let { parseIntOrDefault(it, 0) } ?: 0
                val data = NewsItemBean(id, contentType)
                data.url = url
                data.setEerdsBx(eerdsBx)
                // The when only adjusts data in place; its value is not used. 22 and 23 attach
                // radio data; for 26 and 27 the item id becomes channelId, while the link's id
                // becomes the programId.
                when (data.contentType) {
                    6 -> {
                        data.setIsChild(params["isChild"]?.let { parseIntOrDefault(it, 0) } ?: 0)
                        data
                    }

                    22 -> {
                        data.id = id
                        val radio = RadioTelevisionBean()
                        radio.type = params["type"]?.toInt() ?: 1
                        radio.channelId = params["channelId"]
                        radio.url = params["url"]
                        radio.shareUrl = params["shareUrl"]
                        data.radioTelevisionBean = radio
                        data
                    }
                    23 -> {
                        data.id = id
                        val radio = RadioTelevisionBean()
                        radio.channelId = id
                        radio.url = params["url"]
                        radio.shareUrl = params["shareUrl"]
                        data.radioTelevisionBean = radio
                        data
                    }

                    26, 27 -> {
                        data.id = params["channelId"]
                        val radio = RadioTelevisionBean()
                        radio.programId = id
                        radio.channelId = params["channelId"]
                        radio.vodId = params["vodId"]
                        data.radioTelevisionBean = radio
                        data
                    }

                    else -> {
                        data
                    }
                }
                // Only hScore exactly "1" registers the item id with AppStatisticUtils.
                if (params.containsKey("hScore")) {
                    if (TextUtils.equals("1", params["hScore"])) {
                        AppStatisticUtils.getInstance().addEnabledEvent(id)
                    }
                }
                //其他数据
                val audioData = AudioBean().also {
                    it.fromType = 1
                }
                // With a PageInfoBean the page variant of the detail screen is used so the page
                // info travels along.
                if (bean == null) {
                    RouteNavigator.openNewsDetail(context, data,audioData)
                } else {
                    RouteNavigator.openNewsDetailWithPage(context, data,audioData, null,bean)
                }
                return true
            }
            return false
        }


        /**
         * Opens a gateway URL in the web view after signing the request parameters; nothing
         * happens when RouteNavigator.checkNotLoggedIn reports the user logged out. redirect_url
         * is the original link with isYDRMModule=0, so routing it again does not return here.
         */
        private fun openYdrmModule(context: Context,url: String){
            if (!RouteNavigator.checkNotLoggedIn()) {
                val params = BaseParam().map
                val editUrl = url.replace("isYDRMModule=1", "isYDRMModule=0")
                params["redirect_url"] = editUrl
                params["hideTopView"] = "1"
                // ParamSigner's result is stored as "un" before the next step, so it is part of
                // the MD5 input.
                val sign = ParamSigner.sign(params)
                params["un"] = sign
                //接口请求参数排序并拼接
                val sortedParams = params.values.toList().sorted()
                val builder = StringBuilder().apply {
                    sortedParams.forEach {
                        append(it)
                    }
                }
                val apiSign = Md5Utils2.md5Hex(builder.toString())
                val modulePath = StringBuilder().apply {
                    append("https://api.example/mtwgateway/mtwApi/web/user/init?")
                    // mapNotNull only walks the entries to write key=value& pairs; its result is
                    // discarded. The signature parameter always comes last.
                    params.mapNotNull { (key, value) ->
                        var encodedValue = value
                        if ("redirect_url" == key) {
                            try {
                                encodedValue = URLEncoder.encode(value, "UTF-8")
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                        }
                        if ("apiSign" != key) {
                            append(key)
                            append("=")
                            append(encodedValue)
                            append("&")
                        }
                        Pair(key, value)
                    }
                    append("signature=")
                    append(apiSign)

                }
                RouteNavigator.openWebView(context, 4,
                    modulePath.toString(),
                    null,
                    true,
                    false)
            }
        }

        private fun openYikebaoUrl(context: Context, url: String, bean: PageInfoBean?){
            if (!UserManager.getInstance().isLoggedIn) {
                RouteNavigator.toLogin(context)
            } else {
                val params = parseQueryParams(url)
                if (params.isNotEmpty() && params.containsKey("yikebaoRealPersonAuth")
                    && ("true" == params["yikebaoRealPersonAuth"])
                ) {
                    if (!UserManager.getInstance().hasFullProfile()) {
                        RouteNavigator.toBindPhone()
                    } else {
                        // When checkVerified returns false, its callback decides: verified
                        // continues to the request, unverified opens real-name auth. When it
                        // returns true, the request is made right below.
                        if (!UserManager.getInstance().checkVerified {
                                if (it) {
                                    requestServiceUrl(url, bean, context)
                                } else {
                                    RouteNavigator.toRealNameAuth(context)
                                }
                            }) {
                            return
                        }
                        requestServiceUrl(url, bean, context)
                    }
                } else {
                    requestServiceUrl(url, bean, context)
                }
            }
        }

        // 构建DuoCaiBaoParams
        private fun buildDuoCaiBaoParams(url: String, newUrl: String): DuoCaiBaoParams {
            // Each flag is true only for the text "true" in any letter case; a missing or other
            // value gives false. appUrl is the link with the gate parameters already stripped by
            // the caller.
            val params = parseQueryParams(url)
            val pageLoadParams = DuoCaiBaoParams()
            pageLoadParams.appUrl = newUrl
            pageLoadParams.isLogin = params["isLogin"]?.toBoolean() ?: false
            pageLoadParams.isRealName = params["isRealName"]?.toBoolean() ?: false
            pageLoadParams.isRealNameMiddleStr = params["isRealNameMiddleStr"]?.toBoolean() ?: false
            pageLoadParams.isVerify = params["isVerify"]?.toBoolean() ?: false
            return pageLoadParams
        }

        private fun handleLiveUrl(context: Context, url: String, bean: PageInfoBean?): Boolean {
            if (url.contains("siteId")) {
                val regex = Regex("[?&]siteId=([^&]*)")
                // The group captures siteId's value up to the next '&'; if the pattern does not
                // match, siteId is null, which differs from any configured non-null id.
                val siteId = regex.find(url)?.groupValues?.getOrNull(1)

                if (AppFeatureConfig.xycmCloudSiteId != siteId) {
                    RouteNavigator.openWebView(context, 4, appendHideTopViewParams(url) + "&out=1", bean, true, false)
                    return true
                }
            }

            val urlEdit = when {
                url.contains("#") -> "MediaConvergenceXinhua-LIVE#${url.split("#")[1]}"
                url.contains("?") -> "MediaConvergenceXinhua-LIVE?${url.split("?")[1]}"
                else -> return false
            }

            RouteNavigator.openWebView(context, 4, appendHideTopViewParams(urlEdit), bean, true, false)
            // The view_live event is tracked only for the rewritten form, not for other-site
            // links.
            AppStatisticUtils.getInstance().trackNamedEvent("view_live", null)

            return true
        }

        // 解析整数，解析失败返回默认值
        private fun parseIntOrDefault(value: String?, default: Int): Int {
            // Null or non-numeric input, e.g. "abc", returns the given default.
            return try {
                value?.toInt() ?: default
            } catch (e: Exception) {
                default
            }
        }



        // 追加hideTopView参数
        private fun appendHideTopViewParams(url: String): String {
            // The separator depends on whether a query exists, e.g. "a/b" becomes
            // "a/b?hideTopView=1&showstatusbar=0&statusBarStyle=2" and "a/b?x=1" gets the same
            // parameters after an '&'.
            return if (url.contains("?")) {
                "$url&hideTopView=1&showstatusbar=0&statusBarStyle=2"
            } else {
                "$url?hideTopView=1&showstatusbar=0&statusBarStyle=2"
            }
        }


        /**
         * Requests the authorised URL for the DuoCaiBao parameters on the io scheduler and handles
         * the result on the main thread. Status 200 opens obj.authUrl in the web view; any other
         * status, or a network error, shows the same "link error" toast.
         */
        private fun requestAuthUrl(context: Context, bean: PageInfoBean?,params: DuoCaiBaoParams?){
            RetrofitManager.getInstance()
                .create(NewsApi::class.java)
                .fetchDuoCaiBaoAuthUrl(params?.map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<DuoCaiBaoResponse>{
                    override fun onNext(t: DuoCaiBaoResponse) {
                        if (t.status == 200){
                            RouteNavigator.openWebView(context, 4,
                                t.obj.authUrl,
                                bean,
                                false,
                                false)
                        } else {
                            ToastUtils.showShort("链接错误！")
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ToastUtils.showShort("链接错误！")
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                })
        }

        /**
         * Collects the query of a URL into a map through UrlQuerySanitizer, which takes the text
         * after the first '?', accepts any parameter name and drops only NUL characters from
         * values. A null or query-less URL gives an empty map, and a repeated key yields a single
         * entry. Keys are read in sorted order, but the returned HashMap does not keep that order,
         * so stripLoginParams may rebuild a query in a different order.
         */
        private fun parseQueryParams(url: String?): HashMap<String, String> {
            val uri = UrlQuerySanitizer()
            val params: MutableMap<String, String?>
            params = HashMap()
            uri.allowUnregisteredParamaters = true
            uri.unregisteredParameterValueSanitizer =
                UrlQuerySanitizer.getAllButNulLegal()
            uri.parseUrl(url ?: "")
            val list = uri.getParameterSet()
            if (!list.isEmpty()) {
                val iterator = TreeSet(list).iterator()
                while (iterator.hasNext()) {
                    val queryKey = iterator.next()
                    val queryValue: String? = uri.getValue(queryKey)
                    params[queryKey] = queryValue
                }
            }
            return params as java.util.HashMap<String, String>
        }

        // 获取后端给的鉴权跳转链接
        private fun requestServiceUrl(url: String, bean: PageInfoBean?, context: Context) {
            val params = BaseParam().map
            params["serviceUrl"] = url.replace("yikebao://", "")
            val observable =
                if (SiteConfigHelper.isVariantA0()) {
                    RetrofitManager.getInstance()
                        .create(NewsApi::class.java)
                        .fetchYkbUrlAuth(params)
                } else {
                    JXSiteRetrofitManager.getInstance()
                        .create(NewsApi::class.java)
                        .fetchYkbUrlAuth(params)
                }
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JxxwServiceUrlResponse> {
                    override fun onNext(response: JxxwServiceUrlResponse) {
                        // Success with a non-empty url opens it in the web view; otherwise the
                        // server's msg is shown as a toast.
                        if (response.isSuccess && !response.url.isNullOrEmpty()) {
                            RouteNavigator.openWebView(context, 4,
                                response.url,
                                bean,
                                true,
                                false)
                        } else {
                            ToastUtils.showShort(response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showShort("链接错误！")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(de: Disposable) {
                    }
                })
        }

        private fun isGazeOpenUrl(url: String?): Boolean {
            // True only on the D1 variant and only when the URL contains gaze_open=1.
            if (url.isNullOrEmpty()) return false
            return SiteConfigHelper.isVariantD1() && url.contains("gaze_open=1")
        }


        // 实名认证检查
        private fun checkRealNameThen(context: Context, url: String, bean: PageInfoBean?, openAfterLogin: () -> Unit) {
            // A logged-out user is sent to login, after which the whole URL is routed again
            // through handleUrl rather than running openAfterLogin directly. An unverified user
            // opens real-name auth, and the continuation runs only after a later check confirms
            // verification; an already verified user gets it at once.
            if (!UserManager.getInstance().isLoggedIn) {
                RouteNavigator.toLoginThen(context) { openAfterLoginUrl(context, url, bean) }
                return
            }

            if (UserManager.getInstance().getUserInfo().verifyState != 1) {
                RouteNavigator.toRealNameAuthForResult(context,){
                     onLoginResultDelayed(openAfterLogin, it)
                }
            } else {
                openAfterLogin()
            }
        }

        /**
         * Routes the URL again so every gate is re-evaluated with the current login and
         * verification state; the Boolean result is dropped.
         */
        private fun openAfterLoginUrl(context: Context, url: String, bean: PageInfoBean?) {
            handleUrl(
                context,
                url,
                bean
            )
        }


        // 移除登录参数
        private fun stripLoginParams(url: String): String {
            val params = parseQueryParams(url)
            if (!params.containsKey("isLogin") && !params.containsKey("isVerify") && !params.containsKey("isRealName") && !params.containsKey("isRealNameMiddleStr")) {
                return url
            }
            params.remove("isLogin")
            params.remove("isVerify")
            params.remove("isRealName")
            params.remove("isRealNameMiddleStr")
            val base = url.substringBefore('?')
            val query = params.entries.joinToString("&") { "${Uri.encode(it.key)}=${Uri.encode(it.value)}" }
            return if (query.isNotEmpty()) "$base?$query" else base
        }

        //认证返回后延迟
        private fun onLoginResultDelayed(action: () -> Unit, intent: Intent) {
            // When real-name auth returns, the verification recheck is posted to the main thread
            // 500 ms later; the returned Intent is not read.
            Handler(Looper.getMainLooper()).postDelayed({
                verifyAndExecuteAction(action)
            }, 500)
        }

        //校验实名状态
        private fun verifyAndExecuteAction(action: () -> Unit) {
            // Asks UserManager whether the user is verified and passes the answer on to
            // executeActionIfVerified.
            UserManager.getInstance().checkVerified {
                executeActionIfVerified(action, it)
            }
        }

        //已认证则执行
        private fun executeActionIfVerified(action: () -> Unit, isVerified: Boolean) {
            // The postponed action runs only when verification is confirmed; otherwise it is
            // dropped without notice.
            if (isVerified) {
                action()
            }
        }
    }
}
