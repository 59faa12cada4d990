package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

interface MiniProgramAction {
    /**
     * 获取 action 的名称
     * 默认为类名
     */
    val name: String
        get() = this::class.java.simpleName

    /**
     * 执行 Action
     * @param context Activity 上下文
     * @param params 前端传递的参数
     * @param callback 异步回调接口
     */
    fun execute(context: Context, params: JsonElement?, callback: BridgeCallback)
}
