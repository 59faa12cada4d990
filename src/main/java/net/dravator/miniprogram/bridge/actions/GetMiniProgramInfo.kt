/*
 * Returns mini-program metadata: with a code parameter it loads and parses the app JSON for that
 * code asynchronously, otherwise it returns whatever onGetInfo supplies, which may be null.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseWebFragment
import net.dravator.miniprogram.MiniAppPaths
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.loadAppJson

/**
 * Action to get the current mini-program's information.
 * @param onGetInfo A lambda that provides the MPAppBean.
 */
class GetMiniProgramInfo(
    private val onGetInfo: () -> MPAppBean?
) : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params != null && params.isJsonObject) {
            if (params.asJsonObject.has("code")) {
                // A code that is not a JSON primitive makes asString throw out of execute.
                val code = params.asJsonObject["code"].asString
                val appCode = MiniAppPaths.parseAppCode(code)
                val onResult: (result: String?) -> Unit = { result ->
                    val info = try {
                        // Gson returns null for a null result, so a missing JSON and a parse
                        // failure both end in the error branch below.
                        gson.fromJson(result, MPAppBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (info != null) {
                        callback.success(info)
                    } else {
                        callback.error("Failed to get or parse MiniProgram info for code: $appCode")
                    }
                }
                // Loads the app json asynchronously and hands it to onResult.
                loadAppJson(context, appCode, onResult)
                // Stops here so the fallback below does not also answer; the result arrives later
                // through onResult.
                return
            }
        }
        callback.success(onGetInfo())
    }

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun create(fragment: BaseWebFragment): GetMiniProgramInfo {
            return GetMiniProgramInfo {
                // Yields the fragment's extraData only when it is an MPAppBean, else null.
                return@GetMiniProgramInfo if (fragment.extraData is MPAppBean)
                    fragment.extraData as MPAppBean?
                else null
            }
        }
    }
}
