/*
 * Opens an external mini program chosen by the type param. execute validates the params,
 * URI-decodes code and path, and passes them through the openMiniProgram overloads. Type "2"
 * dispatches OpenWechatMiniProgram through the bridge, and type "3" starts an alipays: deep link.
 * Failures surface as toasts, and the bridge callback is not passed on to either path.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.HashMap
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher

object OpenMiniApp : MiniProgramAction {
    override fun execute(activity: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        val paramsObject = params.asJsonObject
        if (!paramsObject.has("type")) {
            callback.error("缺少 type 参数")
            return
        }

        val type = paramsObject.get("type")?.asString
        // code and path default to empty strings, and miniprogramType defaults to 0, when absent.
        val code = paramsObject.get("code")?.asString ?: ""
        val path = paramsObject.get("path")?.asString ?: ""
        val miniprogramType = paramsObject.get("miniprogramType")?.asInt?:0

        openMiniProgram(activity,type,Uri.decode(code),Uri.decode(path),miniprogramType)
    }

    fun openMiniProgram(
        context: Context,
        type: String?,
        code: String?,
        path: String?,
        miniprogramType:Int=0
    ) {
        // Delegates with an empty extension map.
        openMiniProgram(context, type, code, path, miniprogramType, HashMap<String, String>())
    }

    fun openMiniProgram(
        context: Context,
        type: String?,
        code: String?,
        path: String?,
        miniprogramType:Int=0,
        extension: HashMap<String, String> = HashMap()
    ) {
        // Only "2" and "3" start anything; other types, including null, do nothing.
        when (type) {
            "1" -> "1".equals(type)
            "2" -> {
                // 微信小程序
                BridgeDispatcher.dispatch(context, "OpenWechatMiniProgram", JsonObject().apply {
                    // The same code is sent as both id and userName.
                    addProperty("id", code)
                    addProperty("userName", code)
                    addProperty("path", path)
                    addProperty("miniprogramType", miniprogramType)
                }, object : BridgeCallback {
                    // Success is ignored; errors from the dispatched action are shown as a toast.
                    override fun success(data: Any?) {
                    }

                    override fun error(errorMessage: String, code: Int) {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                })
            }

            "3" -> {
                // 支付宝小程序
                try {
                    // Values go into the query unencoded, e.g. code "123" and path "pages/index"
                    // give appId=123&page=pages/index.
                    context.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("alipays://platformapi/startapp?appId=$code&page=$path")))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "打开失败，请检查是否安装支付宝", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
}
