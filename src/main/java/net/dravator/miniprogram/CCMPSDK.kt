package net.dravator.miniprogram

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.utils.DeviceAppIdHelper
import modules.DataModule
import net.dravator.miniprogram.beans.MPWebBean
import net.dravator.miniprogram.bridge.BridgeDispatcher
import net.dravator.miniprogram.bridge.actions.AppHandleEvent
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.bridge.actions.CanIUse
import net.dravator.miniprogram.bridge.actions.CloseWindow
import net.dravator.miniprogram.bridge.actions.GetUserInfo
import net.dravator.miniprogram.bridge.actions.MakeCall
import net.dravator.miniprogram.bridge.actions.MiniProgramAction
import net.dravator.miniprogram.bridge.actions.OnMenuSharePlatform
import net.dravator.miniprogram.bridge.actions.OnMenuShareQQ
import net.dravator.miniprogram.bridge.actions.OnMenuShareQZone
import net.dravator.miniprogram.bridge.actions.OnMenuShareWechatSession
import net.dravator.miniprogram.bridge.actions.OnMenuShareWeibo
import net.dravator.miniprogram.bridge.actions.OpenMiniApp
import net.dravator.miniprogram.bridge.actions.OpenWindow
import net.dravator.miniprogram.bridge.actions.PreviewImage
import net.dravator.miniprogram.bridge.actions.ScanQRCode
import net.dravator.miniprogram.bridge.actions.ShowShareMenu
import net.dravator.miniprogram.bridge.actions.UpdateTimelineShareData
import net.dravator.miniprogram.bridge.actions.VibrateFeedback
import net.dravator.miniprogram.core.MiniProgramActivity
import net.dravator.miniprogram.user.IUserProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The mini-program SDK's entry: the host app starts it once (init) with who the user is and how
 * its business actions (login, share, scan, ...) are done, then opens mini-programs and web pages
 * with open. init registers every bridge action pages can call; the page-bound ones (location,
 * menu button, mini-program info, share data) are registered by each page (BaseWebFragment).
 */
object CCMPSDK {

    private var debug = false
    private var themeColor: Int? = null

    @JvmStatic
    fun init(
        application: Application,
        debug: Boolean,
        userProvider: IUserProvider,
        handler: BusinessActionHandler
    ) {
        this.debug = debug
        // The SDK's API (member exchange, device user number, versions, logs, app.json) is the host
        // app's own: its API host (the site's baseUrl, else the one in the code), site id and key
        val theme = AppThemeInstance.getInstance().appTheme
        val baseUrl = theme?.baseUrl?.takeIf { it.toHttpUrlOrNull() != null }?.let { if (it.endsWith("/")) it else "$it/" }
        AppConfig.APP_HOST = baseUrl ?: DataModule.BASE_URL
        AppConfig.APP_SITE = theme?.siteId ?: ""
        AppConfig.APP_SIGN = theme?.apiSign ?: ""
        AppConfig.appId = DeviceAppIdHelper.getAppId()
        AppConfig.appVersion = AppUtils.getVersionName(application)
        AppContextHolder.init(application)
        PreferenceHelper.initPreferences(application)
        UserManager.appContext = application
        UserManager.userProvider = userProvider
        registerBridgeActions(
            AppHandleEvent, CanIUse, CloseWindow, GetUserInfo, MakeCall, OnMenuSharePlatform,
            OnMenuShareQQ, OnMenuShareQZone, OnMenuShareWechatSession, OnMenuShareWeibo,
            OpenMiniApp, OpenWindow, PreviewImage, ScanQRCode, ShowShareMenu,
            UpdateTimelineShareData, VibrateFeedback,
            DecodeQRCodeAction(handler), GoLoginAction(handler), HandleCustomEventAction(handler),
            OpenWechatMiniProgramAction(handler), ScanAction(handler), ShareAction2(handler)
        )
    }

    /** Adds (or replaces, by name) actions the pages can call through the bridge. */
    @JvmStatic
    fun registerBridgeActions(vararg actions: MiniProgramAction) {
        actions.forEach { BridgeDispatcher.registeredActions[it.name] = it }
    }

    /** The host's user changed (signed in or out): fetch the mini-program user again. */
    @JvmStatic
    fun notifyChangeUserInfo() {
        UserManager.refreshUserInfo({ }, true)
    }

    /** Opens url (a mini-program code or a web address) in a mini-program page. */
    @JvmStatic
    fun open(context: Context, url: String) {
        val intent = Intent(context, MiniProgramActivity::class.java)
            .putExtra(MiniProgramActivity.KEY_WEB_BEAN, MPWebBean(url = url, type = 1))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** The host app's theme colour (its colorPrimary), for progress bars and loading views. */
    @JvmStatic
    fun getAppThemeColor(): Int {
        themeColor?.let { return it }
        val context = AppContextHolder.getContext()
        val attrs = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
        val color = try {
            attrs.getColor(0, Color.parseColor("#E60012"))
        } finally {
            attrs.recycle()
        }
        themeColor = color
        return color
    }

    @JvmStatic
    fun isDebug(): Boolean = debug
}
