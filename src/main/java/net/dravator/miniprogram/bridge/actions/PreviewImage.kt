/*
 * Opens an image viewer from a bridge call. params must be an object with a non-empty 'urls'
 * string list, or callback.error ends the call. The entry equal to 'current' gives the start
 * index, which is passed with the list to PhotoDetailActivity.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.core.PhotoDetailActivity

object PreviewImage : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }
        val jsonObject = params.asJsonObject
        val urlsJson = jsonObject.get("urls")
        if (urlsJson == null || urlsJson.isJsonNull) {
            callback.error("参数'urls'缺失")
            return
        }

        val urls: List<String>
        try {
            // The anonymous TypeToken keeps the List<String> element type for Gson, and a 'urls'
            // value that is not an array throws here.
            val listType = object : TypeToken<List<String>>() {}.type
            urls = Gson().fromJson(urlsJson, listType)
        } catch (e: Exception) {
            callback.error("解析'urls'参数失败")
            return
        }

        if (urls.isEmpty()) {
            callback.error("'urls'列表不能为空")
            return
        }

        // 处理 current 参数，不存在时默认展示第一个图片
        val currentUrl = if (jsonObject.has("current") && jsonObject["current"].isJsonPrimitive) jsonObject["current"].asString else ""
        var currentIndex = 0

        val len = urls.size
        // With no break, the last match wins: urls [a, b, a] with current a gives index 2. An
        // absent 'current' becomes "", which never matches because empty entries are skipped, so
        // the index stays 0.
        for (i in 0 until len) {
            if (!TextUtils.isEmpty(urls[i]) && urls[i] == currentUrl) {
                currentIndex = i
            }
        }

        val intent = Intent(context, PhotoDetailActivity::class.java)
        intent.putExtra("index", currentIndex)
        intent.putStringArrayListExtra("urls", ArrayList(urls))
        context.startActivity(intent)
    }
}
