/*
 * Implements the mini-program SDK's business bridge actions: login, scanning, sharing, opening
 * another mini program and decoding a QR code from an image URL. Actions check the JSON params'
 * shape and the context type, call app services, and report through BridgeCallback, with error
 * plus a message for bad input or failures. Login, scan-for-result and QR decoding finish
 * asynchronously through lambdas or a Glide target. The object holds no state of its own.
 */
package mk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.service.ScanService
import com.dravator.basic.dao.model.others.ShareInfo

import app.jsbridge.DeepLinkRouter
import app.session.UserManager
import app.ui.RouteNavigator
import app.ui.ScanResultHandler
import app.ui.ShareHelper2

import net.dravator.miniprogram.ShareData
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler

/**
 * 小程序 JS Bridge 处理器
 * 实现各 Bridge 方法的业务逻辑，并通过回调返回结果
 */
object MiniProgramBridgeHandler : BusinessActionHandler {

    /**
     * Logged-in users get true at once; otherwise the login flow runs, and its first lambda
     * reports true while the other two report false rather than an error.
     */
    override fun openLoginPage(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // 已登录直接回调成功
        if (UserManager.getInstance().isLoggedIn()) {
            callback.success(true)
            return
        }
        // 未登录或取消登录都通过回调返回结果
        RouteNavigator.runWithCallbacks(
            context,
            { reportLoggedIn(callback) },
            { reportNotLoggedIn(callback) },
            { reportLoginCancelled(callback) }
        )
    }

    private fun reportLoggedIn(callback: BridgeCallback) {
        callback.success(true)
    }

    private fun reportNotLoggedIn(callback: BridgeCallback) {
        callback.success(false)
    }

    private fun reportLoginCancelled(callback: BridgeCallback) {
        callback.success(false)
    }

    override fun scan(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Params that are null or not a JSON object (array, primitive) count as no params, so
        // needResult stays false.
        val paramsObj = if (params?.isJsonObject == true) params.asJsonObject else null
        // Only a needResult value of 1 asks for the scanned text; an absent key or any other
        // number means false.
        val needResult =
            paramsObj != null && paramsObj.has("needResult") && paramsObj.get("needResult").asInt == 1

        if (context is Activity) {
            // Without needResult the scanner just opens and callback is never invoked on this
            // path.
            if (needResult) {
                // 需要返回扫码结果时，通过回调返回结果
                ScanResultHandler.scanForResult(context) { qr ->
                    replyScanResult(callback, qr)
                }
            } else {
                // 不需要返回结果时，直接打开扫码
                ScanResultHandler.openScan(context)
            }
        } else {
            callback.error("上下文环境错误")
        }
    }

    private fun replyScanResult(callback: BridgeCallback, qrcodeResult: String) {
        callback.success(qrcodeResult)
    }

    override fun shareInfo(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("分享参数格式错误")
            return
        }
        // The sharing calls below receive the context smart-cast to Activity, so other contexts
        // are rejected first.
        if (context !is Activity) {
            callback.error("分享上下文环境错误")
            return
        }
        try {
            // Gson maps the JSON object onto ShareData; fields of the wrong type throw and are
            // reported by the catch below with the exception message.
            val shareData = Gson().fromJson(params, ShareData::class.java)
            val shareInfo = ShareInfo.getShareInfo(shareData)
            // Single platforms share directly via the matching SHARE_MEDIA constant, All opens the
            // share sheet with mode flag false, and a null platform (missing, or an enum name Gson
            // cannot match) opens the default sheet; no success callback follows.
            when (shareData.platform) {
                ShareTypes.WeiXin ->
                    ShareHelper2.getInstance().shareViaUMeng(context, shareInfo, SHARE_MEDIA.WEIXIN)

                ShareTypes.WXCircle ->
                    ShareHelper2.getInstance()
                        .shareViaUMeng(context, shareInfo, SHARE_MEDIA.WEIXIN_CIRCLE)

                ShareTypes.QQ ->
                    ShareHelper2.getInstance().shareViaUMeng(context, shareInfo, SHARE_MEDIA.QQ)

                ShareTypes.QQCircle ->
                    ShareHelper2.getInstance().shareViaUMeng(context, shareInfo, SHARE_MEDIA.QZONE)

                ShareTypes.WeiBo ->
                    ShareHelper2.getInstance().shareViaUMeng(context, shareInfo, SHARE_MEDIA.SINA)

                ShareTypes.All ->
                    ShareHelper2.getInstance().showShareSheetWithMode(context, shareInfo, false)

                null ->
                    ShareHelper2.getInstance().showShareSheet(context, shareInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.error("解析分享参数失败: ${e.message}")
        }
    }

    override fun openWeChatMiniProgram(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }
        try {
            val jsonObject = params.asJsonObject
            // A missing userName or path becomes an empty string and a missing miniprogramType
            // becomes 0; an explicit JSON null or a wrong type makes Gson throw, which the catch
            // reports.
            val userName = jsonObject.get("userName")?.asString ?: ""
            val path = jsonObject.get("path")?.asString ?: ""
            val miniNum = jsonObject.get("miniprogramType")?.asInt ?: 0
            DeepLinkRouter.openWithType(
                context, "2",
                userName, path, miniNum
            )
            // Success is reported as soon as openWithType returns, without waiting on the opened
            // mini program.
            callback.success()
        } catch (e: Exception) {
            e.printStackTrace()
            callback.error("打开小程序失败: ${e.message}")
        }
    }

    override fun decodeQRCode(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }
        val paramsObj = params.asJsonObject
        val imageUrl = paramsObj.get("imageUrl")?.asString
        // isNullOrEmpty rejects both a missing key and an empty string.
        if (imageUrl.isNullOrEmpty()) {
            callback.error("imageUrl is empty")
            return
        }
        // Glide loads the bitmap asynchronously into a CustomTarget at original size by default,
        // so callback fires later from one of the target methods below.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    try {
                        // ScanService is looked up through ARouter when the bitmap arrives; a null
                        // service yields a null result, reported as unrecognised just like an
                        // empty decoded string.
                        val service =
                            ARouter.getInstance().navigation(ScanService::class.java)
                        val decoded = service?.decodeQrCode(context, resource)
                        if (!decoded.isNullOrEmpty()) {
                            callback.success(decoded)
                        } else {
                            callback.error("无法识别二维码")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.error("二维码解析失败: ${e.message}")
                    }
                }

                // The bitmap is used only inside onResourceReady and no reference is kept, so
                // nothing needs releasing when the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.error("图片加载失败")
                }
            })
    }
}
