/*
 * Keeps at most one IWXAPI registered with WeChat and registers it again whenever the refresh
 * broadcast arrives. register first tears down any previous registration, registers the new api,
 * attaches the receiver to the application context and records the pair in current. The receiver
 * reads current on each broadcast, so it always acts on whatever was registered last.
 */
package net.dravator.pay.wx

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dravator.basic.common.utils.AppUtils

/**
 * 收到微信刷新广播时重新注册当前 APP
 */
object RegisterAppOnWechatRefreshed {

    /**
     * 微信刷新广播
     */
    private const val ACTION_REFRESH_WXAPP = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"

    private val appContext = AppUtils.getAppContext() as Application

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            current?.run {
                wxapi.registerApp(appId)
            }
        }
    }

    data class Registered(val wxapi: IWXAPI, val appId: String)

    private var current: Registered? = null

    fun register(api: IWXAPI, appId: String, delay: Long) {
        if (current?.wxapi == api && current?.appId == appId) {
//            如果两次注册的是同一 APP 则忽略
            return
        }

        unregister()

        api.registerApp(appId, delay)

        // A failure to attach the receiver is swallowed, so current is still recorded and register
        // still completes.
        try {
            appContext.registerReceiver(
                receiver,
                IntentFilter(ACTION_REFRESH_WXAPP),
                Context.RECEIVER_NOT_EXPORTED // 设置为不对外开放
            )
        } catch (t: Throwable) {
        }

        current = Registered(api, appId)

    }

    fun unregister() {
        // The ?. chain is non-null exactly when current is set, so unregisterApp, clearing current
        // and removing the receiver happen only after a register.
        if (current?.wxapi?.unregisterApp() != null) {
            current = null
            try {
                appContext.unregisterReceiver(receiver)
            } catch (t: Throwable) {
            }
        }
    }

}
