/*
 * Entry point for the mini-program SDK: init wires in the user provider and
 * MiniProgramBridgeHandler, then registers extra bridge actions, while the other methods forward
 * user-info changes and open URLs.
 */
package mk

import android.app.Application
import android.content.Context

import com.google.gson.JsonElement
import com.dravator.basic.core.miniprogram.XYMPUserProvider

import net.dravator.miniprogram.CCMPSDK
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

/**
 * 小程序 SDK 管理器
 */
object MiniProgramManager2 {

    /**
     * 初始化小程序 SDK
     */
    fun init(application: Application) {
        CCMPSDK.init(
            application,
            false,
            XYMPUserProvider,
            MiniProgramBridgeHandler
        )
        // Extra actions are registered only after the SDK has been initialised.
        CCMPSDK.registerBridgeActions(SimpleMethodAction())
    }

    fun notifyUserInfoChanged() {
        CCMPSDK.notifyChangeUserInfo()
    }

    /**
     * Handles the bridge name SimpleMethodName as a no-op; the callback is never called, so a page
     * waiting on a result receives none.
     */
    class SimpleMethodAction : MiniProgramAction {
        override val name: String get() {
            return "SimpleMethodName"
        }

        override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
            // 执行时不进行任何操作
        }
    }

    /**
     * 打开小程序
     */
    fun openMiniProgram(context: Context, url: String) {
        CCMPSDK.open(context, url)
    }
}
