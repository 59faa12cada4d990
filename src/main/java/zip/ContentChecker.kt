/*
 * Derives keys, paths and URLs for mini-program packages stored under an "xhmpapps" folder in app
 * storage or in bundled assets. It also tells redesign-style codes apart from plain ones. A
 * redesign code is spotted by a marker substring in a URL or in a JSON "code" field. For such
 * codes getShortCode keeps the part after the first "-", and most keys and paths are built from
 * that short form. Flags and cached data go into a single SpUtils store that is created lazily on
 * first access through getStore.
 */
package zip

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import gq.SpUtils
import java.io.File
import java.io.IOException
import org.json.JSONObject
import app.session.UserManager

object ContentChecker {
    val storeLazy = lazy { SpUtils() }

    /**
     * 保存是否已经展示过引导蒙层
     */
    fun setIntroShown(appCode: String, introShown: Boolean) {
        getStore().putBoolean(getIntroKey(appCode), introShown)
    }

    fun getAssetIndexUrl(appCode: String): String {
        return "file:///android_asset/xhmpapps/$appCode/index.html"
    }

    /**
     * Keeps only the part before the first slash, so "abc/page.html" gives "abc".
     */
    fun getAppCode(appCodeWithIndex: String): String {
        return if (appCodeWithIndex.contains("/")) appCodeWithIndex.split("/")[0] else appCodeWithIndex
    }

    /**
     * 是否已经展示过引导蒙层
     */
    fun isIntroShown(appCode: String): Boolean {
        return getStore().getBoolean(getIntroKey(appCode), false)
    }

    fun getIntroKey(appCode: String): String {
        // The current user id is appended, so the intro flag is kept separately for each signed-in
        // user.
        return "xhmpapps" + getShortCode(appCode) + "intro" + UserManager.getInstance().userId
    }

    /**
     * 获取小程序json的缓存key
     */
    fun getJsonKey(appCode: String): String {
        return "xhmpapps" + getShortCode(appCode) + "json"
    }

    /**
     * 获取小程序json的缓存key
     */
    fun resolveJsonKey(appUrl: String?): String {
        // A JSON string with a redesign code maps to the preview key. Any other value is treated
        // as a URL, whose extracted code may be empty for non-redesign URLs.
        if (appUrl.isNullOrEmpty()) return ""
        return if (isRedesignJson(appUrl)) {
            val json = JSONObject(appUrl)
            val code = json.optString("code")
            getPreviewJsonKey(code)
        } else {
            val code = extractAppCode(appUrl)
            getJsonKey(getAppCode(code))
        }
    }

    /**
     * 获取预览小程序json的缓存key
     */
    fun getPreviewJsonKey(appCode: String): String {
        return "xhmpappspreview" + getShortCode(appCode) + "json"
    }

    /**
     * 获取时间戳key
     */
    fun getTimeKey(appCode: String): String {
        return "xhmpapps" + getShortCode(appCode) + "time"
    }

    fun getIndexName(url: String?): String {
        // Only the second slash-separated segment is returned, so "abc/page.html" gives
        // "page.html" and "abc/x/y" gives "x".
        return if (url.isNullOrEmpty() || !url.contains("/")) {
            "index.html"
        } else {
            val split = url.split("/")
            split[1]
        }
    }

    /**
     * 取出小程序码
     */
    fun extractAppCode(url: String): String {
        if (url.isEmpty()) return ""
        var result = ""
        // Non-redesign URLs yield "". For "p-RedesignXinhuaMicroNews#/home?id=1", the query is cut
        // first, then the fragment, and the short code leaves "RedesignXinhuaMicroNews".
        if (isRedesignUrl(url)) {
            val baseUrl = if (url.contains("?")) {
                url.split("?")[0]
            } else {
                url
            }
            val temp = if (baseUrl.contains("#")) baseUrl.split("#")[0] else baseUrl
            result = getShortCode(temp)
        }
        return result
    }

    /**
     * 获取本地跳转地址
     */
    fun buildLocalUrl(context: Context, url: String, appCode: String): String? {
        val extractAppCode = extractAppCode(url)
        // If the extracted code is empty, indexOf returns 0 and the whole URL becomes the suffix.
        // The method returns null when assets do not hold the app.
        val startIndex = url.indexOf(extractAppCode) + extractAppCode.length
        val suffix = url.substring(startIndex)
        if (hasAssetApp(context, appCode)) {
            return getAssetUrl(getShortCode(appCode)) + suffix
        }
        return null
    }

    fun getAssetUrl(appCode: String): String {
        return getAssetIndexUrl(appCode)
    }

    fun getAppDir(context: Context, appCode: String): String {
        return getRootDir(context) + File.separator + appCode
    }

    fun getPreviewDir(context: Context, appCode: String): String {
        // Preview copies sit in a separate "preview" subfolder of the root, so they do not collide
        // with published apps of the same code.
        return getRootDir(context) + File.separator + "preview" + File.separator + appCode
    }

    fun getRootDir(context: Context): String {
        return context.filesDir.absolutePath + File.separator + "xhmpapps"
    }

    fun getFileUrl(context: Context, appCode: String, indexName: String): String {
        return "file://" + getFilePath(context, appCode, indexName)
    }

    fun getFilePath(context: Context, appCode: String, indexName: String): String {
        return getAppDir(context, appCode) + "/" + indexName
    }

    fun getPreviewFileUrl(context: Context, appCode: String, indexName: String): String {
        return "file://" + getPreviewFilePath(context, appCode, indexName)
    }

    fun getPreviewFilePath(context: Context, appCode: String, indexName: String): String {
        return getPreviewDir(context, appCode) + "/" + indexName
    }

    fun getStore(): SpUtils {
        return storeLazy.value
    }

    fun getShortCode(microCode: String): String {
        // Only redesign codes containing "-" are shortened, to the segment after the first "-".
        // Any other code is returned unchanged.
        val code: String = if (isRedesignUrl(microCode) && microCode.contains("-")) {
            val split = microCode.split("-")
            split[1]
        } else {
            microCode
        }
        return code
    }

    /**
     * 判断文件是否大于 0
     */
    fun isFileNonEmpty(path: String?): Boolean {
        return FileUtils.isFileExists(path) && FileUtils.getLength(path) > 0L
    }

    /**
     * assets 中是否包含指定code的小程序
     */
    fun hasAssetApp(context: Context, appCode: String): Boolean {
        val assetManager = context.assets
        var hasAssetApp = false
        try {
            // An app counts as bundled only if its asset folder lists an index.html. A listing
            // IOException leaves the result false.
            val list = assetManager.list("xhmpapps/$appCode")
            hasAssetApp = list != null && list.contains("index.html")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return hasAssetApp
    }

    /**
     * 判断json是否是redesign
     */
    fun isRedesignJson(microJson: String?): Boolean {
        // Null input, unparsable JSON or a missing "code" field all give false.
        return try {
            if (microJson != null) {
                val jsonObject = JSONObject(microJson)
                if (jsonObject.has("code")) {
                    val code = jsonObject.optString("code")
                    return code.contains("RedesignXinhuaMicro")
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 判断url是否是redesign
     */
    fun isRedesignUrl(microUrl: String?): Boolean {
        return microUrl?.contains("RedesignXinhuaMicro") == true || isRedesignJson(microUrl)
    }
}
