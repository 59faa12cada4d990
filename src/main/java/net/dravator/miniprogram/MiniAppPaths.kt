/*
 * Builds cache keys, storage paths and file URLs for mini apps, and recognises mini-app references
 * either as text containing RedesignXinhuaMicro or as a JSON object whose code field contains it.
 * Cache keys run through parseAppCode, so a full reference and a bare code share one key.
 * Downloads sit under filesDir/xhmpapps/<code> and previews under xhmpapps/preview/<code>.
 */
package net.dravator.miniprogram

import android.content.Context
import java.io.File
import java.io.IOException
import org.json.JSONObject

object MiniAppPaths {
    /**
     * RedesignXinhuaMicro-news and a bare news both give xhmpappsnewsjson.
     */
    fun getJsonCacheKey(appCode: String): String = "xhmpapps${parseAppCode(appCode)}json"
    fun getTimeCacheKey(appCode: String): String = "xhmpapps${parseAppCode(appCode)}time"
    fun getPreviewJsonCacheKey(appCode: String): String = "xhmpappspreview${parseAppCode(appCode)}json"
    fun getIntroCacheKey(appCode: String): String = "xhmpapps${parseAppCode(appCode)}intro"

    fun getAppDirectory(context: Context, appCode: String): String =
        "${getAppsRootDirectory(context)}${File.separator}$appCode"

    fun getAppsRootDirectory(context: Context): String =
        "${context.filesDir.absolutePath}${File.separator}xhmpapps"

    fun getAssetIndexUrl(appCode: String): String =
        "file:///android_asset/xhmpapps/$appCode/index.html"

    fun getIndexFileUrl(context: Context, appCode: String, indexName: String): String =
        "file://${getIndexFilePath(context, appCode, indexName)}"

    fun getPreviewIndexFileUrl(context: Context, appCode: String, indexName: String): String =
        "file://${getPreviewIndexFilePath(context, appCode, indexName)}"

    fun getIndexFilePath(context: Context, appCode: String, indexName: String): String =
        "${getAppDirectory(context, appCode)}/$indexName"

    fun getPreviewIndexFilePath(context: Context, appCode: String, indexName: String): String =
        "${getPreviewDirectory(context, appCode)}/$indexName"

    fun getPreviewDirectory(context: Context, appCode: String): String =
        "${getAppsRootDirectory(context)}${File.separator}preview${File.separator}$appCode"

    fun isMicroCode(url: String?): Boolean {
        val containsText = url?.contains("RedesignXinhuaMicro") == true
        return containsText || hasMicroCodeInJson(url)
    }

    fun extractAppCode(url: String): String {
        if (url.isEmpty()) return ""
        return if (isMicroCode(url)) {
            val withoutQuery = if (url.contains("?")) url.split("?")[0] else url
            val withoutHash = if (withoutQuery.contains("#")) withoutQuery.split("#")[0] else withoutQuery
            parseAppCode(withoutHash)
        } else {
            ""
        }
    }

    /**
     * Only the text between the first and second hyphen is kept, so
     * RedesignXinhuaMicro-news/index.html gives news/index.html. Input that is not a mini-app
     * reference or has no hyphen comes back unchanged.
     */
    fun parseAppCode(microCode: String): String =
        if (isMicroCode(microCode) && microCode.contains("-")) {
            microCode.split("-")[1]
        } else {
            microCode
        }

    fun hasMicroCodeInJson(url: String?): Boolean {
        return try {
            // Null becomes an empty string, which JSONObject rejects, so null and any non-JSON
            // text land in the catch and give false.
            val json = JSONObject(url ?: "")
            if (json.has("code")) {
                json.optString("code").contains("RedesignXinhuaMicro")
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    fun resolveAppUrl(context: Context, url: String, appCode: String): String? {
        val path = url.substring(url.indexOf(extractAppCode(url)) + extractAppCode(url).length)
        return if (hasAssetIndexHtml(context, appCode)) {
            getAssetIndexUrl(parseAppCode(appCode)) + path
        } else {
            null
        }
    }

    fun hasAssetIndexHtml(context: Context, appCode: String): Boolean {
        return try {
            val assets = context.assets
            val list = assets.list("xhmpapps/$appCode")
            if (list != null) {
                list.contains("index.html")
            } else {
                false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
