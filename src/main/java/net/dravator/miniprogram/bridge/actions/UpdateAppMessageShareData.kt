/*
 * Turns a bridge payload into ShareData and hands it to an injected onUpdate function. create
 * supplies one that copies the fields into an MPShareInfo for a BaseWebFragment. Null or JSON-null
 * params and Gson parse failures go to callback.error instead.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseWebFragment
import net.dravator.miniprogram.ShareData
import net.dravator.miniprogram.beans.MPShareInfo
import net.dravator.miniprogram.bridge.BridgeCallback

class UpdateAppMessageShareData(
    private val onUpdate: (ShareData) -> Unit
) : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || params.isJsonNull) {
            callback.error("分享参数不能为空")
            return
        }

        try {
            val shareData = gson.fromJson(params, ShareData::class.java)
            onUpdate(shareData)
        } catch (e: Exception) {
            callback.error("参数格式错误: ${e.message}")
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this action.
         */
        private val gson = Gson()

        @JvmStatic
        fun create(fragment: BaseWebFragment): UpdateAppMessageShareData {
            return UpdateAppMessageShareData { shareData ->
                val shareInfo = MPShareInfo().apply {
                    sharePic = shareData.imgUrl
                    shareUrl = shareData.link
                    shareTitle = shareData.title
                    shareSummary = shareData.desc
                }
                fragment.onShareInfo(shareInfo)
            }
        }
    }
}
