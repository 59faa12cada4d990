/*
 * Checks that the params hold a non-empty url string and hands it to CCMPSDK.open; each failed
 * check is reported through callback.error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.CCMPSDK
import net.dravator.miniprogram.bridge.BridgeCallback

object OpenWindow : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // 检查参数
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误，需要一个包含'url'的JSON对象")
            return
        }

        // 检查url
        val urlElement = params.asJsonObject.get("url")
        // get returns null for an absent key and JsonNull for an explicit null; both count as
        // missing.
        if (urlElement == null || urlElement.isJsonNull) {
            callback.error("参数'url'缺失")
            return
        }

        val url = urlElement.asString
        if (url.isNullOrEmpty()) {
            callback.error("参数'url'不能为空")
            return
        }

        CCMPSDK.open(context, url)
    }
}
